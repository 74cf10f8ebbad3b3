/*
 * Opens the pitch-and-speed screen for an audio path; the title bar's right button calls
 * executeTransform on the hosted AudioPitchSpeedFragment.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

public class AudioPitchSpeedActivity extends BaseAudioCommonActivity {

    private AudioPitchSpeedFragment mFragment;

    public static void start(Context context, String audioPath) {
        startForRet(context, AudioPitchSpeedActivity.class, audioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String audioPath) {
        // Built once through BaseAudioPlayFragment.newInstance and cached, so later calls return
        // the same fragment.
        if (mFragment == null) {
            mFragment = (AudioPitchSpeedFragment) BaseAudioPlayFragment.newInstance(AudioPitchSpeedFragment.class, audioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_transform).setRightTitle(R.string.ae_exec);
    }

    @Override
    public void onRightClick(View v) {
        // Skips the click when no fragment has been created.
        if (mFragment != null) {
            mFragment.executeTransform();
        }
    }
}
