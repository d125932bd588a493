/*
 * Binds an edit menu layout with a FrameLayout at its root: two event containers and nine
 * StkLinearLayout entries are found by id and passed to PicEditBindingBase. One dirty flag under
 * the instance lock marks pending rebinds; invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class PicEditBinding extends PicEditBindingBase {
  /**
   * Slots 1 to 11; event1Container takes the first, event5Container the last, and the nine entries
   * fall between them.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(R.id.llPicCut, 2);
    sViewsWithIds.put(R.id.llPicBeauty, 3);
    sViewsWithIds.put(R.id.llPicFilter, 4);
    sViewsWithIds.put(R.id.llPicSticker, 5);
    sViewsWithIds.put(R.id.llPicDoodle, 6);
    sViewsWithIds.put(R.id.llPicRotate, 7);
    sViewsWithIds.put(R.id.llPicMosaic, 8);
    sViewsWithIds.put(R.id.llPicText, 9);
    sViewsWithIds.put(R.id.llPicAdjust, 10);
    sViewsWithIds.put(R.id.event5Container, 11);
  }

  public long mDirtyFlags = -1L;

  public PicEditBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: root at 0 plus eleven mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private PicEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base wants llPicAdjust right after the two containers, so it comes from slot 10 even
    // though it is mapped last among the entries; llPicBeauty is slot 3 and llPicCut slot 2.
    super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[11], (StkLinearLayout) bindings[10], (StkLinearLayout) bindings[3], (StkLinearLayout) bindings[2], (StkLinearLayout) bindings[6], (StkLinearLayout) bindings[4], (StkLinearLayout) bindings[8], (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[9]);
    ((FrameLayout) bindings[0]).setTag(null);
    // The root here is a FrameLayout, so the cast above uses that type to clear its tag before the
    // binding attaches itself.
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
    // Clearing to 0 under the lock makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
