/*
 * Runs a photo-collage screen. The images listed in the static listPath are decoded off the main
 * thread, then placed as pieces into the puzzle view. initData fills a horizontal picker with
 * every layout for the image count and sets a straight layout themed by defaultSel. Switching
 * layouts rebuilds the view with the same bitmaps, and saving renders the view to a PNG before
 * going home. Back presses only open a bottom confirmation dialog; its confirm button is the one
 * path that finishes the screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.binding.ActivityPuzzleBinding;

import listener.PuzzleLayoutListener;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import util.BitmapUtil;

public class PuzzleActivity extends BaseAc<ActivityPuzzleBinding> {

    /**
     * Static input that callers set before starting the screen; listPath.size() fixes the piece
     * count of every layout used here, and these values stay set across instances.
     */
    public static List<String> listPath = new ArrayList<>();
    public static int defaultSel = 0;
    public static String title = "";
    private Dialog myTipDialog;
    /**
     * Decoded pictures in listPath order; setPic fills this list once on the main thread, and
     * every layout rebuild adds it to the view again.
     */
    List<Bitmap> mBmpList = new ArrayList<>();
    private PuzzleLayout puzzleLayout;

    /**
     * Blocks until the image is loaded, so call this only off the main thread, as setPic's
     * background callback does. Returns a bitmap scaled to w x h, or null when the file cannot be
     * decoded.
     */
    private Bitmap getScaleBitmap(String filePath, int w, int h) {
        try {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(filePath);
            // futureTarget.get() completes without going through the main thread.
            FutureTarget<Bitmap> futureTarget = requestBuilder.submit(w, h);
            return futureTarget.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Loading through Glide failed: decode the file directly and scale it
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * Item view used by each entry in the layout picker.
     */
    public int getPuzzleItemLayoutId() {
        return R.layout.item_jigsaw_puzzle_layout_night;
    }

    /**
     * Static entry point that lets outside code holding only the activity switch layouts; it
     * forwards to the private rebuild.
     */
    public static void applyLayoutChange(PuzzleActivity puzzleActivity, PuzzleLayout layout) {
        puzzleActivity.updatePuzzleLayout(layout);
    }

    /**
     * Maps the layout class to PuzzleUtils' type code: slant is 0 and straight is 1; any other
     * class falls back to type 0 with theme 0. The view then gets a fresh layout built from type,
     * image count and theme, and mBmpList is added to it again.
     */
    private void updatePuzzleLayout(PuzzleLayout layout) {
        int type = 0;
        int theme = 0;
        if (layout instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) layout).getTheme();
        } else if (layout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) layout).getTheme();
        }
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme));
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    /**
     * Shows a progress dialog and waits 1000 ms on the main thread, then captures and saves the
     * view in the background; the result callback clears the dialog.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_pic_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Renders the puzzle view's current look, with pieces and layout, into a
                        // bitmap.
                        Bitmap bitmap = BitmapUtil.getViewBitmap(mDataBinding.puzzleView);
                        BitmapUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
                        // The emitted value is ignored; its arrival is what makes accept run.
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean isSave) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_album);
                        // Re-enables the button that onClickCallback disabled before starting this
                        // save.
                        mDataBinding.ivPuzzleSave.setEnabled(true);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Each image is decoded at half the screen size. For example, a 1080 x 2340 screen gives 540 x
     * 1170 bitmaps. Loading is sequential, so mBmpList keeps the order of listPath; a picture that
     * cannot be decoded is left out. The bitmaps reach mBmpList on the main thread, once all are
     * loaded, so a layout change during loading never reads a list that is still being filled.
     */
    private void setPic() {
        // The background thread writes only to this local list, and accept hands it to mBmpList.
        final List<Bitmap> loaded = new ArrayList<>();
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Integer division rounds down for odd sizes, e.g. a width of 1081 gives 540.
                final int w = DensityUtil.getWith(mContext) / 2;
                final int h = DensityUtil.getHeight(mContext) / 2 ;
                for (String path : listPath) {
                    Bitmap resource = getScaleBitmap(path, w, h);
                    if (resource != null) {
                        loaded.add(resource);
                    }
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean unused) {
                mBmpList.addAll(loaded);
                dismissDialog();
                // Queues PicLoadedRunnable on the view's main-thread message queue, so it runs
                // after this callback returns.
                mDataBinding.puzzleView.post(new PicLoadedRunnable(PuzzleActivity.this));
            }
        });
    }

    /**
     * Builds the exit confirmation dialog but does not show it; onBackPressed shows it, so this
     * must run first, as initView does. Both dialog buttons report to onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(dialogView);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // 90% of the screen width, truncated; e.g. 1080 px gives 972 px.
        p.width = (int) (d.widthPixels * 0.90);
        // With Gravity.BOTTOM, y lifts the dialog 50 px above the bottom edge.
        p.y = 50;
        window.setAttributes(p);
        dialogView.findViewById(R.id.ivDialogTipCancel).setOnClickListener(this);
        dialogView.findViewById(R.id.ivDialogTipRight).setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_puzzle;
    }

    @Override
    public void initView() {
        mDataBinding.ivPuzzleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvPuzzleTitle.setText(title);
        mDataBinding.ivPuzzleSave.setOnClickListener(this);
        // The split panel is shown only when the passed title equals the split-screen title
        // string.
        if (getString(R.string.title_zy_split).equals(title)) {
            mDataBinding.rlSplit.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rlSplit.setVisibility(View.GONE);
        }
        // Starts the asynchronous load; the dialog below is built while the pictures decode.
        setPic();
        tipDialog();
    }

    @Override
    public void initData() {
        mDataBinding.rvPuzzleLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        // The picker only offers layouts that fit the current number of images.
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        puzzleLayoutAdapter.setListener(new PuzzleLayoutListener(this));
        mDataBinding.rvPuzzleLayout.setAdapter(puzzleLayoutAdapter);
        // The first layout is straight (type 1) with theme defaultSel; it has no pieces until the
        // bitmaps finish loading.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(1, listPath.size(), defaultSel);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    /**
     * Both the system back key and ivPuzzleBack end up here; leaving needs the dialog's confirm
     * button, which calls finish().
     */
    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivPuzzleSave:
                // Stays disabled until the save finishes, so repeated taps cannot start a second
                // save.
                mDataBinding.ivPuzzleSave.setEnabled(false);
                saveImg();
                break;
        }
    }
}
