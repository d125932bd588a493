/*
 * Holds a picture selection screen's event container, two icons, bottom bar, list and text view as
 * public final fields of a ViewDataBinding. Each is set once from the constructor arguments, whose
 * order the subclass must follow when it casts the mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class SelPicBindingBase extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final ImageView ivSelPicBack;

  public final ImageView ivSelPicRight;

  public final StkRelativeLayout rlSelPicBottom;

  public final StkRecycleView rvSelPicList;

  public final TextView tvSelPicNoData;

  public SelPicBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivSelPicBack, ImageView ivSelPicRight,
      StkRelativeLayout rlSelPicBottom, StkRecycleView rvSelPicList, TextView tvSelPicNoData) {
    // The superclass gets the root and local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivSelPicBack = ivSelPicBack;
    this.ivSelPicRight = ivSelPicRight;
    this.rlSelPicBottom = rlSelPicBottom;
    this.rvSelPicList = rvSelPicList;
    this.tvSelPicNoData = tvSelPicNoData;
  }
}
