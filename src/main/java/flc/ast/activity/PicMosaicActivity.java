/*
 * Lets the user paint a mosaic pattern over one image and save the result. initData loads the
 * image from the static imgPath into a non-zooming fit-to-screen view, sets up brush and eraser
 * widths, and fills a horizontal list of six mosaic patterns whose selection feeds the paint view.
 * Clicks on the save, brush and eraser icons and on the tip dialog all route through
 * onClickCallback, while onBackPressed opens a confirm dialog instead of leaving. Saving maps the
 * paint layer back onto a mutable copy of the source bitmap with the inverse display matrix and
 * writes it as PNG.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import util.BitmapUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyMosaicBean;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import adapters.MosaicListAdapter;
import base.BaseListAdapter;
import app.binding.MosaicBaseBinding;
import matrix.MatrixValues;

import stark.common.basic.utils.RxUtil;

public class PicMosaicActivity extends BaseAc<MosaicBaseBinding> {

    /**
     * Path of the image to edit; it must be set before initData runs, since a null or empty value
     * makes initData return with nothing loaded.
     */
    public static String imgPath = "";
    /**
     * Starting stroke widths; 15 matches the sliders' starting progress of 5 under the rule width
     * = 5 + 2 * progress.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    private MosaicListAdapter mosaicAdapter;
    /**
     * Index of the currently selected pattern; starts at 0 because the first bean is created
     * selected.
     */
    private int oldPosition = 0;
    private Bitmap myBitmap;
    private Dialog myTipDialog;
    /**
     * Whether the brush/eraser switch panel llMosaicBrushNotSel is shown; onClickCallback keeps it
     * in step with that panel's visibility.
     */
    private boolean isShow = false;
    /**
     * True while the paint view erases instead of painting.
     */
    private boolean isEraser = false;

    /**
     * Applies the starting widths and the first pattern to the paint view, then wires both sliders
     * so that each change updates only its own width.
     */
    private void initPen() {
        mDataBinding.mosaicPaintView.setWidth(paintWidth);
        mDataBinding.mosaicPaintView.setEraserWidth(eraserWidth);
        mDataBinding.mosaicPaintView.setMosaicBitmap(BitmapUtil.loadRes(R.drawable.m1));
        mDataBinding.sbBrush.setMax(50);
        mDataBinding.sbBrush.setProgress(5);
        mDataBinding.sbBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0..50 to widths 5..105; for example, progress 20 gives 5 + 40 =
                // 45.
                paintWidth = 5 + progress * 2;
                mDataBinding.mosaicPaintView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.sbEraser.setMax(50);
        mDataBinding.sbEraser.setProgress(5);
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                eraserWidth = 5 + progress * 2;
                mDataBinding.mosaicPaintView.setEraserWidth(eraserWidth);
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
     * Shows a progress dialog and composes the painted result in doBackground; once that emits, it
     * closes the dialog, shows a toast and opens HomeActivity.
     */
    private void saveImg() {
        showDialog(getResources().getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(final ObservableEmitter emitter) {
                Matrix matrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                // Canvas needs a mutable bitmap, so the source is copied as mutable ARGB_8888 and
                // myBitmap itself stays untouched.
                Bitmap bmp = Bitmap.createBitmap(myBitmap).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bmp);
                // Map the paint layer back into bitmap coordinates with the inverse of the display matrix
                float[] matrixValues = new float[9];
                matrix.getValues(matrixValues);
                MatrixValues values = new MatrixValues(matrixValues);
                values = values.inverse();
                Matrix inverse = new Matrix();
                inverse.setValues(values.getValues());
                float[] vs = new float[9];
                inverse.getValues(vs);
                // Only the translation (entries 2 and 5) and scale (entries 0 and 4) of the
                // inverse are used, and the translation is truncated to int. For example, with the
                // image shown at scale 0.5 and offset by (100, 40), the inverse has scale 2 and
                // translation (-200, -80), so a paint pixel at view point (100, 40) lands on
                // bitmap pixel (0, 0).
                int savedMinusX = (int) vs[2];
                int savedMinusY = (int) vs[5];
                float savedScaleX = vs[0];
                float savedScaleY = vs[4];
                // Saved and restored so the mapping applies only to the paint layer drawn between
                // them.
                canvas.save();
                canvas.translate(savedMinusX, savedMinusY);
                canvas.scale(savedScaleX, savedScaleY);
                // Skipped when getPaintBit returns null, in which case the unchanged copy is
                // saved.
                if (mDataBinding.mosaicPaintView.getPaintBit() != null) {
                    canvas.drawBitmap(mDataBinding.mosaicPaintView.getPaintBit(), 0, 0, null);
                }
                canvas.restore();
                BitmapUtil.saveBitmap(bmp, Bitmap.CompressFormat.PNG);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }

    /**
     * Builds the leave-without-saving dialog once; both of its icons use this activity as
     * listener, so their clicks arrive in onClickCallback.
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
        // The width is 90% of the screen, e.g. 972 px on a 1080 px screen; with bottom gravity, y
        // = 50 lifts the dialog 50 px above the bottom edge.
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
        // Without a path nothing is loaded, the pen is not set up and the pattern list stays
        // empty.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        myBitmap = BitmapUtil.getBitmap(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        initPen();
        // Relies on mosaicAdapter having been created by initView. Only the first pattern starts
        // selected, matching oldPosition 0 and the m1 pattern that initPen set.
        List<MyMosaicBean> datas = new ArrayList<>();
        datas.add(new MyMosaicBean(BitmapUtil.loadRes(R.drawable.m1), R.drawable.m1, true));
        datas.add(new MyMosaicBean(BitmapUtil.loadRes(R.drawable.m2), R.drawable.m2, false));
        datas.add(new MyMosaicBean(BitmapUtil.loadRes(R.drawable.m3), R.drawable.m3, false));
        datas.add(new MyMosaicBean(BitmapUtil.loadRes(R.drawable.m4), R.drawable.m4, false));
        datas.add(new MyMosaicBean(BitmapUtil.loadRes(R.drawable.m5), R.drawable.m5, false));
        datas.add(new MyMosaicBean(BitmapUtil.loadRes(R.drawable.m6), R.drawable.m6, false));
        mosaicAdapter.setList(datas);
    }

    /**
     * Creates the adapter and tip dialog that initData and onBackPressed later use, and routes the
     * save, brush and eraser icons and list item clicks to this activity's callbacks.
     */
    @Override
    public void initView() {
        mDataBinding.ivPicMosaicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivMosaicSave.setOnClickListener(this);
        mDataBinding.ivMosaicBrushSel.setOnClickListener(this);
        mDataBinding.ivMosaicBrushNotSel.setOnClickListener(this);
        mDataBinding.rvPicMosaicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MosaicListAdapter();
        mDataBinding.rvPicMosaicList.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);
        tipDialog();
    }

    /**
     * Shows the confirm dialog instead of finishing; only its right icon finishes the activity,
     * while its cancel icon just closes it.
     */
    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_mosaic;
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
            case R.id.ivMosaicSave:
                saveImg();
                break;
            // ivMosaicBrushSel opens and shuts the switch panel.
            case R.id.ivMosaicBrushSel:
                if (isShow) {
                    isShow = false;
                    mDataBinding.llMosaicBrushNotSel.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    mDataBinding.llMosaicBrushNotSel.setVisibility(View.VISIBLE);
                }
                break;
            // ivMosaicBrushNotSel flips between painting and erasing: it swaps the two icons,
            // shows only the slider for the active tool, tells the paint view the mode, and closes
            // the panel in both branches.
            case R.id.ivMosaicBrushNotSel:
                if (isEraser) {
                    isEraser = false;
                    mDataBinding.ivMosaicBrushNotSel.setImageResource(R.drawable.xiangpi2);
                    mDataBinding.ivMosaicBrushSel.setImageResource(R.drawable.huabi1);
                    mDataBinding.llMosaicBrushNotSel.setVisibility(View.GONE);

                    mDataBinding.sbBrush.setVisibility(View.VISIBLE);
                    mDataBinding.sbEraser.setVisibility(View.GONE);
                    mDataBinding.mosaicPaintView.setEraser(false);
                } else {
                    isEraser = true;
                    mDataBinding.ivMosaicBrushNotSel.setImageResource(R.drawable.huabi2);
                    mDataBinding.ivMosaicBrushSel.setImageResource(R.drawable.xiangpi1);
                    mDataBinding.llMosaicBrushNotSel.setVisibility(View.GONE);

                    mDataBinding.sbBrush.setVisibility(View.GONE);
                    mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                    mDataBinding.mosaicPaintView.setEraser(true);
                }
                // The panel is hidden in both branches, so the flag is reset to match.
                isShow = false;
                break;
            default:
                break;
        }
    }

    /**
     * Clears the old selection, marks the new one and refreshes just those two rows, then hands
     * the chosen pattern bitmap to the paint view. Clicking the selected row again clears and then
     * reselects it, so it stays selected.
     */
    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position) {
        mosaicAdapter.getItem(oldPosition).setSelect(false);
        mosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mosaicAdapter.getItem(position).setSelect(true);
        mosaicAdapter.notifyItemChanged(position);
        mDataBinding.mosaicPaintView.setMosaicBitmap(mosaicAdapter.getItem(position).getBitmap());
    }
}
