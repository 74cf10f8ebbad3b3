// Stand-in for the audio track view library (package trackview), which no registry serves.
package trackview;

import android.content.Context;
import android.util.AttributeSet;

/** The track view whose time texts are placed by a TextPosition. */
public class AudioTrackView extends BaseTrackView {
    protected TextPosition timeTextPosition = TextPosition.TOP;

    public AudioTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean textOnTop() {
        return timeTextPosition != TextPosition.BOTTOM;
    }
}
