// Stand-in for the audio-edit library's generated binding of layout_ae_value (one value row).
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valtaza.audio.edit.R;

public class LayoutAeValueBinding extends AeBinding {
    public final TextView tvName;
    public final ImageView ivMinus;
    public final SeekBar sbValue;
    public final ImageView ivPlus;
    public final TextView tvValue;

    /**
     * Finds each view by id, unlike generated bindings' static inflate or bind.
     */
    public LayoutAeValueBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tvName);
        ivMinus = root.findViewById(R.id.ivMinus);
        sbValue = root.findViewById(R.id.sbValue);
        ivPlus = root.findViewById(R.id.ivPlus);
        tvValue = root.findViewById(R.id.tvValue);
    }
}
