// Stand-in for the audio-edit library's generated binding of fragment_ae_pitch_speed.
package com.valtaza.audio.edit.databinding;

import android.view.View;

import com.valtaza.audio.edit.R;

public class FragmentAePitchSpeedBinding extends AeBinding {
    public final LayoutAePlayerBinding layoutPlayer;
    public final LayoutAeValueBinding layoutSpeed;
    public final LayoutAeValueBinding layoutPitch;

    /**
     * Finds views by id, unlike generated bindings' static inflate or bind.
     */
    public FragmentAePitchSpeedBinding(View root) {
        super(root);
        layoutPlayer = new LayoutAePlayerBinding(root.findViewById(R.id.layoutPlayer));
        layoutSpeed = new LayoutAeValueBinding(root.findViewById(R.id.layoutSpeed));
        layoutPitch = new LayoutAeValueBinding(root.findViewById(R.id.layoutPitch));
    }
}
