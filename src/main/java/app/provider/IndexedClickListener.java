package app.provider;

import android.view.View;

import app.activity.AudioFormatActivity;
import app.activity.AudioSpliceActivity;

/**
 * Click listener whose {@code type} picks the screen it acts for: 24 the back button of the
 * audio format screen, 26 the back button of the audio splice screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int type;
    public final Object self;

    public IndexedClickListener(Object self, int type) { this.type = type; this.self = self; }

    @Override
    public final void onClick(View v) { switch (type) { case 24: { AudioFormatActivity.accessBackClick((AudioFormatActivity) self, v); return; } case 26: { AudioSpliceActivity.handleBackClick((AudioSpliceActivity) self, v); return; } default: } }
}
