/*
 * Describes one poster frame: two drawable resource ids, a frame size, the four edges of the photo
 * area, and a selection flag. All values are set in the constructor and can be changed through
 * setters. @Keep stops code shrinking from removing or renaming the class and its members.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyFrameBean {
    private int img;
    private int img2;
    private int imageWidth;
    private int imageHeight;
    private int imageTop;
    private int imageBottom;
    private int imageLeft;
    private int imageRight;
    private boolean isSelect;

    /**
     * The edge arguments come in the order top, bottom, left, right rather than left, top, right,
     * bottom. For example (…, 63, 500, 38, 320) means top 63, bottom 500, left 38 and right 320.
     * Swapping them silently moves the photo area.
     */
    public MyFrameBean(int img, int img2, int imageWidth, int imageHeight, int imageTop, int imageBottom, int imageLeft, int imageRight, boolean isSelect) {
        this.img = img;
        this.img2 = img2;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.isSelect = isSelect;
    }

    public int getImageBottom() {
        return imageBottom;
    }

    public void setImageBottom(int imageBottom) {
        this.imageBottom = imageBottom;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageLeft() {
        return imageLeft;
    }

    public void setImageLeft(int imageLeft) {
        this.imageLeft = imageLeft;
    }

    public int getImageRight() {
        return imageRight;
    }

    public void setImageRight(int imageRight) {
        this.imageRight = imageRight;
    }

    public int getImageTop() {
        return imageTop;
    }

    public void setImageTop(int imageTop) {
        this.imageTop = imageTop;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getImg2() {
        return img2;
    }

    public void setImg2(int img2) {
        this.img2 = img2;
    }

    /**
     * Boolean accessor pair: isSelect() reads the flag and setSelect() writes it.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
