/*
 * Maps the sticker layout's six id'd views into StickerBaseBinding. The ids take slots 1 to 6,
 * mapBindings fills a seven-slot array with the root at slot 0, and the constructor casts each
 * slot. A dirty flag read and written under the object's lock is set by invalidateAll and cleared
 * by executeBindings, which binds no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class StickerBinding extends StickerBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so ids start at 1. Each must be unique and below 7.
        sViewsWithIds.put(R.id.rlStickerSave, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.ivStickerView, 3);
        sViewsWithIds.put(R.id.rvStickerList, 4);
        sViewsWithIds.put(R.id.ivPicStickerBack, 5);
        sViewsWithIds.put(R.id.ivStickerSave, 6);
    }

    public StickerBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // takes the views found by mapBindings
    private StickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order decides the casts. Slot 2 (imageViewTouch) comes first, slots 5 and
        // 6 are the back and save image views, slot 3 is the StickerView, slot 1 (rlStickerSave)
        // is the container, and slot 4 is the list.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (StickerView) bindings[3]
            , (StkRelativeLayout) bindings[1]
            , (StkRecycleView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while the flag is nonzero, as it is from construction until executeBindings
     * clears it.
     */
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
