/*
 * Binds an image viewer layout: a SubsamplingScaleImageView, a title text and two icons are
 * located by id and handed to OriginalBindingBase. A dirty flag guarded by the instance lock is
 * set by invalidateAll and cleared by executeBindings, which has no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;

public class OriginalBinding extends OriginalBindingBase {
  /**
   * Id to slot map; mySubImgView is 1, and the private constructor reads it from bindings[1].
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mySubImgView, 1);
    sViewsWithIds.put(R.id.ivOriBack, 2);
    sViewsWithIds.put(R.id.tvOriTitle, 3);
    sViewsWithIds.put(R.id.ivOriSave, 4);
  }

  public long mDirtyFlags = -1L;

  public OriginalBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private OriginalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The icon in slot 2 goes in first and the one in slot 4 second, matching the base's parameter
    // order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4], (SubsamplingScaleImageView) bindings[1], (TextView) bindings[3]);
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No value is stored for any id, and every call reports success.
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
