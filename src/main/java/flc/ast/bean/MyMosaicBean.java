package flc.ast.bean;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

/**
 * Pairs a brush texture with an image id and a selected flag.
 */
@Keep
public class MyMosaicBean {
    /**
     * The texture the brush paints with.
     */
    private Bitmap bitmap;
    private int img;
    private boolean isSelect;

    public MyMosaicBean(Bitmap bitmap, int img, boolean isSelect) {
        // The reference is stored as given, so the bean shares the caller's bitmap rather than
        // copying it.
        this.bitmap = bitmap;
        this.img = img;
        this.isSelect = isSelect;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getImg() {
        return img;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The only setter; the texture and id stay fixed.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
