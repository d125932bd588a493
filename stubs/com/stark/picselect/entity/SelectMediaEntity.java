package com.stark.picselect.entity;

/** Stand-in for the maker's picker entity: one picture file and whether it is checked. */
public class SelectMediaEntity {
    private final String path;
    private boolean isChecked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
