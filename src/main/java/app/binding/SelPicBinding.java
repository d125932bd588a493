/*
 * Binds a picture selection layout: an event container, a list, a text view, a bottom bar and two
 * icons are found by id and passed to SelPicBindingBase. The constructor clears the root's tag,
 * registers the binding on the root and calls invalidateAll; one dirty flag under the instance
 * lock then stays set until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class SelPicBinding extends SelPicBindingBase {
  /**
   * Id to slot map; rvSelPicList is 3, which the private constructor casts to StkRecycleView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSelPicBack, 1);
    sViewsWithIds.put(R.id.event1Container, 2);
    sViewsWithIds.put(R.id.rvSelPicList, 3);
    sViewsWithIds.put(R.id.tvSelPicNoData, 4);
    sViewsWithIds.put(R.id.rlSelPicBottom, 5);
    sViewsWithIds.put(R.id.ivSelPicRight, 6);
  }

  public long mDirtyFlags = -1L;

  public SelPicBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root StkRelativeLayout at 0 and six mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SelPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The event container from slot 2 is passed first because the base lists it first; slot 1
    // comes second.
    super(bindingComponent, root, 0, (StkEvent1Container) bindings[2], (ImageView) bindings[1], (ImageView) bindings[6], (StkRelativeLayout) bindings[5], (StkRecycleView) bindings[3], (TextView) bindings[4]);
    ((StkRelativeLayout) bindings[0]).setTag(null);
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
