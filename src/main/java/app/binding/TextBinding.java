/*
 * Maps the text-editing layout's eight id'd views into PicTextBinding's constructor. The ids take
 * slots 1 to 8, mapBindings fills a nine-slot array with the root in slot 0, and the slots are
 * cast to their view types. invalidateAll sets a dirty flag to 1 under the object's lock;
 * executeBindings clears it and binds no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class TextBinding extends PicTextBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 must be unique and stay below the array size of 9.
        sViewsWithIds.put(R.id.rlPicTextSave, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.txtStickerView, 3);
        sViewsWithIds.put(R.id.etText, 4);
        sViewsWithIds.put(R.id.ivTextShow, 5);
        sViewsWithIds.put(R.id.rvTextColorList, 6);
        sViewsWithIds.put(R.id.ivPicTextBack, 7);
        sViewsWithIds.put(R.id.ivTextSave, 8);
    }

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // takes the views found by mapBindings
    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters start with the EditText, so slot 4 (etText) is cast first,
        // then slot 2 as ImageViewTouch. Slot 3 (txtStickerView) goes last as TextStickerView.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageViewTouch) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (StkRelativeLayout) bindings[1]
            , (StkRecycleView) bindings[6]
            , (TextStickerView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the all-bits initial value, and asks the library for a
        // rebind.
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
