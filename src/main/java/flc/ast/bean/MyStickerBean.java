/*
 * A mutable holder that pairs two drawable resource ids, img and stickerImg, with a selection
 * flag; @Keep protects it from code shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyStickerBean {
    private int img;
    private int stickerImg;
    private boolean isSelect;

    public MyStickerBean(int img, int stickerImg, boolean isSelect) {
        this.img = img;
        this.stickerImg = stickerImg;
        this.isSelect = isSelect;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getStickerImg() {
        return stickerImg;
    }

    public void setStickerImg(int stickerImg) {
        this.stickerImg = stickerImg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
