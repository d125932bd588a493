/*
 * Holds the sticker screen's image, buttons, sticker view, container and list as final fields for
 * a subclass. The constructor gives the component, root and observed-field count to
 * ViewDataBinding and stores each view.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class StickerBaseBinding extends ViewDataBinding {

    // views
    public final com.stark.imgedit.view.imagezoom.ImageViewTouch ivStickerImg;
    public final android.widget.ImageView ivStickerBack;
    public final android.widget.ImageView ivStickerSave;
    public final com.stark.imgedit.view.StickerView stickerView;
    public final stark.common.basic.view.container.StkRelativeLayout stickerContainer;
    public final stark.common.basic.view.container.StkRecycleView rvStickerList;

    public StickerBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.stark.imgedit.view.imagezoom.ImageViewTouch imageViewTouch
        , android.widget.ImageView ivPicStickerBack
        , android.widget.ImageView ivStickerSave
        , com.stark.imgedit.view.StickerView ivStickerView
        , stark.common.basic.view.container.StkRelativeLayout rlStickerSave
        , stark.common.basic.view.container.StkRecycleView rvStickerList
    ) {
        super(bindingComponent, root, localFieldCount);
        // Several fields take different names from their arguments: imageViewTouch is stored as
        // ivStickerImg, ivPicStickerBack as ivStickerBack, ivStickerView as stickerView, and
        // rlStickerSave as stickerContainer.
        this.ivStickerImg = imageViewTouch;
        this.ivStickerBack = ivPicStickerBack;
        this.ivStickerSave = ivStickerSave;
        this.stickerView = ivStickerView;
        this.stickerContainer = rlStickerSave;
        this.rvStickerList = rvStickerList;
    }

}
