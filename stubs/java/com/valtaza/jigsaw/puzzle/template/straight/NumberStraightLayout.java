// Stand-in for the maker's jigsaw library (com.valtaza.jigsaw), which no registry serves: templates
// of n rectangular cells. Theme 0: rows; 1: columns; 2: a grid, two columns wide.
package com.valtaza.jigsaw.puzzle.template.straight;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 3;

    public NumberStraightLayout(int pieces, int theme) {
        super(theme);
        int n = Math.max(1, pieces);
        if (theme == 1) {
            for (int i = 0; i < n; i++) {
                addRect((float) i / n, 0, (float) (i + 1) / n, 1);
            }
        } else if (theme == 2 && n > 1) {
            int rows = (n + 1) / 2;
            for (int i = 0; i < n; i++) {
                int row = i / 2;
                boolean alone = i == n - 1 && n % 2 == 1;
                float left = alone ? 0 : (i % 2) * 0.5f;
                float right = alone ? 1 : left + 0.5f;
                addRect(left, (float) row / rows, right, (float) (row + 1) / rows);
            }
        } else {
            for (int i = 0; i < n; i++) {
                addRect(0, (float) i / n, 1, (float) (i + 1) / n);
            }
        }
    }
}
