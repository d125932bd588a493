/*
 * Holds the doodle screen's views as public final fields for a subclass that locates them. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding. Each
 * field is then assigned from the argument of the same name. The class has no logic of its own.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class DoodleBaseBinding extends ViewDataBinding {

    // views
    public final com.stark.imgedit.view.imagezoom.ImageViewTouch imageViewTouch;
    public final android.widget.ImageView ivDoodleBrushNotSel;
    public final android.widget.ImageView ivDoodleBrushSel;
    public final android.widget.ImageView ivDoodleSave;
    public final android.widget.ImageView ivPicDoodleBack;
    public final stark.common.basic.view.container.StkLinearLayout llDoodleBrushNotSel;
    /**
     * The drawing surface is typed as DrawingView, so the subclass must cast its slot to exactly
     * that type.
     */
    public final com.vilyever.drawingview.DrawingView myDrawingView;
    public final stark.common.basic.view.container.StkRelativeLayout rlDoodleSave;
    public final stark.common.basic.view.container.StkRecycleView rvDoodleColorList;
    /**
     * sbBrush and sbEraser are two distinct SeekBar fields, given in that order in the
     * constructor.
     */
    public final android.widget.SeekBar sbBrush;
    public final android.widget.SeekBar sbEraser;

    public DoodleBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.stark.imgedit.view.imagezoom.ImageViewTouch imageViewTouch
        , android.widget.ImageView ivDoodleBrushNotSel
        , android.widget.ImageView ivDoodleBrushSel
        , android.widget.ImageView ivDoodleSave
        , android.widget.ImageView ivPicDoodleBack
        , stark.common.basic.view.container.StkLinearLayout llDoodleBrushNotSel
        , com.vilyever.drawingview.DrawingView myDrawingView
        , stark.common.basic.view.container.StkRelativeLayout rlDoodleSave
        , stark.common.basic.view.container.StkRecycleView rvDoodleColorList
        , android.widget.SeekBar sbBrush
        , android.widget.SeekBar sbEraser
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        // DoodleBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so each view reference is fixed at construction. A null argument
        // stays null for the binding's lifetime.
        this.imageViewTouch = imageViewTouch;
        this.ivDoodleBrushNotSel = ivDoodleBrushNotSel;
        this.ivDoodleBrushSel = ivDoodleBrushSel;
        this.ivDoodleSave = ivDoodleSave;
        this.ivPicDoodleBack = ivPicDoodleBack;
        this.llDoodleBrushNotSel = llDoodleBrushNotSel;
        this.myDrawingView = myDrawingView;
        this.rlDoodleSave = rlDoodleSave;
        this.rvDoodleColorList = rvDoodleColorList;
        this.sbBrush = sbBrush;
        this.sbEraser = sbEraser;
    }

}
