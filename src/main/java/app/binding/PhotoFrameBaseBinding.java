package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the photo frame screen's back and save buttons, PhotoFrameView and title
 * TextView, each set once in the constructor.
 */
public abstract class PhotoFrameBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivPicFrameBack;
    public final android.widget.ImageView ivPicFrameSave;
    public final com.stark.imgedit.view.PhotoFrameView photoFrameView;
    public final android.widget.TextView txtFrameTitle;

    public PhotoFrameBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView ivPicFrameBack
        , android.widget.ImageView ivPicFrameSave
        , com.stark.imgedit.view.PhotoFrameView photoFrameView
        , android.widget.TextView txtFrameTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPicFrameBack = ivPicFrameBack;
        this.ivPicFrameSave = ivPicFrameSave;
        this.photoFrameView = photoFrameView;
        this.txtFrameTitle = txtFrameTitle;
    }

}
