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

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
    }
}
