// Stand-in for the audio-edit library's generated data-binding mapper (its screens' layouts).
package com.valtaza.audio.edit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.audio.edit.databinding.FragmentAeConcatMixBinding;
import com.valtaza.audio.edit.databinding.FragmentAeCropBinding;
import com.valtaza.audio.edit.databinding.FragmentAeFormatConvertBinding;
import com.valtaza.audio.edit.databinding.FragmentAePitchSpeedBinding;

/** Builds the binding of each of the library's layouts; its included parts are bound by their parents. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] TAGS = {"fragment_ae_crop", "fragment_ae_format_convert", "fragment_ae_pitch_speed",
            "fragment_ae_concat_mix"};
    private static final int[] LAYOUTS = {R.layout.fragment_ae_crop, R.layout.fragment_ae_format_convert,
            R.layout.fragment_ae_pitch_speed, R.layout.fragment_ae_concat_mix};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_ae_crop) return new FragmentAeCropBinding(view);
        if (layoutId == R.layout.fragment_ae_format_convert) return new FragmentAeFormatConvertBinding(view);
        if (layoutId == R.layout.fragment_ae_pitch_speed) return new FragmentAePitchSpeedBinding(view);
        if (layoutId == R.layout.fragment_ae_concat_mix) return new FragmentAeConcatMixBinding(view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return views.length == 1 ? getDataBinder(bindingComponent, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (("layout/" + TAGS[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
