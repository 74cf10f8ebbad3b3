// Stand-in for the maker's jigsaw library (com.valtaza.jigsaw), which no registry serves: a collage
// template, a list of cells; each cell is a polygon given in fractions (0..1) of the view's width
// and height.
package com.valtaza.jigsaw.puzzle;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    private final List<float[]> cells = new ArrayList<>();
    private final int theme;

    protected PuzzleLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    /** Adds a cell as x0,y0,x1,y1,... corner points, in fractions of the view. */
    protected void addCell(float... points) {
        cells.add(points);
    }

    /** Adds a rectangular cell. */
    protected void addRect(float left, float top, float right, float bottom) {
        addCell(left, top, right, top, right, bottom, left, bottom);
    }

    public int getAreaCount() {
        return cells.size();
    }

    /** Cell i as a closed path for a view of the given size. */
    public Path getAreaPath(int i, float width, float height) {
        float[] p = cells.get(i);
        Path path = new Path();
        path.moveTo(p[0] * width, p[1] * height);
        for (int k = 2; k < p.length; k += 2) {
            path.lineTo(p[k] * width, p[k + 1] * height);
        }
        path.close();
        return path;
    }

    /** The bounds of cell i for a view of the given size. */
    public RectF getAreaBounds(int i, float width, float height) {
        RectF bounds = new RectF();
        getAreaPath(i, width, height).computeBounds(bounds, true);
        return bounds;
    }
}
