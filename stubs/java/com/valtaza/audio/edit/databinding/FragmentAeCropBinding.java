// Stand-in for the audio-edit library's generated binding of fragment_ae_crop.
package com.valtaza.audio.edit.databinding;

import android.view.View;

import com.valtaza.audio.edit.R;

import trackview.AudioTrackView;

public class FragmentAeCropBinding extends AeBinding {
    public final LayoutAePlayerBinding layoutPlayer;
    public final AudioTrackView trackView;

    /**
     * Finds views by id, not via a generated bind.
     */
    public FragmentAeCropBinding(View root) {
        super(root);
        layoutPlayer = new LayoutAePlayerBinding(root.findViewById(R.id.layoutPlayer));
        trackView = root.findViewById(R.id.trackView);
    }
}
