/*
 * An immutable pair of an image id and a caption, with no setters; @Keep exempts it from code
 * shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyBannerBean {
    private int img;
    private String text;

    public MyBannerBean(int img, String text) {
        this.img = img;
        this.text = text;
    }

    public int getImg() {
        return img;
    }

    public String getText() {
        return text;
    }
}
