/*
 * Turns the inflated crop layout into typed view references. A static id table tells
 * ViewDataBinding.mapBindings which array slot each view fills, and the private constructor casts
 * those slots into CropBindingBase. A dirty-flag long is read and written under the object's lock:
 * invalidateAll sets it and executeBindings clears it, binding no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class CropBinding extends CropBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because mapBindings puts the layout root in slot 0. A repeated id would
        // overwrite its earlier slot.
        sViewsWithIds.put(R.id.imageViewTouch, 1);
        sViewsWithIds.put(R.id.cropImgView, 2);
        sViewsWithIds.put(R.id.rvPicCutRatioList, 3);
        sViewsWithIds.put(R.id.ivPicCutBack, 4);
        sViewsWithIds.put(R.id.ivCutSave, 5);
    }

    public CropBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 6 is the root's slot 0 plus the five ids. An id absent from the layout
        // leaves its slot, and so its field, null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // takes the views found by mapBindings
    private CropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 2 (cropImgView) goes first as CropImageView and slot 1 second as ImageViewTouch. A
        // view of another type at an id throws ClassCastException.
        super(bindingComponent, root, 0
            , (CropImageView) bindings[2]
            , (ImageViewTouch) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (StkRecycleView) bindings[3]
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
