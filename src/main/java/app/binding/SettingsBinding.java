/*
 * Binds a settings layout: an icon, two event containers and a StkRelativeLayout with its icon are
 * found by id and passed to SettingsBindingBase. A dirty flag guarded by the instance lock is set
 * to 1 by invalidateAll, reported by hasPendingBindings while nonzero, and reset to 0 by
 * executeBindings, which has nothing else to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class SettingsBinding extends SettingsBindingBase {
  /**
   * Five ids map to slots 1 to 5; rlSettingsRecom is 3 and reaches the base as the last argument.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSettingsBack, 1);
    sViewsWithIds.put(R.id.event1Container, 2);
    sViewsWithIds.put(R.id.rlSettingsRecom, 3);
    sViewsWithIds.put(R.id.ivSettingsRecom, 4);
    sViewsWithIds.put(R.id.event5Container, 5);
  }

  public long mDirtyFlags = -1L;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 plus the five mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ: slot 2 goes first, slot 1 third.
    super(bindingComponent, root, 0, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4], (StkRelativeLayout) bindings[3]);
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value reads as pending; 1 is the only bit this binding uses.
        mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable)  {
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
}
