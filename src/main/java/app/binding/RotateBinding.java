/*
 * Maps the rotate layout's eight id'd views into ActivityPicRotateBinding's constructor. The ids
 * take slots 1 to 8, mapBindings fills a nine-slot array with the root at slot 0, and the slots
 * are cast to their view types. One lock-guarded dirty flag is set by invalidateAll and cleared by
 * executeBindings, which binds no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;

public class RotateBinding extends ActivityPicRotateBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 must stay below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.imageViewTouch, 1);
        sViewsWithIds.put(R.id.myRotateView, 2);
        sViewsWithIds.put(R.id.sbRotate, 3);
        sViewsWithIds.put(R.id.ivPicRotate90, 4);
        sViewsWithIds.put(R.id.ivPicRotateHorizontal, 5);
        sViewsWithIds.put(R.id.ivPicRotateVertical, 6);
        sViewsWithIds.put(R.id.ivPicRotateBack, 7);
        sViewsWithIds.put(R.id.ivRotateSave, 8);
    }

    public RotateBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // takes the views found by mapBindings
    private RotateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. Slot 1 (imageViewTouch) comes first, then
        // slots 4, 7, 5, 6 and 8 as image views, slot 2 as RotateImageView and slot 3 as SeekBar.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (RotateImageView) bindings[2]
            , (SeekBar) bindings[3]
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

    /**
     * Only clears the flag under the lock. After it runs, hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
