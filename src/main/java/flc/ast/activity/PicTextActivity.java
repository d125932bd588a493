/*
 * Lets the user place a line of typed text on one image in a chosen colour and save the result.
 * initData loads the picture from the static imgPath and a 16-colour palette, with the first
 * colour both highlighted and applied to the text view. The show button copies the edit field's
 * text onto the text sticker view. A palette tap recolours that text, and save hides the help box,
 * waits, captures the text container as a PNG and opens the home screen. Back and the back arrow
 * open the same confirm dialog handled in onClickCallback.
 */
package flc.ast.activity;

import adapters.ColorListAdapter;

import android.app.Dialog;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.PicTextBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyColorBean;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import base.BaseListAdapter;

import stark.common.basic.utils.RxUtil;

import util.BitmapUtil;

public class PicTextActivity extends BaseAc<PicTextBinding> {
    /**
     * Static, so the caller must set it before launch; it keeps its value for later launches.
     */
    public static String imgPath = "";
    private Dialog myTipDialog;
    private ColorListAdapter colorAdapter;
    /**
     * Must match the index of the entry created with select true, so the first palette tap clears
     * the right highlight.
     */
    private int oldPosition = 0;
    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initData() {
        // A null or empty path also skips the palette and the initial text colour.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this)
            .load(imgPath)
            .into(mDataBinding.ivTextImg);
        mDataBinding.ivTextImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivTextImg.setScaleEnabled(false);
        ArrayList<MyColorBean> dataList = new ArrayList<>();
        // Only this first entry starts selected, matching oldPosition 0 and the colour applied
        // below.
        dataList.add(new MyColorBean("#333333", true));
        dataList.add(new MyColorBean("#FFFFFF", false));
        dataList.add(new MyColorBean("#E12D2D", false));
        dataList.add(new MyColorBean("#FFA8A8", false));
        dataList.add(new MyColorBean("#FFB652", false));
        dataList.add(new MyColorBean("#FFF62C", false));
        dataList.add(new MyColorBean("#79BA56", false));
        dataList.add(new MyColorBean("#35B9B0", false));
        dataList.add(new MyColorBean("#3F68BC", false));
        dataList.add(new MyColorBean("#9F45F1", false));
        dataList.add(new MyColorBean("#E85C90", false));
        dataList.add(new MyColorBean("#C0C0C0", false));
        dataList.add(new MyColorBean("#CA58C9", false));
        dataList.add(new MyColorBean("#8A72E1", false));
        dataList.add(new MyColorBean("#46D5AF", false));
        dataList.add(new MyColorBean("#5E8C4F", false));

        colorAdapter.setList(dataList);

        // Must equal entry 0's hex, or the highlighted swatch and the real text colour would
        // differ at start.
        mDataBinding.textStickerView.setTextColor(Color.parseColor("#333333"));

    }

    @Override
    public void initView() {
        // Shows the dialog directly, the same thing onBackPressed does.
        mDataBinding.ivTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });

        mDataBinding.ivTextSave.setOnClickListener(this);
        mDataBinding.ivTextShow.setOnClickListener(this);
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorListAdapter();
        mDataBinding.rvTextColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        tipDialog();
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
            case R.id.ivTextShow:
                // Only an empty string is refused with a toast. Text made only of spaces passes
                // this check.
                String content = mDataBinding.etTextContent.getText().toString();
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                // The keyboard is hidden before the text is placed, so the image area is not
                // covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mDataBinding.etTextContent.getWindowToken(), 0);
                mDataBinding.textStickerView.setText(content);
                break;
            case R.id.ivTextSave:
                // The help box is turned off before saveImg's 1000 ms wait so it is not in the
                // capture. No text has to be shown for the save to go ahead.
                mDataBinding.textStickerView.setShowHelpBox(false);
                saveImg();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    /**
     * Builds a cancelable dialog at the bottom, 90% of the screen width and 50 px up; a 720 px
     * wide screen gives 648 px. Both buttons send their clicks back to this activity.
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

    //保存图片
    private void saveImg() {
        // Shows progress and waits 1000 ms. RxUtil then runs doBackground, which captures
        // textContainer and writes a PNG, and passes the emitted value to accept, which closes
        // progress, shows a toast and starts home without finishing this screen.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        Bitmap viewBitmap = BitmapUtil.getViewBitmap(mDataBinding.textContainer);
                        BitmapUtil.saveBitmap(viewBitmap, Bitmap.CompressFormat.PNG);
                        // The emitted string only triggers accept; its value is not used.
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
        },1000);
    }

    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position) {
        // Moves the highlight from the old row to the tapped row and refreshes both.
        // Color.parseColor turns "#E12D2D" into 0xFFE12D2D, because a six-digit hex gets full
        // alpha.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }
}
