package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's layout catalogue: straight layouts for 1 to 9 pictures, slant ones for
 * 2 and 3.
 */
public class PuzzleUtils {

    /**
     * type 0: slant (straight where no slant layout has that count), 1: straight.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        if (type == 0 && (count == 2 || count == 3)) {
            return new NumberSlantLayout(count, theme);
        }
        return new NumberStraightLayout(count, theme);
    }

    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int theme = 0; theme < NumberStraightLayout.themeCount(count); theme++) {
            layouts.add(new NumberStraightLayout(count, theme));
        }
        if (count == 2 || count == 3) {
            layouts.add(new NumberSlantLayout(count, 0));
            layouts.add(new NumberSlantLayout(count, 1));
        }
        return layouts;
    }
}
