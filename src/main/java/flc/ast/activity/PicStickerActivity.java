/*
 * Lets the user put stickers on one image and save the result. initData loads the picture named by
 * the static imgPath into a fit-to-screen, non-zoomable view and fills a horizontal strip with 15
 * stickers. Tapping a sticker highlights it and adds its bitmap to the sticker view. Save hides
 * the editing helpers, waits, captures the whole sticker container as a PNG and then opens the
 * home screen. Back and the back arrow both open a bottom confirm dialog; its buttons are handled
 * in the same onClickCallback switch as save.
 */
package flc.ast.activity;

import adapters.StickerListAdapter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.StickerBaseBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyStickerBean;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import base.BaseListAdapter;

import sticker.StickerItem;

import stark.common.basic.utils.RxUtil;

import util.BitmapUtil;

public class PicStickerActivity extends BaseAc<StickerBaseBinding> {
    /**
     * Static, so the caller must set it before starting this screen, and it keeps its value for
     * later launches.
     */
    public static String imgPath = "";
    private Dialog myTipDialog;
    private StickerListAdapter stickerAdapter;
    /**
     * Starts at 0 while no sticker is marked selected, so the first tap calls setSelect(false) on
     * item 0, which is already false.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initView() {
        mDataBinding.ivStickerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The activity itself is the listener; its onClickCallback handles the save id.
        mDataBinding.ivStickerSave.setOnClickListener(this);
        mDataBinding.rvStickerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerListAdapter();
        mDataBinding.rvStickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        // The dialog must exist before onBackPressed or a back-arrow tap, because both call show
        // on it with no null check.
        tipDialog();
    }

    @Override
    public void initData() {
        // A null or empty path skips the sticker list as well as the picture, so the strip stays
        // empty and no sticker can be added.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this)
            .load(imgPath)
            .into(mDataBinding.ivStickerImg);
        // Scaling is turned off so the photo keeps its fitted size and position while stickers are
        // placed over it.
        mDataBinding.ivStickerImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivStickerImg.setScaleEnabled(false);
        ArrayList<MyStickerBean> dataList = new ArrayList<>();
        // Each entry pairs two drawables and starts unselected, so nothing is highlighted until
        // the first tap.
        dataList.add(new MyStickerBean(R.drawable.bq1, R.drawable.bqq1,false));
        dataList.add(new MyStickerBean(R.drawable.bq2, R.drawable.bqq2,false));
        dataList.add(new MyStickerBean(R.drawable.bq3, R.drawable.bqq3,false));
        dataList.add(new MyStickerBean(R.drawable.bq4, R.drawable.bqq4,false));
        dataList.add(new MyStickerBean(R.drawable.bq5, R.drawable.bqq5,false));
        dataList.add(new MyStickerBean(R.drawable.bq6, R.drawable.bqq11,false));
        dataList.add(new MyStickerBean(R.drawable.bq7, R.drawable.bqq12,false));
        dataList.add(new MyStickerBean(R.drawable.bq8, R.drawable.bqq13,false));
        dataList.add(new MyStickerBean(R.drawable.bq9, R.drawable.bqq14,false));
        dataList.add(new MyStickerBean(R.drawable.bq10, R.drawable.bqq15,false));
        dataList.add(new MyStickerBean(R.drawable.bq11, R.drawable.bqq6,false));
        dataList.add(new MyStickerBean(R.drawable.bq12, R.drawable.bqq7,false));
        dataList.add(new MyStickerBean(R.drawable.bq13, R.drawable.bqq8,false));
        dataList.add(new MyStickerBean(R.drawable.bq14, R.drawable.bqq9,false));
        dataList.add(new MyStickerBean(R.drawable.bq15, R.drawable.bqq10,false));

        stickerAdapter.setList(dataList);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivStickerSave:
                boolean checkHasValid = true;
                // A null or empty map means no sticker was added, and then save does nothing and
                // shows no message.
                LinkedHashMap<Integer, StickerItem> items = mDataBinding.stickerView.stickerMap;
                if(items == null || items.size() <= 0){
                    checkHasValid = false;
                }
                if (checkHasValid) {
                    // The helper tools are hidden first and the 500 ms delay gives the view time
                    // to redraw without them. With saveImg's own 1000 ms wait, the capture happens
                    // about 1.5 s after the tap.
                    mDataBinding.stickerView.setShowHelpToolFlag(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveImg();
                        }
                    }, 500);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position) {
        // Clears the old highlight, sets the new one and refreshes both rows. Tapping the same
        // item again leaves it selected and adds a second copy.
        stickerAdapter.getItem(oldPosition).setSelect(false);
        stickerAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        stickerAdapter.getItem(position).setSelect(true);
        stickerAdapter.notifyItemChanged(position);
        // The drawable is decoded on every tap, so each tap adds a separate bitmap to the sticker
        // view.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getStickerImg());
        mDataBinding.stickerView.addStickerBitmap(bitmap);
    }

    //保存图片
    private void saveImg() {
        // Shows a progress dialog and waits 1000 ms. RxUtil then runs doBackground, which captures
        // and writes the PNG, and passes the emitted value to accept, which closes the dialog and
        // moves on.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        Bitmap viewBitmap = BitmapUtil.getViewBitmap(mDataBinding.stickerContainer);
                        BitmapUtil.saveBitmap(viewBitmap, Bitmap.CompressFormat.PNG);
                        // The empty string is only a signal that triggers accept; its value is not
                        // read.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        // Home is started, but this activity is not finished here.
                        startActivity(HomeActivity.class);
                    }
                });
            }
        },1000);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. Leaving needs the confirm button, which calls
        // finish.
        myTipDialog.show();
    }

    /**
     * Builds a cancelable dialog anchored to the bottom, 90% of the screen width and raised 50 px;
     * on a 1080 px wide screen it is 972 px wide. Its two buttons use this activity as their click
     * listener.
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
