/*
 * Holds the photo-frame screen's back and save buttons, frame view and title as final fields. The
 * constructor passes the component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoFrameBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivPlacardBack;
    public final android.widget.ImageView ivPlacardSave;
    public final com.stark.imgedit.view.PhotoFrameView photoFrameView;
    public final android.widget.TextView tvPlacardTitle;

    public PhotoFrameBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView ivPicFrameBack
        , android.widget.ImageView ivPicFrameSave
        , com.stark.imgedit.view.PhotoFrameView photoFrameView
        , android.widget.TextView txtFrameTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from parameters: ivPicFrameBack becomes ivPlacardBack, ivPicFrameSave
        // becomes ivPlacardSave, and txtFrameTitle becomes tvPlacardTitle.
        this.ivPlacardBack = ivPicFrameBack;
        this.ivPlacardSave = ivPicFrameSave;
        this.photoFrameView = photoFrameView;
        this.tvPlacardTitle = txtFrameTitle;
    }

}
