/*
 * Lets the user rotate and mirror one image and save the transformed result. initData shows the
 * image fitted in a non-zooming view and, once that view is laid out, hands the bitmap and its
 * on-screen rect to a RotateImageView. The 90° button, the flip buttons and the rotation slider
 * change currentAngel and the rotate view's flip flags, and rotateImg swaps the rotate view in and
 * redraws it. Saving redraws the full-size source with those flags and that angle into a bitmap
 * sized by getImageNewRect and writes it as PNG; back opens a confirm dialog.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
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

import util.BitmapUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.binding.ActivityPicRotateBinding;

import stark.common.basic.utils.RxUtil;

public class PicRotateActivity extends BaseAc<ActivityPicRotateBinding> {
    
    /**
     * Path of the image to edit; a null or empty value makes initData return with nothing loaded.
     */
    public static String imgPath = "";
    
    private Bitmap mImgBitmap;

    /**
     * Rotation in degrees passed to the rotate view; the buttons and the slider both set it.
     */
    private int currentAngel = 0;
    private Dialog myTipDialog;

    /**
     * Hides the fitted preview and shows the rotate view at the current angle; each transform
     * button and the slider call it, so the first change switches views.
     */
    private void rotateImg() {
        mDataBinding.imageViewTouch.setVisibility(View.GONE);
        mDataBinding.rotateImageView.setVisibility(View.VISIBLE);
        RotateImageView rotateImageView = mDataBinding.rotateImageView;
        rotateImageView.rotateAngle = currentAngel;
        rotateImageView.invalidate();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivPicRotate90:
                // Steps by 90 and wraps at 360; for example, 270 becomes 0.
                currentAngel = currentAngel + 90;
                if (currentAngel == 360) {
                    currentAngel = 0;
                } else if (currentAngel == 0) {
                    currentAngel = 360;
                }
                rotateImg();
                break;
            case R.id.ivPicRotateHorizontal: {
                // A mirror also adds 180 to the angle; this path does not wrap, so 270 becomes
                // 450.
                currentAngel = currentAngel + 180;
                rotateImg();
                // Toggle the horizontal flip and clear the vertical one
                RotateImageView rotateImageView = mDataBinding.rotateImageView;
                rotateImageView.flipHorizontal ^= true;
                rotateImageView.flipVertical = false;
                rotateImageView.rotateAngle = currentAngel;
                rotateImageView.invalidate();
                break;
            }
            case R.id.ivPicRotateVertical: {
                currentAngel = currentAngel + 180;
                rotateImg();
                // Toggle the vertical flip and clear the horizontal one
                RotateImageView rotateImageView = mDataBinding.rotateImageView;
                rotateImageView.flipVertical ^= true;
                rotateImageView.flipHorizontal = false;
                rotateImageView.rotateAngle = currentAngel;
                rotateImageView.invalidate();
                break;
            }
            case R.id.ivRotateSave:
                saveImgRotate();
                break;
            default:
                break;
        }
    }
    
    /**
     * Draws the source into a bitmap the size of getImageNewRect, with the view's flips and
     * rotation applied about its centre.
     */
    private void saveImgRotate() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                RectF bitmapNewRect = mDataBinding.rotateImageView.getImageNewRect();
                // Works on a mutable ARGB_8888 copy, so mImgBitmap itself is left as loaded.
                Bitmap myBitmap = Bitmap.createBitmap(mImgBitmap).copy(Bitmap.Config.ARGB_8888, true);
                // The output takes its size from the rotate view's new rect, truncated to whole
                // pixels.
                Bitmap bitmap = Bitmap.createBitmap((int) bitmapNewRect.width(), (int) bitmapNewRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Centres the full-size source on the output. For an 800x600 source and a 600x800
                // rect: left = 400, top = 300, dx = 300, dy = 400, so dst is (-100, 100, 700,
                // 700), centred at (300, 400), and a 90° rotation about that point makes it fill
                // the output.
                int left = myBitmap.getWidth() >> 1;
                int top = myBitmap.getHeight() >> 1;
                float dx = bitmapNewRect.width() / 2.0f;
                float dy = bitmapNewRect.height() / 2.0f;
                float leftImg = dx - left;
                float topImg = dy - top;
                RectF dstRectF = new RectF(leftImg, topImg, leftImg + myBitmap.getWidth(), topImg + myBitmap.getHeight());
                canvas.save();
                // The flips and the rotation share the rect centre, so the image stays centred in
                // the output.
                canvas.scale(mDataBinding.rotateImageView.flipHorizontal ? -1 : 1, mDataBinding.rotateImageView.flipVertical ? -1 : 1, bitmapNewRect.width() / 2.0f, bitmapNewRect.height() / 2.0f);
                // Canvas calls pre-concatenate, so the bitmap is rotated first and mirrored
                // second.
                canvas.rotate(mDataBinding.rotateImageView.getRotateAngle(), bitmapNewRect.width() / 2.0f, bitmapNewRect.height() / 2.0f);
                canvas.drawBitmap(myBitmap, new Rect(0, 0, myBitmap.getWidth(), myBitmap.getHeight()), dstRectF, null);
                canvas.restore();
                BitmapUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
                // The emitted bitmap reaches accept, which closes the progress dialog, shows a
                // toast and opens HomeActivity.
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }

    
    /**
     * Builds the leave-without-saving dialog once, at 90% of the screen width and 50 px above the
     * bottom edge; both icons report to onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        ImageView ivDialogTipCancel = inflate.findViewById(R.id.ivDialogTipCancel);
        ImageView ivDialogTipRight = inflate.findViewById(R.id.ivDialogTipRight);
        ((TextView) inflate.findViewById(R.id.tvDialogTipText)).setText(getString(R.string.image_not_save));
        ivDialogTipCancel.setOnClickListener(this);
        ivDialogTipRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = BitmapUtil.getBitmap(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // Deferred with post so that getBitmapRect is read after the view has laid out the fitted
        // image; the rotate view then draws the bitmap at that same rect.
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                RectF bitmapLayoutRect = mDataBinding.imageViewTouch.getBitmapRect();
                mDataBinding.rotateImageView.setBitmap(mImgBitmap, bitmapLayoutRect);
            }
        });
        // Slider progress is the angle in degrees, 0..360. It is applied only when the user lets
        // go, and it replaces any angle set by the buttons.
        mDataBinding.sbRotate.setMax(360);
        mDataBinding.sbRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                currentAngel = seekBar.getProgress();
                rotateImg();
            }
        });
    }

    /**
     * Wires the back, save, 90° and flip icons to this activity and builds the confirm dialog that
     * onBackPressed shows.
     */
    @Override
    public void initView() {
        mDataBinding.ivPicRotateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivRotateSave.setOnClickListener(this);
        mDataBinding.ivPicRotate90.setOnClickListener(this);
        mDataBinding.ivPicRotateHorizontal.setOnClickListener(this);
        mDataBinding.ivPicRotateVertical.setOnClickListener(this);
        tipDialog();
    }

    /**
     * Shows the confirm dialog instead of finishing; only its right icon finishes the activity.
     */
    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_rotate;
    }
    
}
