/*
 * Holds the beauty screen's zoomable image, two icons and two seek bars as public final fields,
 * each set once from the references its subclass found in the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class BeautyBindingBase extends ViewDataBinding {
  public final ImageViewTouch imageViewTouch;

  public final ImageView ivBeautySave;

  public final ImageView ivPicBeautyBack;

  public final SeekBar sbSkin;

  public final SeekBar sbSmooth;

  public BeautyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewTouch imageViewTouch, ImageView ivBeautySave, ImageView ivPicBeautyBack,
      SeekBar sbSkin, SeekBar sbSmooth) {
    // The superclass call has to come first; the subclass passes 0 local fields, so nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTouch = imageViewTouch;
    this.ivBeautySave = ivBeautySave;
    this.ivPicBeautyBack = ivPicBeautyBack;
    this.sbSkin = sbSkin;
    this.sbSmooth = sbSmooth;
  }
}
