/*
 * One colour entry: a hex string fixed at construction and a selection flag that only setSelect
 * can change afterwards.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyColorBean {
    /**
     * "#RRGGBB".
     */
    private String color;
    private boolean isSelect;

    public MyColorBean(String color, boolean isSelect) {
        this.color = color;
        this.isSelect = isSelect;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
