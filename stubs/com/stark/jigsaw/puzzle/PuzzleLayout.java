package com.stark.jigsaw.puzzle;

/**
 * Stand-in for the maker's puzzle layout: the areas that the pictures fill, in order, each a
 * polygon (x0, y0, x1, y1, ...) in the unit square.
 */
public abstract class PuzzleLayout {
    public abstract float[][] getAreas();

    /**
     * count rectangles side by side (rows = false) or one above the other, from start to end.
     */
    protected static float[][] strips(int count, boolean rows, float start, float end) {
        float[][] areas = new float[count][];
        for (int i = 0; i < count; i++) {
            float a = start + (end - start) * i / count;
            float b = start + (end - start) * (i + 1) / count;
            areas[i] = rows ? new float[]{0, a, 1, a, 1, b, 0, b} : new float[]{a, 0, b, 0, b, 1, a, 1};
        }
        return areas;
    }
}
