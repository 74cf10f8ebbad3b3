// Stand-in for the maker's jigsaw library (com.valtaza.jigsaw), which no registry serves: templates
// of n cells split by slanted lines. Theme 0: slanted columns; 1: slanted rows.
package com.valtaza.jigsaw.puzzle.template.slant;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 2;
    private static final float SLANT = 0.1f;

    public NumberSlantLayout(int pieces, int theme) {
        super(theme);
        int n = Math.max(1, pieces);
        for (int i = 0; i < n; i++) {
            // divider k runs from (k/n + SLANT) at one edge to (k/n - SLANT) at the other; the
            // outer edges stay straight
            float a0 = i == 0 ? 0 : (float) i / n + SLANT;
            float b0 = i == 0 ? 0 : (float) i / n - SLANT;
            float a1 = i == n - 1 ? 1 : (float) (i + 1) / n + SLANT;
            float b1 = i == n - 1 ? 1 : (float) (i + 1) / n - SLANT;
            if (theme == 1) {
                addCell(0, a0, 1, b0, 1, b1, 0, a1);
            } else {
                addCell(a0, 0, a1, 0, b1, 1, b0, 1);
            }
        }
    }
}
