// Stand-in for the audio-edit library's generated binding of fragment_ae_format_convert.
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.audio.edit.R;

public class FragmentAeFormatConvertBinding extends AeBinding {
    public final LayoutAePlayerBinding layoutPlayer;
    public final RecyclerView rvFormat;
    public final TextView btnConvert;

    /**
     * Finds views by id, unlike generated bindings' static inflate or bind.
     */
    public FragmentAeFormatConvertBinding(View root) {
        super(root);
        layoutPlayer = new LayoutAePlayerBinding(root.findViewById(R.id.layoutPlayer));
        rvFormat = root.findViewById(R.id.rvFormat);
        btnConvert = root.findViewById(R.id.btnConvert);
    }
}
