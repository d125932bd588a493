package com.stark.imgedit.model;

/**
 * Stand-in for the maker's colour-tune ranges: each value runs from getMin() to getMin() +
 * getRange().
 */
public enum ColorTuneRange {
    /** 0 to 2, neutral 1. */
    BRIGHTNESS(0, 2),
    /** 0 to 2, neutral 1. */
    SATURATION(0, 2),
    /** -1 to 1, neutral 0. */
    CONTRAST(-1, 2);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
