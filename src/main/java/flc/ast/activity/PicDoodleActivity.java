/*
 * Lets the user draw over a picture whose path the caller puts in the static imgPath before
 * starting the screen. The picture sits behind a drawing view, and one shared PenBrush serves both
 * pen and eraser modes. A horizontal color list sets the brush color. initData fills colorAdapter,
 * which is created in initView, so the base class has to call initView first. tipDialog builds the
 * exit confirmation that onBackPressed shows. Saving renders the rlDoodleSave container, the
 * picture plus strokes, to a PNG and then opens HomeActivity.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ColorListAdapter;

import app.binding.DoodleBaseBinding;

import base.BaseListAdapter;

import util.BitmapUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyColorBean;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 照片涂鸦界面
 */
public class PicDoodleActivity extends BaseAc<DoodleBaseBinding> {
    /**
     * Path of the picture to draw on; when it is null or empty, initData returns early, so no pen
     * is set up and the color list stays empty.
     */
    public static String imgPath = "";
    private ColorListAdapter colorAdapter;
    private PenBrush penBrush;
    /**
     * Each mode keeps its own width so switching between pen and eraser restores that mode's last
     * size; both start at 15, which equals progress 5 through the slider formula.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    /**
     * Index of the currently selected color row; it starts at 0 because the first color in
     * initData is created already selected.
     */
    private int oldPosition = 0;
    /**
     * True while the llDoodleBrushNotSel panel is visible.
     */
    private boolean isShow = false;
    private boolean isEraser = false;
    private Dialog myTipDialog;

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        // Starts with the same dark color as the first, preselected entry of the color list, so
        // the brush and the list agree before any tap.
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(15);
        mDataBinding.myDrawingView.setBrush(penBrush);
        // The listener is attached after setProgress, so this initial progress does not fire
        // onProgressChanged; the starting size comes from setSize(15) above.
        mDataBinding.sbBrush.setMax(50);
        mDataBinding.sbBrush.setProgress(5);
        mDataBinding.sbBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0..50 to widths 5..105 in steps of 2, for example progress 10
                // gives 10 * 2 + 5 = 25.
                paintWidth = progress * 2 + 5;
                penBrush.setSize(paintWidth);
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
                // The eraser slider uses the same mapping but writes into the same shared brush as
                // the pen slider.
                eraserWidth = progress * 2 + 5;
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void saveImg() {
        // The progress dialog is shown at once, and capture starts one second later on a Handler
        // created on the calling thread.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // doBackground does the capture and save and emits an empty string; accept ignores
                // that value and only closes the dialog, shows the success toast and opens
                // HomeActivity.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Capturing the container rather than the drawing view alone puts the
                        // background picture and the strokes into one bitmap.
                        Bitmap viewBitmap = BitmapUtil.getViewBitmap(mDataBinding.rlDoodleSave);
                        BitmapUtil.saveBitmap(viewBitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }

    /**
     * Builds the "image not saved" confirmation once; it is anchored to the bottom, 90% of the
     * screen width and 50 px up, for example 1080 px wide gives 972 px.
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

        // Both buttons go to this activity's onClickCallback, where cancel only dismisses and
        // confirm also finishes.
        ivDialogTipCancel.setOnClickListener(this);
        ivDialogTipRight.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_doodle;
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }

        // The view is set to fit the screen with zoom off, so the picture keeps a fixed place
        // under the strokes.
        Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
        mDataBinding.imageViewTouch.setDisplayType(com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        initPen();

        List<MyColorBean> strings = new ArrayList<>();
        strings.add(new MyColorBean("#333333", true));
        strings.add(new MyColorBean("#FFFFFF", false));
        strings.add(new MyColorBean("#E12D2D", false));
        strings.add(new MyColorBean("#FFA8A8", false));
        strings.add(new MyColorBean("#FFB652", false));

        strings.add(new MyColorBean("#FFF62C", false));
        strings.add(new MyColorBean("#79BA56", false));
        strings.add(new MyColorBean("#35B9B0", false));
        strings.add(new MyColorBean("#3F68BC", false));
        strings.add(new MyColorBean("#9F45F1", false));

        strings.add(new MyColorBean("#E85C90", false));
        strings.add(new MyColorBean("#C0C0C0", false));
        strings.add(new MyColorBean("#CA58C9", false));
        strings.add(new MyColorBean("#8A72E1", false));
        strings.add(new MyColorBean("#46D5AF", false));

        strings.add(new MyColorBean("#5E8C4F", false));

        // The list is 16 colors in the "#RRGGBB" form that Color.parseColor accepts; only the
        // first starts selected, matching oldPosition 0.
        colorAdapter.setList(strings);
    }

    @Override
    public void initView() {
        // The on-screen back arrow goes through onBackPressed, so it also asks for confirmation
        // instead of closing directly.
        mDataBinding.ivPicDoodleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivDoodleSave.setOnClickListener(this);
        mDataBinding.ivDoodleBrushSel.setOnClickListener(this);
        mDataBinding.ivDoodleBrushNotSel.setOnClickListener(this);

        mDataBinding.rvDoodleColorList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorListAdapter();
        mDataBinding.rvDoodleColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        // The dialog must exist before any back press, because onBackPressed calls show on it
        // without a check.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen by itself; only the dialog's confirm button calls finish.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDoodleSave:
                saveImg();
                break;
            case R.id.ivDoodleBrushSel:
                // Toggles the option panel for each tap on the brush icon.
                if (isShow) {
                    isShow = false;
                    mDataBinding.llDoodleBrushNotSel.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    mDataBinding.llDoodleBrushNotSel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivDoodleBrushNotSel:
                // Swaps between pen and eraser: the two icons trade images, the panel closes, only
                // the matching slider is shown, and the brush size is restored from that mode's
                // width.
                if (isEraser) {
                    isEraser = false;
                    mDataBinding.ivDoodleBrushNotSel.setImageResource(R.drawable.xiangpi2);
                    mDataBinding.ivDoodleBrushSel.setImageResource(R.drawable.huabi1);
                    mDataBinding.llDoodleBrushNotSel.setVisibility(View.GONE);
                    mDataBinding.sbBrush.setVisibility(View.VISIBLE);
                    mDataBinding.sbEraser.setVisibility(View.GONE);
                    penBrush.setIsEraser(false);
                    penBrush.setSize(paintWidth);
                } else {
                    isEraser = true;
                    mDataBinding.ivDoodleBrushNotSel.setImageResource(R.drawable.huabi2);
                    mDataBinding.ivDoodleBrushSel.setImageResource(R.drawable.xiangpi1);
                    mDataBinding.llDoodleBrushNotSel.setVisibility(View.GONE);
                    mDataBinding.sbBrush.setVisibility(View.GONE);
                    mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                    penBrush.setIsEraser(true);
                    penBrush.setSize(eraserWidth);
                }
                // Both branches hide the panel, so the flag is reset here to keep the next toggle
                // in step.
                isShow = false;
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
        // Clears the old row before marking the new one; tapping the selected row clears it and
        // then sets it again, so it stays selected.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = po;
        colorAdapter.getItem(po).setSelect(true);
        colorAdapter.notifyItemChanged(po);
        // The brush color changes at once, so strokes drawn after the tap use it, even in eraser
        // mode.
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(po).getColor()));
    }
}
