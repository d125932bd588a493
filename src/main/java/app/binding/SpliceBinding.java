/*
 * Binds a layout with two event containers, a Banner and two lists, with a FrameLayout at its
 * root: the views are found by id and passed to SpliceBindingBase. A dirty flag under the instance
 * lock marks pending rebinds; invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it, since nothing is bound from variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class SpliceBinding extends SpliceBindingBase {
  /**
   * homeBanner is slot 3 and rvIndicatorList slot 4; the private constructor must read the same
   * indexes.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(R.id.rvSpliceList, 2);
    sViewsWithIds.put(R.id.homeBanner, 3);
    sViewsWithIds.put(R.id.rvIndicatorList, 4);
    sViewsWithIds.put(R.id.event5Container, 5);
  }

  public long mDirtyFlags = -1L;

  public SpliceBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: root at 0 plus five mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SpliceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The banner from slot 3 precedes both lists, and rvSpliceList from slot 2 is passed last.
    super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[5], (Banner) bindings[3], (StkRecycleView) bindings[4], (StkRecycleView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
