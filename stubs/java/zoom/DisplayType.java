// Stand-in for the maker's image-edit library (com.valtaza.imgedit), which no registry serves: how
// ImageViewTouch fits its picture.
package zoom;

public enum DisplayType {
    /** The picture at its own size, from the top left corner. */
    NONE,
    /** The picture scaled to fit the view, centred. */
    FIT_TO_SCREEN,
    /** Scaled down to fit only when it is larger than the view, centred. */
    FIT_IF_BIGGER
}
