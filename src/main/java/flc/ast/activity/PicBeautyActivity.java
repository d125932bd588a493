/*
 * Applies smoothing and skin-whitening to the image at imgPath and saves the result. initData
 * decodes the image into mImgBitmap and displays it, and mSaveBmp starts out as that same object.
 * Releasing either seek bar runs doBeautyTask, which reads both levels and processes a fresh copy
 * of the original in the background. The result replaces mSaveBmp and the displayed image. Save
 * writes mSaveBmp as PNG and opens HomeActivity; back shows a confirmation dialog instead of
 * leaving.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.binding.BeautyBindingBase;

import util.BitmapUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class PicBeautyActivity extends BaseAc<BeautyBindingBase> implements SeekBar.OnSeekBarChangeListener {

    public static String imgPath = "";
    private Dialog myTipDialog;
    /**
     * Original decoded image; each beauty pass copies it and never writes to it, so the levels
     * apply to the original every time.
     */
    private Bitmap mImgBitmap;
    /**
     * What save writes and the view shows: the original until a beauty pass succeeds, then the
     * latest pass's output.
     */
    private Bitmap mSaveBmp;


    @Override
    public int onCreate() {
        return R.layout.activity_pic_beauty;
    }

    @Override
    public void initView() {
        mDataBinding.ivPicBeautyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivBeautySave.setOnClickListener(this);
        mDataBinding.sbSmooth.setOnSeekBarChangeListener(this);
        mDataBinding.sbSkin.setOnSeekBarChangeListener(this);
        tipDialog();
    }

    @Override
    public void initData() {
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            mImgBitmap = BitmapUtil.getBitmap(imgPath);
            mSaveBmp = mImgBitmap;

            mDataBinding.imageViewTouch.setImageBitmap(mSaveBmp);
            mDataBinding.imageViewTouch.setDisplayType(com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageViewTouch.setScaleEnabled(false);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.ivBeautySave:
                saveImg();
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

    /**
     * Left empty so dragging does not start a task on every step; processing waits for the release
     * in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        doBeautyTask();
    }

    /**
     * Both bar levels are read on the main thread before the task starts, so each pass applies the
     * current value of both bars, whichever one was moved.
     */
    private void doBeautyTask() {
        final int smoothLevel = mDataBinding.sbSmooth.getProgress();
        final int skinLevel = mDataBinding.sbSkin.getProgress();
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The mutable ARGB_8888 copy is needed because handleSmoothAndWhiteSkin works on
                // the bitmap passed in, and the same object is emitted afterwards.
                Bitmap dstBmp = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.handleSmoothAndWhiteSkin(dstBmp, smoothLevel, skinLevel);
                emitter.onNext(dstBmp);
            }

            @Override
            public void accept(Bitmap dstBmp) {
                dismissDialog();
                // A null result leaves the previous mSaveBmp and image on screen.
                if (null != dstBmp) {
                    mSaveBmp = dstBmp;
                    mDataBinding.imageViewTouch.setImageBitmap(mSaveBmp);
                }
            }
        });
    }

    /**
     * Writes whichever bitmap is current when the background step runs; the empty string emitted
     * only triggers accept, which closes the dialog, shows a toast and opens HomeActivity.
     */
    private void saveImg(){
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                BitmapUtil.saveBitmap(mSaveBmp, Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }

    /**
     * Created once in initView and reused on every back press. It sits at the bottom, 90% of the
     * screen width and 50 px up, and its two buttons send clicks to onClickCallback.
     */
    private void tipDialog(){
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(dialogView);

        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (outMetrics.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        ImageView ivTipCancel = dialogView.findViewById(R.id.ivDialogTipCancel);
        ImageView ivTipRight = dialogView.findViewById(R.id.ivDialogTipRight);
        TextView tvTipText = dialogView.findViewById(R.id.tvDialogTipText);
        tvTipText.setText(getString(R.string.image_not_save));

        ivTipCancel.setOnClickListener(this);
        ivTipRight.setOnClickListener(this);
    }

    /**
     * Back only opens the dialog; leaving without saving happens through its confirm button, which
     * calls finish.
     */
    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }
}
