/*
 * Lists the device's images in a three-column grid and records which ones the user checks. It
 * passes the choice on to the screen named by the intent's "Flag" extra. Images load through
 * RxUtil, and the list fills the adapter and switches between the grid and the no-data text. Taps
 * go through onItemClickCallback, which keeps the checked list and each item's checked flag in
 * step under a cap of 1, or 9 for "Puzzle". Confirming writes the path or paths into static fields
 * of the target activity before starting it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import adapters.PicSelectAdapter;

import app.binding.SelPicBindingBase;

import base.BaseListAdapter;

import flc.ast.BaseAc;
import flc.ast.bean.MyFrameBean;

import gfg.uii.dghy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * The picture picker. The "Flag" extra names the screen that gets the checked picture (the
 * checked pictures for a puzzle).
 */
public class SelPicActivity extends BaseAc<SelPicBindingBase> {
    /**
     * Set by the Placard tab before it starts this screen, handed on to PlacardActivity.
     */
    public static int selPosition;
    /**
     * Static like selPosition, so it keeps its last value until it is set again; gotoScreen copies
     * both to PlacardActivity.
     */
    public static MyFrameBean myFrameBean;
    /**
     * Read once in initData. gotoScreen switches on it, and a switch on a null String throws
     * NullPointerException, so the extra must be present before confirming.
     */
    private String flag;
    private PicSelectAdapter picAdapter;
    /**
     * The checked pictures in the order they were tapped: one for an editor, up to 9 for a puzzle.
     */
    private final List<SelectMediaEntity> checked = new ArrayList<>();
    /**
     * Stays 1 until initData reads the flag.
     */
    private int maxCount = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivSelPicBack.setOnClickListener(this);
        mDataBinding.ivSelPicRight.setOnClickListener(this);
        // Three pictures per row.
        mDataBinding.rvSelPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new PicSelectAdapter();
        mDataBinding.rvSelPicList.setAdapter(picAdapter);
        // Item taps arrive in onItemClickCallback.
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        flag = getIntent().getStringExtra("Flag");
        // The string is compared as "Puzzle".equals(flag), so a missing or any other flag gives
        // single choice.
        maxCount = "Puzzle".equals(flag) ? 9 : 1;
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The whole image list is emitted once; accept then fills the grid with it.
                emitter.onNext(MediaLoader.loadImages());
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                picAdapter.setList(list);
                // An empty list hides the grid and shows the no-data text instead.
                mDataBinding.rvSelPicList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.tvSelPicNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Single choice moves the check to the tapped picture; multiple choice checks or unchecks it.
     */
    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position) {
        SelectMediaEntity item = picAdapter.getItem(position);
        // A tap on a checked item either unchecks it or, in single choice, is ignored.
        if (item.isChecked()) {
            if (maxCount == 1) {
                // Ignoring it in single choice keeps exactly one picture checked once one is
                // chosen.
                return;
            }
            // Removal is by equals, so the list and the adapter must hold the same entity objects.
            checked.remove(item);
        } else if (maxCount == 1 && !checked.isEmpty()) {
            // In single choice the earlier pick is unchecked and its row redrawn, and then the new
            // one takes its place.
            SelectMediaEntity old = checked.remove(0);
            old.setChecked(false);
            picAdapter.notifyItemChanged(picAdapter.getData().indexOf(old));
            checked.add(item);
        } else if (checked.size() < maxCount) {
            // Below the cap the tap adds; for example with 3 of 9 checked the fourth is added.
            checked.add(item);
        } else {
            // At the cap, such as a tenth tap with 9 checked, the toast shows and the item stays
            // unchecked.
            ToastUtils.showShort(R.string.sel_pic_max);
            return;
        }
        // Every branch that does not return changes the list first and then flips the flag here,
        // so the two stay in step.
        item.setChecked(!item.isChecked());
        picAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSelPicBack:
                finish();
                break;
            case R.id.ivSelPicRight:
                // Confirming with nothing checked only shows a toast.
                if (checked.isEmpty()) {
                    ToastUtils.showShort(R.string.please_sel_pic);
                    return;
                }
                // Editors use the first checked path; the puzzle case reads the whole list in
                // gotoScreen instead.
                gotoScreen(checked.get(0).getPath());
                break;
            default:
                break;
        }
    }

    /**
     * Hands the picture to the screen that the flag names and starts it.
     */
    private void gotoScreen(String path) {
        // Each case stores the path in a static field of the target screen before starting it.
        switch (flag) {
            case "Edit_Cut":
                PicCutActivity.imgPath = path;
                startActivity(PicCutActivity.class);
                break;
            case "Edit_Rotate":
                PicRotateActivity.imgPath = path;
                startActivity(PicRotateActivity.class);
                break;
            case "Edit_Adjust":
                PicAdjustActivity.imgPath = path;
                startActivity(PicAdjustActivity.class);
                break;
            case "Edit_Filter":
                PicFilterActivity.imgPath = path;
                startActivity(PicFilterActivity.class);
                break;
            case "Edit_Beauty":
                PicBeautyActivity.imgPath = path;
                startActivity(PicBeautyActivity.class);
                break;
            case "Edit_Doodle":
                PicDoodleActivity.imgPath = path;
                startActivity(PicDoodleActivity.class);
                break;
            case "Edit_Nine_Mosaic":
                PicMosaicActivity.imgPath = path;
                startActivity(PicMosaicActivity.class);
                break;
            case "Edit_Sticker":
                PicStickerActivity.imgPath = path;
                startActivity(PicStickerActivity.class);
                break;
            case "Edit_Text":
                PicTextActivity.imgPath = path;
                startActivity(PicTextActivity.class);
                break;
            case "Placard":
                PlacardActivity.imgPath = path;
                // The placard screen also gets the frame position and bean set by the Placard tab.
                PlacardActivity.selPosition = selPosition;
                PlacardActivity.myFrameBean = myFrameBean;
                startActivity(PlacardActivity.class);
                break;
            case "Puzzle":
                // A new list replaces the previous one, filled in tap order.
                PuzzleActivity.listPath = new ArrayList<>();
                for (SelectMediaEntity entity : checked) {
                    PuzzleActivity.listPath.add(entity.getPath());
                }
                startActivity(PuzzleActivity.class);
                break;
            // A flag that matches no case starts nothing.
            default:
                break;
        }
    }
}
