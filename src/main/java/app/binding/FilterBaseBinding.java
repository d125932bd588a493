/*
 * Holds the filter screen's four views as final fields for a subclass that finds them. The
 * constructor hands the component, root and observed-field count to ViewDataBinding and copies
 * each view into its same-named field.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivFilterSave;
    public final android.widget.ImageView ivPicFilterBack;
    public final com.stark.imgedit.view.imagezoom.ImageViewTouch ivPicFilterImg;
    public final stark.common.basic.view.container.StkRecycleView rvPicFilterRatioList;

    public FilterBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView ivFilterSave
        , android.widget.ImageView ivPicFilterBack
        , com.stark.imgedit.view.imagezoom.ImageViewTouch ivPicFilterImg
        , stark.common.basic.view.container.StkRecycleView rvPicFilterRatioList
    ) {
        // FilterBinding passes 0 here, and its onFieldChange reports no changes.
        super(bindingComponent, root, localFieldCount);
        this.ivFilterSave = ivFilterSave;
        this.ivPicFilterBack = ivPicFilterBack;
        this.ivPicFilterImg = ivPicFilterImg;
        this.rvPicFilterRatioList = rvPicFilterRatioList;
    }

}
