package sticker;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Stand-in for the maker's placed sticker: its picture and where it is drawn in the sticker view.
 */
public class StickerItem {
    public final Bitmap bitmap;
    public final RectF dstRect;

    public StickerItem(Bitmap bitmap, RectF dstRect) {
        this.bitmap = bitmap;
        this.dstRect = dstRect;
    }
}
