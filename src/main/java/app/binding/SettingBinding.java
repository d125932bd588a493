/*
 * Maps the settings layout's seven id'd views into SettingBaseBinding. The ids take slots 1 to 7,
 * mapBindings fills an eight-slot array with the root in slot 0, and the constructor casts the
 * slots. A lock-guarded dirty flag is shared by invalidateAll, hasPendingBindings and
 * executeBindings, which sets nothing on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class SettingBinding extends SettingBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two event containers and five icons get slots here; for example, ivSetting is slot 2 and
        // ivAbout slot 6.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.ivPrivacy, 3);
        sViewsWithIds.put(R.id.ivAgreement, 4);
        sViewsWithIds.put(R.id.ivFeedback, 5);
        sViewsWithIds.put(R.id.ivAbout, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // takes the views found by mapBindings
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The containers come first (slot 1, then slot 7), followed by the icons as slots 6, 4, 5,
        // 3, 2, that is ivAbout, ivAgreement, ivFeedback, ivPrivacy and ivSetting, following the
        // superclass parameter list.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, replacing the all-bits value set by the field initializer once
        // super returned.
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
