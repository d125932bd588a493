/*
 * Binds the doodle layout to DoodleBaseBinding's typed fields. The static table maps eleven view
 * ids to slots 1 to 11, mapBindings fills a 12-slot array from the root, and the private
 * constructor casts each slot into the base constructor. A lock-guarded dirty flag is set to 1 by
 * invalidateAll and reset to 0 by executeBindings, which sets nothing on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class DoodleBinding extends DoodleBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is left for the root view. Each id here must be unique and its slot below 12, the
        // array size given to mapBindings.
        sViewsWithIds.put(R.id.rlDoodleSave, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.myDrawingView, 3);
        sViewsWithIds.put(R.id.sbBrush, 4);
        sViewsWithIds.put(R.id.sbEraser, 5);
        sViewsWithIds.put(R.id.llDoodleBrushNotSel, 6);
        sViewsWithIds.put(R.id.ivDoodleBrushNotSel, 7);
        sViewsWithIds.put(R.id.ivDoodleBrushSel, 8);
        sViewsWithIds.put(R.id.rvDoodleColorList, 9);
        sViewsWithIds.put(R.id.ivPicDoodleBack, 10);
        sViewsWithIds.put(R.id.ivDoodleSave, 11);
    }

    public DoodleBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot plus the 11 ids above; raise it when adding an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // takes the views found by mapBindings
    private DoodleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base parameter order, so slot 2 (imageViewTouch) comes first and slot 1
        // (rlDoodleSave) eighth. A view of the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (StkLinearLayout) bindings[6]
            , (DrawingView) bindings[3]
            , (StkRelativeLayout) bindings[1]
            , (StkRecycleView) bindings[9]
            , (SeekBar) bindings[4]
            , (SeekBar) bindings[5]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so library lookups by view can find it; this runs
        // after slot 0's tag has been cleared.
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
