/*
 * Binds the home layout with its bottom tab bar: ten views are found by id and handed to
 * HomeTabsBindingBase, and one dirty flag guarded by the instance lock tracks pending rebinds.
 * Construction maps the views, clears the root's tag, attaches the binding to the root and
 * invalidates; with no variables or observed fields, executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;

public class HomeBinding extends HomeTabsBindingBase {
  /**
   * Id to slot table; slots 1 to 10 must match the indexes cast below, e.g. ivMy at 10.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flHome, 1);
    sViewsWithIds.put(R.id.llHomeBottom, 2);
    sViewsWithIds.put(R.id.llHome, 3);
    sViewsWithIds.put(R.id.ivHome, 4);
    sViewsWithIds.put(R.id.llEdit, 5);
    sViewsWithIds.put(R.id.ivEdit, 6);
    sViewsWithIds.put(R.id.llPlacard, 7);
    sViewsWithIds.put(R.id.ivPlacard, 8);
    sViewsWithIds.put(R.id.llMy, 9);
    sViewsWithIds.put(R.id.ivMy, 10);
  }

  public long mDirtyFlags = -1L;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: slot 0 for the root container plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order, so ivEdit comes from slot 6 and
    // ivHome from slot 4.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[8], (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[3], (LinearLayout) bindings[2], (StkLinearLayout) bindings[9], (StkLinearLayout) bindings[7]);
    ((StkLinearLayout) bindings[0]).setTag(null);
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
    // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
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
