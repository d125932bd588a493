/*
 * Connects a beauty-adjust layout to code: views found by id are passed up to BeautyBindingBase as
 * fields, and one dirty flag guarded by the instance lock tracks whether a rebind is pending.
 * Nothing is bound from variables or observed fields, so executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;

public class BeautyBinding extends BeautyBindingBase {
  /**
   * Maps each layout id to a slot in the array from mapBindings; each slot must match the index
   * the private constructor casts, e.g. sbSmooth at 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewTouch, 1);
    sViewsWithIds.put(R.id.sbSmooth, 2);
    sViewsWithIds.put(R.id.sbSkin, 3);
    sViewsWithIds.put(R.id.ivPicBeautyBack, 4);
    sViewsWithIds.put(R.id.ivBeautySave, 5);
  }

  /**
   * Any nonzero value means bindings are pending; all bits start set.
   */
  public long mDirtyFlags = -1L;

  public BeautyBinding(DataBindingComponent bindingComponent, View root) {
    // Size 6 covers slot 0 for the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BeautyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base expects, so a view type change in the layout would
    // throw ClassCastException here.
    super(bindingComponent, root, 0, (ImageViewTouch) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (SeekBar) bindings[3], (SeekBar) bindings[2]);
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag under the lock before requestRebind lets hasPendingBindings report true
    // until the scheduled executeBindings runs.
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
