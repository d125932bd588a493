/*
 * Keeps the image viewer screen's two icons, subsampling image view and title text as public final
 * fields, each set once when the binding is built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class OriginalBindingBase extends ViewDataBinding {
  public final ImageView ivOriBack;

  public final ImageView ivOriSave;

  public final SubsamplingScaleImageView mySubImgView;

  public final TextView tvOriTitle;

  public OriginalBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOriBack, ImageView ivOriSave, SubsamplingScaleImageView mySubImgView,
      TextView tvOriTitle) {
    // Java requires the superclass call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOriBack = ivOriBack;
    this.ivOriSave = ivOriSave;
    this.mySubImgView = mySubImgView;
    this.tvOriTitle = tvOriTitle;
  }
}
