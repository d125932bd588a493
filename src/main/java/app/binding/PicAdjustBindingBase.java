/*
 * Holds final references to the adjust screen's views, filled once by the constructor from
 * whatever a subclass pulls out of its mapped views. The brightness, contrast and saturation
 * groups each have a layout row, an icon, a name label and a bar. Nothing here reacts to changes;
 * the fields just give direct typed access to the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the adjust screen's picture, its three tabs with their icons, names and bars, and the back
 * and save icons. rlPicAdjustSave is passed in but only reachable through the root.
 */
public abstract class PicAdjustBindingBase extends ViewDataBinding {
  /**
   * The zoomable picture being adjusted.
   */
  public final ImageViewTouch imageViewTouch;

  public final ImageView ivAdjustSave;

  public final ImageView ivBrightness;

  public final ImageView ivContrast;

  /**
   * Although declared among the tab icons, this is the back icon.
   */
  public final ImageView ivAdjustBack;

  public final ImageView ivSaturation;

  public final StkLinearLayout llBrightness;

  public final StkLinearLayout llContrast;

  public final StkLinearLayout llSaturation;

  /**
   * The three bars sit beside the three name labels, one per adjustment.
   */
  public final SeekBar sbBrightness;

  public final SeekBar sbContrast;

  public final SeekBar sbSaturation;

  public final TextView tvBrightness;

  public final TextView tvContrast;

  public final TextView tvSaturation;

  /**
   * Arguments are matched by position; the subclass passes slots 2, 16, 7, 13, 15, 10, 6, 12, 9, 1,
   * 3, 4, 5, 8, 14, 11 in this order.
   */
  public PicAdjustBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewTouch imageViewTouch, ImageView ivAdjustSave, ImageView ivBrightness,
      ImageView ivContrast, ImageView ivAdjustBack, ImageView ivSaturation,
      StkLinearLayout llBrightness, StkLinearLayout llContrast, StkLinearLayout llSaturation,
      StkRelativeLayout rlPicAdjustSave, SeekBar sbBrightness, SeekBar sbContrast,
      SeekBar sbSaturation, TextView tvBrightness, TextView tvContrast, TextView tvSaturation) {
    // Java requires the super call to come first. The local field count goes to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order. Many parameters share a type, so two ImageViews or
    // two SeekBars passed in swapped order would still compile but wire the wrong view to a field.
    this.imageViewTouch = imageViewTouch;
    this.ivAdjustSave = ivAdjustSave;
    this.ivBrightness = ivBrightness;
    this.ivContrast = ivContrast;
    this.ivAdjustBack = ivAdjustBack;
    this.ivSaturation = ivSaturation;
    this.llBrightness = llBrightness;
    this.llContrast = llContrast;
    this.llSaturation = llSaturation;
    this.sbBrightness = sbBrightness;
    this.sbContrast = sbContrast;
    this.sbSaturation = sbSaturation;
    this.tvBrightness = tvBrightness;
    this.tvContrast = tvContrast;
    this.tvSaturation = tvSaturation;
  }
}
