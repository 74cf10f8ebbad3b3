// Stand-in for the audio track view library (package trackview), which no registry serves.
package trackview;

import android.content.Context;
import android.util.AttributeSet;

/** The track view whose time texts are placed by a TextPosition. */
public class AudioTrackView extends BaseTrackView {
    protected TextPosition timeTextPosition = TextPosition.TOP;

    /** From a layout (the audio-edit library's crop screen): a grey track, the parts left out darker. */
    public AudioTrackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trackColor = 0xFFCFD8DC;
        maskColor = 0x80455A64;
    }

    public AudioTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean textOnTop() {
        return timeTextPosition != TextPosition.BOTTOM;
    }
}
