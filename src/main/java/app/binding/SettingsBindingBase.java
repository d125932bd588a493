/*
 * Holds a settings screen's two event containers and two icons as public final fields of a
 * ViewDataBinding, set once from the references the subclass passes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class SettingsBindingBase extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final ImageView ivSettingsBack;

  public final ImageView ivSettingsRecom;

  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      ImageView ivSettingsBack, ImageView ivSettingsRecom, StkRelativeLayout rlSettingsRecom) {
    // ViewDataBinding is set up with the root and local field count before the four fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivSettingsBack = ivSettingsBack;
    this.ivSettingsRecom = ivSettingsRecom;
  }
}
