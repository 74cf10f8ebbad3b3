// Stand-in for the maker's jigsaw library (com.valtaza.jigsaw), which no registry serves: the
// templates for a number of pictures.
package com.valtaza.jigsaw.puzzle;

import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    /** type 0: slanted, 1: straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int pieces, int theme) {
        if (type == 0 && pieces > 1) {
            return new NumberSlantLayout(pieces, theme);
        }
        return new NumberStraightLayout(pieces, theme);
    }

    /** Every template for that many pictures: the straight ones, then the slanted ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieces) {
        List<PuzzleLayout> list = new ArrayList<>();
        int straight = pieces > 1 ? NumberStraightLayout.THEME_COUNT : 1;
        for (int theme = 0; theme < straight; theme++) {
            list.add(new NumberStraightLayout(pieces, theme));
        }
        if (pieces > 1) {
            for (int theme = 0; theme < NumberSlantLayout.THEME_COUNT; theme++) {
                list.add(new NumberSlantLayout(pieces, theme));
            }
        }
        return list;
    }
}
