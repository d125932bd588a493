/*
 * Exposes an edit menu's two event containers and nine StkLinearLayout entries as public final
 * fields of a ViewDataBinding. The subclass supplies every reference once, in the constructor's
 * parameter order, which is alphabetical by field name and differs from the layout's slot order;
 * swapping two arguments of the same type would compile but bind the wrong view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class PicEditBindingBase extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final StkLinearLayout llPicAdjust;

  public final StkLinearLayout llPicBeauty;

  public final StkLinearLayout llPicCut;

  public final StkLinearLayout llPicDoodle;

  public final StkLinearLayout llPicFilter;

  public final StkLinearLayout llPicMosaic;

  public final StkLinearLayout llPicRotate;

  public final StkLinearLayout llPicSticker;

  public final StkLinearLayout llPicText;

  public PicEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      StkLinearLayout llPicAdjust, StkLinearLayout llPicBeauty, StkLinearLayout llPicCut,
      StkLinearLayout llPicDoodle, StkLinearLayout llPicFilter, StkLinearLayout llPicMosaic,
      StkLinearLayout llPicRotate, StkLinearLayout llPicSticker, StkLinearLayout llPicText) {
    // Base setup comes before the assignments, and the fields are final, so each is set exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.llPicAdjust = llPicAdjust;
    this.llPicBeauty = llPicBeauty;
    this.llPicCut = llPicCut;
    this.llPicDoodle = llPicDoodle;
    this.llPicFilter = llPicFilter;
    this.llPicMosaic = llPicMosaic;
    this.llPicRotate = llPicRotate;
    this.llPicSticker = llPicSticker;
    this.llPicText = llPicText;
  }
}
