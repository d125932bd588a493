/*
 * Crops the image at imgPath to a rectangle picked on a crop overlay and saves the result.
 * initData decodes and displays the image, and after layout it sets the crop rectangle to the
 * displayed bitmap's bounds. It then fills a horizontal list with six aspect-ratio options, the
 * first one marked selected. Picking an option moves the selection mark using oldPosition and
 * resizes the crop rectangle to that ratio within the bitmap bounds. Saving maps the crop
 * rectangle from view coordinates back to bitmap pixels through the inverse of the image view's
 * matrix, cuts that region, writes it as PNG and opens HomeActivity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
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

import adapters.CutListAdapter;

import app.binding.CropBindingBase;

import base.BaseListAdapter;

import matrix.MatrixValues;

import util.BitmapUtil;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyCutBean;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PicCutActivity extends BaseAc<CropBindingBase> {
    public static String imgPath = "";
    private CutListAdapter cutAdapter;
    private Bitmap mImgBitmap;
    private Dialog myTipDialog;
    /**
     * Index of the currently selected option. It starts at 0 to match the first bean, which is
     * created selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void initView() {
        mDataBinding.ivCropSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.ivCropFirst.setOnClickListener(this);

        mDataBinding.rvOptionList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter = new CutListAdapter();
        mDataBinding.rvOptionList.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);

        tipDialog();

    }

    @Override
    public void initData() {
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            mImgBitmap = BitmapUtil.getBitmap(imgPath);
            mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
            mDataBinding.imageViewTouch.setDisplayType(com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageViewTouch.setScaleEnabled(false);

            // getBitmapRect depends on the view's size and fitted image, so posting delays the
            // call until the view has been laid out.
            mDataBinding.imageViewTouch.post(new Runnable() {
                @Override
                public void run() {
                    RectF rect = mDataBinding.imageViewTouch.getBitmapRect();
                    mDataBinding.cropImageView.setCropRect(rect);
                }
            });

            List<MyCutBean> myCutBeanList = new ArrayList<>();
            // The ratio is width over height, for example 2:3 gives 0.6667. The first,
            // original-shape entry uses -1 instead of a fraction.
            myCutBeanList.add(new MyCutBean(getString(R.string.img_text), R.drawable.yuanshi2, R.drawable.yuanshi1, -1.0F, true));
            myCutBeanList.add(new MyCutBean("1:1", R.drawable.shape_cut1, R.drawable.shape_cut1a, 1.0F, false));
            myCutBeanList.add(new MyCutBean("1:2", R.drawable.shape_cut2, R.drawable.shape_cut2a, 0.5F, false));
            myCutBeanList.add(new MyCutBean("1:3", R.drawable.shape_cut3, R.drawable.shape_cut3a, 0.33333334F, false));
            myCutBeanList.add(new MyCutBean("2:3", R.drawable.shape_cut4, R.drawable.shape_cut4a, 0.6666667F, false));
            myCutBeanList.add(new MyCutBean("3:4", R.drawable.shape_cut5, R.drawable.shape_cut5a, 0.75F, false));
            cutAdapter.setList(myCutBeanList);

        }
    }

    /**
     * Clears the old row, marks the new one and notifies only those two rows. Tapping the already
     * selected row clears it and marks it again, so it stays selected.
     */
    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position) {
        cutAdapter.getItem(oldPosition).setSelect(false);
        cutAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cutAdapter.getItem(position).setSelect(true);
        cutAdapter.notifyItemChanged(position);
        mDataBinding.cropImageView.setRatioCropRect(mDataBinding.imageViewTouch.getBitmapRect(), cutAdapter.getItem(position).getRatio());
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.ivCutSave:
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

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The crop rectangle is in view coordinates, and mapRect below rewrites this same
                // RectF in place.
                RectF selectImageRect = mDataBinding.cropImageView.getCropRect(); // 视图中裁剪框所选中的区域
                Matrix imageViewMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                float[] values = new float[9];
                imageViewMatrix.getValues(values);
                // The view matrix maps bitmap pixels onto the screen, so its inverse maps screen
                // back to pixels. With scale 0.5 and a 100 px shift, a crop left edge at 300
                // becomes (300 - 100) / 0.5 = 400 in the bitmap.
                MatrixValues matrixValues = new MatrixValues(values).inverse();
                Matrix newMatrix = new Matrix();
                newMatrix.setValues(matrixValues.getValues());
                // 映射到Bitmap中的位置
                newMatrix.mapRect(selectImageRect);

                //按裁剪区域截取
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) selectImageRect.left, (int) selectImageRect.top,
                        (int) selectImageRect.width(), (int) selectImageRect.height());
                // The casts above truncate, so fractional edges round toward zero before the
                // region is cut; the cut-out, not the original, is what gets written.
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

    /**
     * Created once in initView and reused on every back press. It sits at the bottom, 90% of the
     * screen width and 50 px up, and both buttons send clicks to onClickCallback.
     */
    private void tipDialog() {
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
