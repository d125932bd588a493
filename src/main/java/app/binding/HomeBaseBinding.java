/*
 * Holds the home screen's two event containers, banner and indicator list as final fields for a
 * subclass. The constructor hands the component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

    // views
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    public final stark.common.basic.view.container.StkEvent5Container event5Container;
    public final com.youth.banner.Banner banner;
    public final stark.common.basic.view.container.StkRecycleView rvIndicator;

    public HomeBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , stark.common.basic.view.container.StkEvent5Container event5Container
        , com.youth.banner.Banner placardBanner
        , stark.common.basic.view.container.StkRecycleView rvIndicatorList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        // Parameter names differ from field names: placardBanner is stored as banner and
        // rvIndicatorList as rvIndicator.
        this.banner = placardBanner;
        this.rvIndicator = rvIndicatorList;
    }

}
