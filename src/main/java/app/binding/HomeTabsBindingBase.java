/*
 * Exposes the home screen's four tab icons as public final fields of a ViewDataBinding, filled
 * once from the views the subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class HomeTabsBindingBase extends ViewDataBinding {
  public final ImageView ivEdit;

  public final ImageView ivHome;

  public final ImageView ivMy;

  public final ImageView ivPlacard;

  public HomeTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHome, ImageView ivEdit, ImageView ivHome, ImageView ivMy,
      ImageView ivPlacard, StkLinearLayout llEdit, StkLinearLayout llHome, LinearLayout llHomeBottom,
      StkLinearLayout llMy, StkLinearLayout llPlacard) {
    // The superclass receives the root and local field count before any icon is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivHome = ivHome;
    this.ivMy = ivMy;
    this.ivPlacard = ivPlacard;
  }
}
