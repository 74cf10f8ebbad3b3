// Stand-in for the audio track view library (package trackview), which no registry serves.
package trackview;

import android.content.Context;
import android.util.AttributeSet;

/** The track view whose time texts are placed by a TextPosition1 (the library's second copy). */
public class AudioTrackView1 extends BaseTrackView {
    protected TextPosition1 timeTextPosition = TextPosition1.TOP;

    public AudioTrackView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean textOnTop() {
        return timeTextPosition != TextPosition1.BOTTOM;
    }
}
