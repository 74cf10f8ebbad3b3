/*
 * Runs the tool page: onCreate returns its layout, initView sends the container to the event proxy
 * and routes clicks of all fourteen tiles to this fragment, and onClickCallback maps each tile's
 * id to one of three activities and a mode. The mode is not put on the Intent; a start helper
 * writes it into a public static field of the target activity class, then starts that activity.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.FragmentToolBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The tool page: five picture, five video and four audio tools.
 */
public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> {
    @Override
    protected int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // Every tile registers the fragment itself; a new tile needs a line here and a branch in
        // onClickCallback, or its taps do nothing.
        mDataBinding.llPicMosaic.setOnClickListener(this);
        mDataBinding.llPicOri.setOnClickListener(this);
        mDataBinding.llPicPuzzle.setOnClickListener(this);
        mDataBinding.llPicSpecial.setOnClickListener(this);
        mDataBinding.llPicWaterMark.setOnClickListener(this);
        mDataBinding.llVideoSplice.setOnClickListener(this);
        mDataBinding.llVideoCompress.setOnClickListener(this);
        mDataBinding.llVideoFormat.setOnClickListener(this);
        mDataBinding.llVideoText.setOnClickListener(this);
        mDataBinding.llVideoSpeed.setOnClickListener(this);
        mDataBinding.llAudioSplice.setOnClickListener(this);
        mDataBinding.llAudioExtract.setOnClickListener(this);
        mDataBinding.llAudioFormat.setOnClickListener(this);
        mDataBinding.llAudioSpeed.setOnClickListener(this);
    }

    /**
     * Nothing to load; the page only reacts to taps.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        // An id with no branch below falls through and does nothing.
        int id = v.getId();
        if (id == R.id.llPicMosaic) {
            startSelPic(app.activity.SelPicActivity.TYPE_MOSAIC);
        } else if (id == R.id.llPicOri) {
            startSelPic(app.activity.SelPicActivity.TYPE_ORI);
        } else if (id == R.id.llPicPuzzle) {
            startSelPic(app.activity.SelPicActivity.TYPE_PUZZLE);
        } else if (id == R.id.llPicSpecial) {
            startSelPic(app.activity.SelPicActivity.TYPE_SPECIAL);
        } else if (id == R.id.llPicWaterMark) {
            startSelPic(app.activity.SelPicActivity.TYPE_WATER_MARK);
        } else if (id == R.id.llVideoSplice) {
            startSelVideo(app.activity.SelVideoActivity.TYPE_SPLICE);
        } else if (id == R.id.llVideoCompress) {
            startSelVideo(app.activity.SelVideoActivity.TYPE_COMPRESS);
        } else if (id == R.id.llVideoFormat) {
            startSelVideo(app.activity.SelVideoActivity.TYPE_FORMAT);
        } else if (id == R.id.llVideoText) {
            startSelVideo(app.activity.SelVideoActivity.TYPE_TEXT);
        } else if (id == R.id.llVideoSpeed) {
            startSelVideo(app.activity.SelVideoActivity.TYPE_SPEED);
        } else if (id == R.id.llAudioSplice) {
            // Audio modes are plain literals 0 to 2, unlike the named constants of the picture and
            // video branches.
            startSelAudio(0);
        } else if (id == R.id.llAudioFormat) {
            startSelAudio(1);
        } else if (id == R.id.llAudioSpeed) {
            startSelAudio(2);
        } else if (id == R.id.llAudioExtract) {
            // The extract tile opens the video activity, not the audio one, in TYPE_EXTRACT mode.
            startSelVideo(app.activity.SelVideoActivity.TYPE_EXTRACT);
        }
    }

    private void startSelAudio(int type) {
        // Written before startActivity, so the field already holds the mode when the activity is
        // created; it stays set until the next tap overwrites it.
        app.activity.SelAudioActivity.type = type;
        startActivity(new android.content.Intent(mContext, app.activity.SelAudioActivity.class));
    }

    private void startSelVideo(int type) {
        app.activity.SelVideoActivity.type = type;
        startActivity(new android.content.Intent(mContext, app.activity.SelVideoActivity.class));
    }

    private void startSelPic(int type) {
        app.activity.SelPicActivity.type = type;
        startActivity(new android.content.Intent(mContext, app.activity.SelPicActivity.class));
    }
}
