/*
 * Applies a filter preset to a picture whose path the caller puts in the static imgPath, then
 * saves the result. initData decodes the file into mImgBitmap, the unchanged source, and also
 * shows it through Glide. Each tap on the filter list runs setFilter on a fresh copy of that
 * source and stores the output in mFilterBitmap, so only one filter applies at a time. Save writes
 * the filtered bitmap, or the source when no filter has produced one, as a PNG and opens
 * HomeActivity. Back shows a confirmation dialog before leaving.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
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
import androidx.recyclerview.widget.RecyclerView;

import adapters.FilterListAdapter;

import app.binding.FilterBaseBinding;

import base.BaseListAdapter;

import util.BitmapUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyPictureFilterBean;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 照片滤镜界面
 */
public class PicFilterActivity extends BaseAc<FilterBaseBinding> {
    public static String imgPath = "";
    private FilterListAdapter filterAdapter;
    /**
     * Source bitmap that is never filtered in place; every filter starts from it.
     */
    private Bitmap mImgBitmap;
    /**
     * Latest filter result; it stays null until a filter succeeds, which is how save knows to fall
     * back to the source.
     */
    private Bitmap mFilterBitmap;
    private Dialog myTipDialog;
    private int oldPosition = 0;

    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.save_ing));
        // Shows the progress dialog, then starts the save one second later on a Handler created on
        // the calling thread; accept ignores the emitted empty string.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        BitmapUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }

    /**
     * type is the tapped list position and is passed straight to PhotoProcessing.applyFilter.
     */
    private void setFilter(int type) {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null result keeps the previous image and mFilterBitmap as they were.
                if (bitmap != null) {
                    mFilterBitmap = bitmap;
                    mDataBinding.ivPicFilterImg.setImageBitmap(mFilterBitmap);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Works on a mutable ARGB_8888 copy so applyFilter never changes mImgBitmap, and
                // taps replace the effect instead of stacking.
                Bitmap copy = mImgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap bitmap = Bitmap.createBitmap(copy);
                PhotoProcessing.applyFilter(bitmap, type);
                emitter.onNext(bitmap);
            }
        });
    }

    /**
     * Same bottom-anchored confirmation as in the doodle screen: 90% of the screen width, 50 px
     * up, both buttons handled by onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);

        ImageView ivDialogTipCancel = view.findViewById(R.id.ivDialogTipCancel);
        ImageView ivDialogTipRight = view.findViewById(R.id.ivDialogTipRight);
        TextView tvDialogTipText = view.findViewById(R.id.tvDialogTipText);
        tvDialogTipText.setText(getString(R.string.image_not_save));

        ivDialogTipCancel.setOnClickListener(this);
        ivDialogTipRight.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }

        // Glide below only shows the picture; filters and save work on this decoded bitmap.
        mImgBitmap = BitmapUtil.getBitmap(imgPath);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPicFilterImg);
        mDataBinding.ivPicFilterImg.setDisplayType(com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicFilterImg.setScaleEnabled(false);

        // The string array needs at least 12 entries. Each row's position becomes the filter type,
        // so reordering these rows changes which filter each one applies.
        String[] filters = getResources().getStringArray(R.array.filters);
        List<MyPictureFilterBean> strings = new ArrayList<>();
        // Only row 0 starts selected, matching oldPosition 0.
        strings.add(new MyPictureFilterBean(filters[0], "#00000000", true));
        strings.add(new MyPictureFilterBean(filters[1], "#323333", false));
        strings.add(new MyPictureFilterBean(filters[2], "#C376F3", false));
        strings.add(new MyPictureFilterBean(filters[3], "#6F7171", false));
        strings.add(new MyPictureFilterBean(filters[4], "#505151", false));

        strings.add(new MyPictureFilterBean(filters[5], "#999999", false));
        strings.add(new MyPictureFilterBean(filters[6], "#513232", false));
        strings.add(new MyPictureFilterBean(filters[7], "#787A7A", false));
        strings.add(new MyPictureFilterBean(filters[8], "#5000FF00", false));
        strings.add(new MyPictureFilterBean(filters[9], "#500000FF", false));

        strings.add(new MyPictureFilterBean(filters[10], "#50FF0000", false));
        strings.add(new MyPictureFilterBean(filters[11], "#50FFFF00", false));
        filterAdapter.setList(strings);
    }

    @Override
    public void initView() {
        // The back arrow goes through onBackPressed and so through the confirmation dialog.
        mDataBinding.ivPicFilterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivFilterSave.setOnClickListener(this);

        mDataBinding.rvPicFilterRatioList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterListAdapter();
        mDataBinding.rvPicFilterRatioList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);

        // Built here so the dialog exists before onBackPressed can call show.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFilterSave:
                // Saving before any filter has finished writes the unfiltered source bitmap.
                saveImg(mFilterBitmap == null ? mImgBitmap : mFilterBitmap);
                break;
            case R.id.ivDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View v, int po) {
        // Moves the selection mark from the old row to the tapped one and redraws both rows, then
        // filters with the tapped position.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = po;
        filterAdapter.getItem(po).setSelect(true);
        filterAdapter.notifyItemChanged(po);
        setFilter(po);
    }
}
