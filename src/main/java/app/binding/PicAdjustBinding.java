/*
 * Binds an image adjustment layout: sixteen views, among them three seek bars with their icons,
 * texts and containers, a save container and a zoomable image, are found by id and passed to
 * PicAdjustBindingBase. One dirty flag under the instance lock marks pending rebinds;
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it because no
 * variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gfg.uii.dghy.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class PicAdjustBinding extends PicAdjustBindingBase {
  /**
   * Sixteen ids map to slots 1 to 16; each must agree with the index cast in the private
   * constructor, such as sbBrightness at 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlPicAdjustSave, 1);
    sViewsWithIds.put(R.id.imageViewTouch, 2);
    sViewsWithIds.put(R.id.sbBrightness, 3);
    sViewsWithIds.put(R.id.sbContrast, 4);
    sViewsWithIds.put(R.id.sbSaturation, 5);
    sViewsWithIds.put(R.id.llBrightness, 6);
    sViewsWithIds.put(R.id.ivBrightness, 7);
    sViewsWithIds.put(R.id.tvBrightness, 8);
    sViewsWithIds.put(R.id.llSaturation, 9);
    sViewsWithIds.put(R.id.ivSaturation, 10);
    sViewsWithIds.put(R.id.tvSaturation, 11);
    sViewsWithIds.put(R.id.llContrast, 12);
    sViewsWithIds.put(R.id.ivContrast, 13);
    sViewsWithIds.put(R.id.tvContrast, 14);
    sViewsWithIds.put(R.id.ivPicAdjustBack, 15);
    sViewsWithIds.put(R.id.ivAdjustSave, 16);
  }

  public long mDirtyFlags = -1L;

  public PicAdjustBinding(DataBindingComponent bindingComponent, View root) {
    // Seventeen slots: root at 0 plus the sixteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private PicAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base's parameters, so ivAdjustSave comes from slot 16 while
    // rlPicAdjustSave comes from slot 1; a type change in the layout would throw
    // ClassCastException.
    super(bindingComponent, root, 0, (ImageViewTouch) bindings[2], (ImageView) bindings[16], (ImageView) bindings[7], (ImageView) bindings[13], (ImageView) bindings[15], (ImageView) bindings[10], (StkLinearLayout) bindings[6], (StkLinearLayout) bindings[12], (StkLinearLayout) bindings[9], (StkRelativeLayout) bindings[1], (SeekBar) bindings[3], (SeekBar) bindings[4], (SeekBar) bindings[5], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[11]);
    ((StkLinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view after the root's plain tag has been cleared.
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
