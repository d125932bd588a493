package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Exposes the rotate screen's picture views, its three turn buttons, the angle bar and the back and
 * save icons.
 */
public abstract class ActivityPicRotateBinding extends ViewDataBinding {
  public final ImageViewTouch imageViewTouch;

  public final ImageView ivPicRotate90;

  public final ImageView ivPicRotateBack;

  public final ImageView ivPicRotateHorizontal;

  public final ImageView ivPicRotateVertical;

  public final ImageView ivRotateSave;

  public final RotateImageView rotateImageView;

  public final SeekBar sbRotate;

  /**
   * Arguments are matched by position; the subclass passes slots 1, 4, 7, 5, 6, 8, 2, 3 in this
   * order.
   */
  public ActivityPicRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewTouch imageViewTouch, ImageView ivPicRotate90, ImageView ivPicRotateBack,
      ImageView ivPicRotateHorizontal, ImageView ivPicRotateVertical, ImageView ivRotateSave,
      RotateImageView rotateImageView, SeekBar sbRotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTouch = imageViewTouch;
    this.ivPicRotate90 = ivPicRotate90;
    this.ivPicRotateBack = ivPicRotateBack;
    this.ivPicRotateHorizontal = ivPicRotateHorizontal;
    this.ivPicRotateVertical = ivPicRotateVertical;
    this.ivRotateSave = ivRotateSave;
    this.rotateImageView = rotateImageView;
    this.sbRotate = sbRotate;
  }
}
