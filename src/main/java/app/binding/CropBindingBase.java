/*
 * Holds a crop view, a zoomable image view, two image views and an option list as public final
 * fields of a ViewDataBinding. Each is assigned once in the constructor, in the order the
 * parameters are listed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class CropBindingBase extends ViewDataBinding {
  public final CropImageView cropImageView;

  public final ImageViewTouch imageViewTouch;

  public final ImageView ivCropFirst;

  public final ImageView ivCropSecond;

  public final StkRecycleView rvOptionList;

  public CropBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, ImageViewTouch imageViewTouch, ImageView ivCropFirst,
      ImageView ivCropSecond, StkRecycleView rvOptionList) {
    // ViewDataBinding gets the root and local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.imageViewTouch = imageViewTouch;
    this.ivCropFirst = ivCropFirst;
    this.ivCropSecond = ivCropSecond;
    this.rvOptionList = rvOptionList;
  }
}
