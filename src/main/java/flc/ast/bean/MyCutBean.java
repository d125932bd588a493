/*
 * Describes one crop option: its name, two image ids, its box ratio and a selected flag.
 * Everything except the flag is fixed at construction; @Keep exempts the class from code
 * shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyCutBean {
    private String name;
    private int img;
    private int selImg;
    /**
     * Width over height of the crop box; below 0 for a free box.
     */
    private float ratio;
    private boolean isSelect;

    public MyCutBean(String name, int img, int selImg, float ratio, boolean isSelect) {
        this.name = name;
        this.img = img;
        this.selImg = selImg;
        this.ratio = ratio;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public int getSelImg() {
        return selImg;
    }

    /**
     * Check for a negative value before using it as a ratio; for example 16/9 gives about 1.78.
     */
    public float getRatio() {
        return ratio;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The only mutable field, so one option object can be selected and deselected many times.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
