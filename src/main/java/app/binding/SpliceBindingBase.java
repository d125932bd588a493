/*
 * Holds two event containers, a Banner and two StkRecycleView lists as public final fields of a
 * ViewDataBinding. All five come from the constructor; both lists share a type, so swapping the
 * rvIndicatorList and rvSpliceList arguments would compile but bind each to the other's view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class SpliceBindingBase extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final Banner homeBanner;

  public final StkRecycleView rvIndicatorList;

  public final StkRecycleView rvSpliceList;

  public SpliceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container, Banner homeBanner,
      StkRecycleView rvIndicatorList, StkRecycleView rvSpliceList) {
    // The superclass call must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.homeBanner = homeBanner;
    this.rvIndicatorList = rvIndicatorList;
    this.rvSpliceList = rvSpliceList;
  }
}
