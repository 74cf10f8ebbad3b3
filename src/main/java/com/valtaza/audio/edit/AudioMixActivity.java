/*
 * Opens the mixing screen for an audio path and routes the title bar's right button to the hosted
 * AudioMixFragment's executeEdit.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

public class AudioMixActivity extends BaseAudioCommonActivity {

    private AudioMixFragment mFragment;

    public static void start(Context context, String audioPath) {
        startForRet(context, AudioMixActivity.class, audioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String audioPath) {
        // Created once and cached, so onRightClick acts on the same fragment instance that was
        // handed out.
        if (mFragment == null) {
            mFragment = (AudioMixFragment) BaseAudioConcatMixFragment.newInstance(AudioMixFragment.class, audioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_audio_mix).setRightTitle(R.string.ae_mix);
    }

    @Override
    public void onRightClick(View v) {
        // Ignores a right click made before the fragment exists.
        if (mFragment != null) {
            mFragment.executeEdit();
        }
    }
}
