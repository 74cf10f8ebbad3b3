// Stand-in for the audio-edit library's generated binding of layout_ae_player (the player part of its screens).
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valtaza.audio.edit.R;

public class LayoutAePlayerBinding extends AeBinding {
    public final FrameLayout event1Container;
    public final TextView tvAudioName;
    public final ImageView ivPlayPause;
    public final ImageView ivPlayAnim;
    public final TextView tvPlayTime;
    public final SeekBar sbPlayTime;
    public final TextView tvDuration;

    /**
     * Finds each view by id under root, unlike generated bindings, which offer static inflate and
     * bind.
     */
    public LayoutAePlayerBinding(View root) {
        super(root);
        event1Container = root.findViewById(R.id.event1Container);
        tvAudioName = root.findViewById(R.id.tvAudioName);
        ivPlayPause = root.findViewById(R.id.ivPlayPause);
        ivPlayAnim = root.findViewById(R.id.ivPlayAnim);
        tvPlayTime = root.findViewById(R.id.tvPlayTime);
        sbPlayTime = root.findViewById(R.id.sbPlayTime);
        tvDuration = root.findViewById(R.id.tvDuration);
    }
}
