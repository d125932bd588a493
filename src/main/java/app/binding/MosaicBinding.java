/*
 * Binds the mosaic layout to MosaicBaseBinding's constructor. The static table maps eleven view
 * ids to slots 1 to 11, mapBindings fills a 12-slot array whose slot 0 is the root, and the
 * private constructor casts each slot. invalidateAll sets a dirty flag to 1 under the object's
 * lock; executeBindings resets it to 0 and sets nothing on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class MosaicBinding extends MosaicBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is taken by the root, so ids start at 1. Each must be unique and its slot below
        // 12.
        sViewsWithIds.put(R.id.rlPicMosaicSave, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.mosaicPaintView, 3);
        sViewsWithIds.put(R.id.sbBrush, 4);
        sViewsWithIds.put(R.id.sbEraser, 5);
        sViewsWithIds.put(R.id.llMosaicBrushNotSel, 6);
        sViewsWithIds.put(R.id.ivMosaicBrushNotSel, 7);
        sViewsWithIds.put(R.id.ivMosaicBrushSel, 8);
        sViewsWithIds.put(R.id.rvPicMosaicList, 9);
        sViewsWithIds.put(R.id.ivPicMosaicBack, 10);
        sViewsWithIds.put(R.id.ivMosaicSave, 11);
    }

    public MosaicBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot plus the 11 ids; raise it when adding an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // takes the views found by mapBindings
    private MosaicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 2 (imageViewTouch) first, slot 3 as
        // MosaicPaintView seventh, and slot 1 (rlPicMosaicSave) eighth as StkRelativeLayout. A
        // mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (StkLinearLayout) bindings[6]
            , (MosaicPaintView) bindings[3]
            , (StkRelativeLayout) bindings[1]
            , (StkRecycleView) bindings[9]
            , (SeekBar) bindings[4]
            , (SeekBar) bindings[5]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 after the field initializer had set every bit, then asks the library
        // for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
