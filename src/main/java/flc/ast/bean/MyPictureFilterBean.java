package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * Describes a filter option: its name, its preview tint string and a selected flag.
 */
@Keep
public class MyPictureFilterBean {
    private String name;
    /**
     * The preview tint, "#RRGGBB" or "#AARRGGBB".
     */
    private String color;
    private boolean isSelect;

    /**
     * Name and colour are stored as given and never change afterwards; only setSelect alters the
     * bean.
     */
    public MyPictureFilterBean(String name, String color, boolean isSelect) {
        this.name = name;
        this.color = color;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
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
