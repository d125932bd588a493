package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/**
 * Stand-in for the maker's straight layouts of count pictures. Theme 0: side by side; 1: one above
 * the other; 2 (three or more pictures): a grid whose last row takes what is left.
 */
public class NumberStraightLayout extends PuzzleLayout {
    private final int count;
    private final int theme;

    public NumberStraightLayout(int count, int theme) {
        this.count = count;
        this.theme = Math.min(theme, themeCount(count) - 1);
    }

    public static int themeCount(int count) {
        return Math.min(count, 3);
    }

    public int getTheme() {
        return theme;
    }

    @Override
    public float[][] getAreas() {
        if (theme < 2) {
            return strips(count, theme == 1, 0, 1);
        }
        int cols = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + cols - 1) / cols;
        float[][] areas = new float[count][];
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = Math.min(cols, count - index);
            float[][] cells = strips(inRow, false, 0, 1);
            for (float[] cell : cells) {
                float top = (float) row / rows;
                float bottom = (float) (row + 1) / rows;
                areas[index++] = new float[]{cell[0], top, cell[2], top, cell[4], bottom, cell[6], bottom};
            }
        }
        return areas;
    }
}
