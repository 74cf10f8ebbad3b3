package flc.ast.bean;

import android.graphics.Bitmap;

/**
 * A mosaic pattern of the brush list: its bitmap, its drawable and whether it is the chosen one.
 */
public class MyMosaicBean {
    private Bitmap bitmap;
    private int resId;
    private boolean select;

    public MyMosaicBean(Bitmap bitmap, int resId, boolean select) {
        this.bitmap = bitmap;
        this.resId = resId;
        this.select = select;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
