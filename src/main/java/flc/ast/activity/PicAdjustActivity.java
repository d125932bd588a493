/*
 * Lets the user tune the brightness, saturation and contrast of the image at the static imgPath,
 * then save the result. initView wires the click handlers and resets the three seek bars through
 * initSb before adjustImg attaches their listeners. It also builds the exit dialog, and initData
 * loads the image. Each seek bar move turns its progress into a value in its ColorTuneRange and
 * stores it in one of three shared fields. updateImageViewBitmap then re-renders all three from
 * the untouched source bitmap, so the settings combine. Back shows the dialog, and save writes the
 * latest result as PNG before opening HomeActivity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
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

import app.binding.PicAdjustBindingBase;

import colortune.ColorTuneUtil;

import util.BitmapUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class PicAdjustActivity extends BaseAc<PicAdjustBindingBase> {

    /**
     * Read only in initData, so it has to be set before this activity loads its data; null or
     * empty means no image is loaded.
     */
    public static String imgPath;
    /**
     * Decoded source image; it is never recycled here and is always the input to
     * ColorTuneUtil.adjust.
     */
    private Bitmap myBitmap;
    /**
     * Latest adjusted image, or null before the first adjustment (or after a failed one), in which
     * case save falls back to myBitmap.
     */
    private Bitmap mRetBitmap;
    private Dialog myTipDialog;

    /**
     * Starting values for the three settings, which initSb also restores; they hold the last value
     * from each seek bar so one bar's change is rendered together with the other two.
     */
    private float myBrightness = 1;
    private float myContrast = 0;
    private float mySaturation = 1;

    /**
     * Each listener only records its bar's value and re-renders on every progress change,
     * including changes made in code once the listener is attached; the touch callbacks are
     * unused.
     */
    private void adjustImg() {

        //亮度
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });

        //饱和度
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });

        //对比度
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });
    }

    /**
     * Inverse of calSeekBarRealValue: the fraction of the range that curValue covers, scaled to
     * the bar's max and truncated. For a range with min 0 and span 2 on a bar with max 100, value
     * 1 gives per 0.5 and progress 50.
     */
    private int calSeekBarProgress(SeekBar seekBar, float curValue,  ColorTuneRange range){
        float per = (curValue - range.getMin()) / range.getRange();
        return (int) (seekBar.getMax() * per);
    }
    /**
     * Multiplying by 1.f forces float division; integer division would give 0 for every progress
     * below max. On a bar with max 100, progress 25 in a range with min 0 and span 2 gives 0 +
     * 0.25 * 2 = 0.5.
     */
    private float calSeekBarRealValue(SeekBar seekBar, final int progress, ColorTuneRange range)  {
        float per = (progress * 1.f) / seekBar.getMax();
        return range.getMin() + per * range.getRange();
    }

    /**
     * Puts all three tabs back to the unselected look and hides their bars, so that
     * onClickCallback can then highlight exactly one.
     */
    private void clearView(){
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        mDataBinding.llBrightness.setBackgroundResource(0);
        mDataBinding.llContrast.setBackgroundResource(0);
        mDataBinding.llSaturation.setBackgroundResource(0);
        mDataBinding.tvBrightness.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.ivBrightness.setImageResource(R.drawable.liangdu1);
        mDataBinding.tvSaturation.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.ivSaturation.setImageResource(R.drawable.baohedu1);
        mDataBinding.tvContrast.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.ivContrast.setImageResource(R.drawable.duibidu1);
    }

    /**
     * Runs before adjustImg attaches the listeners, so these setProgress calls move the bars
     * without triggering a render. Dropping mRetBitmap makes save use the source until the user
     * adjusts something.
     */
    private void initSb(){
        mRetBitmap = null;
        myBrightness = 1;
        mySaturation = 1;
        myContrast = 0;

        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, 1.f, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * Shows the saving dialog and waits 1000 ms on a main-thread Handler before starting the save.
     * doBackground writes the PNG and emits an empty string only to reach accept, which closes the
     * dialog, shows a toast and opens HomeActivity.
     */
    private void saveImg(final Bitmap bitmap){
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        BitmapUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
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
        }, 1000);
    }

    /**
     * Builds the dialog once and reuses it on every back press. It sits at the bottom, 90% of the
     * screen width (972 px on a 1080 px screen) and 50 px up. Both buttons send their clicks to
     * onClickCallback.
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
     * Always renders from myBitmap rather than from the previous result, so repeated moves never
     * stack. The old result is recycled only after the view shows the new one, only if it is not
     * already recycled, and never if it is the source itself. When adjust returns null, the view
     * keeps its image and nothing is recycled.
     */
    private void updateImageViewBitmap() {

        final Bitmap oldBitmap = mRetBitmap;
        mRetBitmap = ColorTuneUtil.adjust(myBitmap, myBrightness, mySaturation, myContrast);
        if (mRetBitmap != null) {
            mDataBinding.imageViewTouch.setImageBitmap(mRetBitmap);
            if (oldBitmap != null) {
                if (oldBitmap.isRecycled()) {
                    return;
                }
                if (oldBitmap != myBitmap) {
                    oldBitmap.recycle();
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_adjust;
    }

    @Override
    public void initView() {

        mDataBinding.ivAdjustBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.llBrightness.setOnClickListener(this);
        mDataBinding.llContrast.setOnClickListener(this);
        mDataBinding.llSaturation.setOnClickListener(this);
        mDataBinding.ivAdjustSave.setOnClickListener(this);

        // initSb has to run before adjustImg so that resetting the bars does not fire the
        // listeners.
        initSb();
        adjustImg();
        tipDialog();
    }

    @Override
    public void initData() {
        // myBitmap is decoded for processing, while Glide loads the same path separately for
        // display. The view shows Glide's image until the first adjustment replaces it.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            myBitmap = BitmapUtil.getBitmap(imgPath);
            Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
            mDataBinding.imageViewTouch.setDisplayType(com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageViewTouch.setScaleEnabled(false);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.llBrightness:
                clearView();
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                mDataBinding.llBrightness.setBackgroundResource(R.drawable.xuanzhong2);
                mDataBinding.tvBrightness.setTextColor(Color.parseColor("#17191A"));
                mDataBinding.ivBrightness.setImageResource(R.drawable.liangdu2);
                break;

            case R.id.llSaturation:
                clearView();
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                mDataBinding.llSaturation.setBackgroundResource(R.drawable.xuanzhong2);
                mDataBinding.tvSaturation.setTextColor(Color.parseColor("#17191A"));
                mDataBinding.ivSaturation.setImageResource(R.drawable.baohedu2);
                break;

            case R.id.llContrast:
                clearView();
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.llContrast.setBackgroundResource(R.drawable.xuanzhong2);
                mDataBinding.tvContrast.setTextColor(Color.parseColor("#17191A"));
                mDataBinding.ivContrast.setImageResource(R.drawable.duibidu2);
                break;

            // Saves whatever the view last showed from adjustment, or the unmodified source if
            // nothing has been adjusted yet.
            case R.id.ivAdjustSave:
                saveImg(mRetBitmap==null?myBitmap:mRetBitmap);
                break;

            case R.id.ivDialogTipCancel:
                myTipDialog.dismiss();
                break;

            // Leaves without saving; the cancel button above only closes the dialog and keeps
            // editing.
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
        }
    }

    /**
     * Back never leaves directly; the activity ends only through the dialog's confirm button or
     * after a save.
     */
    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

}
