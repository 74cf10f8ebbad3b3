// Stand-in for the audio-edit library's generated binding of fragment_ae_concat_mix.
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.audio.edit.R;

public class FragmentAeConcatMixBinding extends AeBinding {
    public final LayoutAePlayerBinding layoutPlayer;
    public final RecyclerView rvAudio;
    public final TextView tvAdd;

    /**
     * Finds views by id, unlike generated bindings' static inflate or bind.
     */
    public FragmentAeConcatMixBinding(View root) {
        super(root);
        layoutPlayer = new LayoutAePlayerBinding(root.findViewById(R.id.layoutPlayer));
        rvAudio = root.findViewById(R.id.rvAudio);
        tvAdd = root.findViewById(R.id.tvAdd);
    }
}
