package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/**
 * Stand-in for the maker's slant layouts, for two or three pictures. Theme 0: side by side with
 * slanted borders; 1: one above the other with slanted borders.
 */
public class NumberSlantLayout extends PuzzleLayout {
    private static final float SLANT = 0.1f;
    private final int count;
    private final int theme;

    public NumberSlantLayout(int count, int theme) {
        this.count = count;
        this.theme = Math.min(theme, 1);
    }

    public int getTheme() {
        return theme;
    }

    /**
     * Each border between two strips leans: SLANT further on at its left or top end, SLANT back at
     * its other end.
     */
    @Override
    public float[][] getAreas() {
        float[][] areas = strips(count, theme == 1, 0, 1);
        // Indices in a polygon (top-left, top-right, bottom-right, bottom-left) of the coordinate
        // that moves, at the start edge and the end edge of a strip: first end +SLANT, second -SLANT.
        int[] startEdge = theme == 1 ? new int[]{1, 3} : new int[]{0, 6};
        int[] endEdge = theme == 1 ? new int[]{7, 5} : new int[]{2, 4};
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                areas[i][startEdge[0]] += SLANT;
                areas[i][startEdge[1]] -= SLANT;
            }
            if (i < count - 1) {
                areas[i][endEdge[0]] += SLANT;
                areas[i][endEdge[1]] -= SLANT;
            }
        }
        return areas;
    }
}
