/*
 * Holds final references to the My page's views: two event containers and five icons, each set
 * once in the constructor. Subclasses supply them by position from their mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Exposes the My page's two event containers and its five entry icons.
 */
public abstract class SettingBaseBinding extends ViewDataBinding {
  /**
   * The two containers have different types, so they cannot be swapped by mistake; the five icons
   * can.
   */
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final ImageView ivAbout;

  public final ImageView ivAgreement;

  public final ImageView ivFeedback;

  public final ImageView ivPrivacy;

  public final ImageView ivSetting;

  /**
   * Arguments are matched by position; the subclass passes slots 1, 7, 6, 4, 5, 3, 2 in this order.
   */
  public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivAbout,
      ImageView ivAgreement, ImageView ivFeedback, ImageView ivPrivacy, ImageView ivSetting) {
    // Must run first; the field count is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name, once; the fields are final, so they cannot
    // change later.
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivAbout = ivAbout;
    this.ivAgreement = ivAgreement;
    this.ivFeedback = ivFeedback;
    this.ivPrivacy = ivPrivacy;
    this.ivSetting = ivSetting;
  }
}
