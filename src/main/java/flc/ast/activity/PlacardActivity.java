/*
 * Puts a photo into one of seven frame styles and saves the framed result. The caller sets the
 * static imgPath, selPosition and myFrameBean before launch. initView loads the background of
 * photoFrameView in one of three ways that depend on selPosition. initData sets the title, shows
 * progress and after 1 s calls setPicPosition, which places a second image into the rectangle
 * given by the bean. Save writes the view's getRetBitmap result as a PNG after another 1 s wait
 * and opens home. Back and the back arrow open a confirm dialog.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.PhotoFrameBaseBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyFrameBean;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.UUID;

import signature.SignatureCache;
import signature.UiModeKey;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import util.BitmapUtil;

public class PlacardActivity extends BaseAc<PhotoFrameBaseBinding> {

    /**
     * These static fields carry the choice made by the caller. myFrameBean must be non-null for
     * every position, because setPicPosition always reads it.
     */
    public static String imgPath ;
    public static int selPosition;
    public static MyFrameBean myFrameBean;
    private Dialog myTipDialog;
    @Override
    public int onCreate() {
        return R.layout.activity_placard;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlacardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivPlacardSave.setOnClickListener(this);

        // A raw builder so that all three branches below can be assigned to it.
        RequestBuilder placeHolder = null;
        if(selPosition == 0){
            // Position 0: the user's photo with corners rounded by 200 px.
            placeHolder = Glide.with(mContext).load(imgPath).transform(new RoundedCorners(200));
        }else if(selPosition == 1 || selPosition == 2 || selPosition == 4) {
            // 加载资源图片，并附加应用版本与夜间模式签名
            RequestManager requestManager = Glide.with(mContext);
            // Positions 1, 2 and 4: the frame drawable from getImg2, loaded with a cache signature
            // built from the app version and the night-mode bits.
            Integer resId = myFrameBean.getImg2();
            RequestBuilder drawableBuilder = requestManager.asDrawable();
            RequestBuilder resBuilder = drawableBuilder.load(resId);
            Context context = mContext;
            String packageName = context.getPackageName();
            // Version keys are cached per package name, so the package lookup runs only while no
            // key is stored.
            Key versionKey = SignatureCache.packageKeys.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                // Uses versionCode as text. If the package info cannot be read it uses a random
                // UUID, which stays fixed only for as long as it sits in the cache.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                ObjectKey newKey = new ObjectKey(version);
                // putIfAbsent returns a key that another caller stored first, or null if this one
                // was stored. In the null case the new key is used.
                versionKey = SignatureCache.packageKeys.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // 夜间模式位
            int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            UiModeKey signatureKey = new UiModeKey(uiMode, versionKey);
            placeHolder = resBuilder.apply(new RequestOptions().signature(signatureKey));
        }else {
            // Positions 3, 5, 6 and any other value load the plain imgPath.
            placeHolder = Glide.with(mContext).load(imgPath);
        }
        // This only sets the background; the placed image is added later by setPicPosition.
        placeHolder.into(mDataBinding.photoFrameView);
        tipDialog();
    }

    @Override
    public void initData() {
        // Titles exist for positions 0 to 6. Any other value leaves the layout's title unchanged.
        switch (selPosition){
            case 0:
                mDataBinding.tvPlacardTitle.setText(R.string.placard_style1);
                break;
            case 1:
                mDataBinding.tvPlacardTitle.setText(R.string.placard_style2);
                break;
            case 2:
                mDataBinding.tvPlacardTitle.setText(R.string.placard_style3);
                break;
            case 3:
                mDataBinding.tvPlacardTitle.setText(R.string.placard_style4);
                break;
            case 4:
                mDataBinding.tvPlacardTitle.setText(R.string.placard_style5);
                break;
            case 5:
                mDataBinding.tvPlacardTitle.setText(R.string.placard_style6);
                break;
            case 6:
                mDataBinding.tvPlacardTitle.setText(R.string.placard_style7);
                break;
            default:
                break;
        }
        // The 1000 ms wait runs before setPicPosition, and the progress dialog covers that time.
        showDialog(getString(R.string.set_placard_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                setPicPosition(myFrameBean);
            }
        },1000);
    }

    @Override
    public void onClickCallback(View view) {
        // The fast-click guard covers every case here, including both dialog buttons.
        if (FastClickUtil.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.ivDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivPlacardSave:
                saveImg();
                break;
            default:
                break;
        }
    }

    //保存图片
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // Saves what getRetBitmap returns. Then accept closes progress, shows a
                        // toast and starts home without finishing this screen.
                        BitmapUtil.saveBitmap(mDataBinding.photoFrameView.getRetBitmap(), Bitmap.CompressFormat.PNG);
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        },1000);
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    /***
     * 设置图片位置
     */
    private void setPicPosition(MyFrameBean frameBean){
        // Builds the target rectangle from the bean's four bounds; the image width and height are
        // passed separately.
        RectF rectF = new RectF();
        rectF.top = frameBean.getImageTop();
        rectF.bottom = frameBean.getImageBottom();
        rectF.right = frameBean.getImageRight();
        rectF.left = frameBean.getImageLeft();
        // For positions 1, 2 and 4 the user's photo is placed in the frame. Position 3 and all
        // others place the getImg2 resource instead, and position 3 passes -4 rather than 0 as the
        // last argument.
        if(selPosition == 1 || selPosition == 2 || selPosition == 4) {
            mDataBinding.photoFrameView.setPhoto(BitmapUtil.getBitmap(imgPath),frameBean.getImageWidth(),frameBean.getImageHeight(),rectF,0);
        }else if(selPosition == 3){
            mDataBinding.photoFrameView.setPhoto(BitmapUtil.loadRes(frameBean.getImg2()),frameBean.getImageWidth(),frameBean.getImageHeight(),rectF,-4);
        }else {
            mDataBinding.photoFrameView.setPhoto(BitmapUtil.loadRes(frameBean.getImg2()),frameBean.getImageWidth(),frameBean.getImageHeight(),rectF,0);
        }
    }

    /**
     * Builds a cancelable dialog at the bottom, 90% of the screen width and 50 px up. Its buttons
     * pass through the fast-click guard in onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(true);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.9); // 宽度为屏宽的90%
        params.y = 50; // 底部间距
        window.setAttributes(params);

        ImageView ivCancel = inflate.findViewById(R.id.ivDialogTipCancel);
        ImageView ivMakeSure = inflate.findViewById(R.id.ivDialogTipRight);
        TextView tvText = inflate.findViewById(R.id.tvDialogTipText);
        tvText.setText(getString(R.string.image_not_save));

        ivCancel.setOnClickListener(this);
        ivMakeSure.setOnClickListener(this);
    }
}
