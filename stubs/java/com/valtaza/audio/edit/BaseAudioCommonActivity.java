// Stand-in for the audio-edit library's base screen: a title bar over the screen part that getFragmentBy makes for the given audio.
package com.valtaza.audio.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public abstract class BaseAudioCommonActivity extends AppCompatActivity {
    /** The audio to work on (start extra), and the edited file (result extra). */
    public static final String EXTRA_AUDIO_PATH = "audioPath";

    /** Opens the screen on the audio; with a request code (and an activity) it answers in onActivityResult. */
    public static void startForRet(Context context, Class<? extends BaseAudioCommonActivity> cls, String audioPath,
                                   Integer requestCode) {
        Intent intent = new Intent(context, cls).putExtra(EXTRA_AUDIO_PATH, audioPath);
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @NonNull
    public abstract Fragment getFragmentBy(String audioPath);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        root.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.aeFragmentContainer);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        onConfigTitleBar(titleBar);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.aeFragmentContainer, getFragmentBy(getIntent().getStringExtra(EXTRA_AUDIO_PATH)))
                .commit();
    }

    /** Back on the left; the right text runs onRightClick. Subclasses set the texts. */
    public void onConfigTitleBar(TitleBar titleBar) {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar bar) {
                BaseAudioCommonActivity.this.onRightClick(bar);
            }
        });
    }

    public void onRightClick(View v) {
    }
}
