/*
 * Holds the mosaic screen's views as final fields for a subclass that finds them. The constructor
 * hands the component, root and observed-field count to ViewDataBinding. Each field is then
 * assigned from the argument of the same name.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class MosaicBaseBinding extends ViewDataBinding {

    // views
    public final com.stark.imgedit.view.imagezoom.ImageViewTouch imageViewTouch;
    public final android.widget.ImageView ivMosaicBrushNotSel;
    public final android.widget.ImageView ivMosaicBrushSel;
    public final android.widget.ImageView ivMosaicSave;
    public final android.widget.ImageView ivPicMosaicBack;
    public final stark.common.basic.view.container.StkLinearLayout llMosaicBrushNotSel;
    /**
     * Typed as MosaicPaintView, so the subclass must cast its slot to that type.
     */
    public final com.stark.imgedit.view.MosaicPaintView mosaicPaintView;
    public final stark.common.basic.view.container.StkRecycleView rvPicMosaicList;
    /**
     * sbBrush and sbEraser are two distinct SeekBar fields, taken in that order as the last two
     * constructor arguments.
     */
    public final android.widget.SeekBar sbBrush;
    public final android.widget.SeekBar sbEraser;

    public MosaicBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.stark.imgedit.view.imagezoom.ImageViewTouch imageViewTouch
        , android.widget.ImageView ivMosaicBrushNotSel
        , android.widget.ImageView ivMosaicBrushSel
        , android.widget.ImageView ivMosaicSave
        , android.widget.ImageView ivPicMosaicBack
        , stark.common.basic.view.container.StkLinearLayout llMosaicBrushNotSel
        , com.stark.imgedit.view.MosaicPaintView mosaicPaintView
        , stark.common.basic.view.container.StkRelativeLayout rlPicMosaicSave
        , stark.common.basic.view.container.StkRecycleView rvPicMosaicList
        , android.widget.SeekBar sbBrush
        , android.widget.SeekBar sbEraser
    ) {
        // MosaicBinding passes 0 as localFieldCount, and its onFieldChange reports no change.
        super(bindingComponent, root, localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.ivMosaicBrushNotSel = ivMosaicBrushNotSel;
        this.ivMosaicBrushSel = ivMosaicBrushSel;
        this.ivMosaicSave = ivMosaicSave;
        this.ivPicMosaicBack = ivPicMosaicBack;
        this.llMosaicBrushNotSel = llMosaicBrushNotSel;
        this.mosaicPaintView = mosaicPaintView;
        this.rvPicMosaicList = rvPicMosaicList;
        this.sbBrush = sbBrush;
        this.sbEraser = sbEraser;
    }

}
