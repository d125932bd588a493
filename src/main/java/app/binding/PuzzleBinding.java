/*
 * Binds the puzzle layout's views: mapBindings collects the root and six id-tagged views into a
 * seven-slot array, and the private constructor casts each to the type its ActivityPuzzleBinding
 * field needs. A root that is not a StkLinearLayout, or a view of another type at a tagged id,
 * fails with a ClassCastException there. Dirty state is a single flag bit: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Puzzle screen binding with no variables and no observed fields.
 */
public class PuzzleBinding extends ActivityPuzzleBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivPuzzleBack, 1);
        sViewsWithIds.put(R.id.tvPuzzleTitle, 2);
        sViewsWithIds.put(R.id.ivPuzzleSave, 3);
        sViewsWithIds.put(R.id.puzzleView, 4);
        sViewsWithIds.put(R.id.rlSplit, 5);
        sViewsWithIds.put(R.id.rvPuzzleLayout, 6);
    }

    public PuzzleBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: slot 0 is the StkLinearLayout root, and 1 to 6 are the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // takes the views found by mapBindings
    private PuzzleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityPuzzleBinding's parameter order rather than the id table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (PuzzleView) bindings[4]
            , (StkRelativeLayout) bindings[5]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[2]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The field initializer has already set every bit of mDirtyFlags by this point, since it
        // runs right after the super call; invalidateAll below narrows it to bit 0.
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
        // Returns true for any id and value without storing anything, as the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can mark this binding dirty.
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
