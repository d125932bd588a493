package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the sticker screen's six views. Fields are public and final.
 */
public abstract class StickerBaseBinding extends ViewDataBinding {

    // views
    public final com.stark.imgedit.view.imagezoom.ImageViewTouch imageViewTouch;
    public final android.widget.ImageView ivPicStickerBack;
    public final android.widget.ImageView ivStickerSave;
    public final com.stark.imgedit.view.StickerView ivStickerView;
    public final stark.common.basic.view.container.StkRelativeLayout rlStickerSave;
    public final stark.common.basic.view.container.StkRecycleView rvStickerList;

    public StickerBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.stark.imgedit.view.imagezoom.ImageViewTouch imageViewTouch
        , android.widget.ImageView ivPicStickerBack
        , android.widget.ImageView ivStickerSave
        , com.stark.imgedit.view.StickerView ivStickerView
        , stark.common.basic.view.container.StkRelativeLayout rlStickerSave
        , stark.common.basic.view.container.StkRecycleView rvStickerList
    ) {
        // The base class receives localFieldCount before the fields are set; the concrete subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.ivPicStickerBack = ivPicStickerBack;
        this.ivStickerSave = ivStickerSave;
        this.ivStickerView = ivStickerView;
        this.rlStickerSave = rlStickerSave;
        this.rvStickerList = rvStickerList;
    }

}
