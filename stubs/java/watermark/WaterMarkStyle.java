// Stand-in for the maker's custom-view library (com.valtaza.customview), which no registry serves:
// how StkWatermarkImgView lays out its text.
package watermark;

public enum WaterMarkStyle {
    /** Rows slanted up to the right (45 degrees). */
    ZUO_XIE,
    /** Level rows. */
    HORIZONTAL,
    /** Columns of text turned upright (90 degrees). */
    VERTICAL
}
