/*
 * Builds the home screen's two tab pages once, then switches between them and starts the hub
 * activities on click. initView wires every clickable view to this activity, adds both pages to
 * one container and marks the tool tab as selected. onClickCallback sends the two tab ids to
 * showPage and each remaining id to its activity. showPage hides the other page, shows the chosen
 * one and sets the tab selection in a single pass, so exactly one page is visible and one tab is
 * selected.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ToolFragment;

/**
 * The start: the tool page and the calculator page as tabs, and the entries of the hub screens
 * that no other screen opens. Screens come back here with startActivity(HomeActivity.class); the
 * manifest's singleTask brings this one to the front.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Both pages are created once in initView and then only hidden or shown, never replaced, so
     * each fragment and its view stay alive across tab switches.
     */
    private Fragment toolFragment;
    private Fragment calculateFragment;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        mDataBinding.tvTabTool.setOnClickListener(this);
        mDataBinding.tvTabCalculate.setOnClickListener(this);
        mDataBinding.tvHouseCalculator.setOnClickListener(this);
        mDataBinding.tvTransfer.setOnClickListener(this);
        mDataBinding.tvFileCompress.setOnClickListener(this);
        mDataBinding.tvFileDeco.setOnClickListener(this);
        mDataBinding.tvFilePro.setOnClickListener(this);
        mDataBinding.tvApkManage.setOnClickListener(this);
        mDataBinding.tvAudioManage.setOnClickListener(this);
        mDataBinding.tvDocManager.setOnClickListener(this);
        mDataBinding.tvPicManage.setOnClickListener(this);
        mDataBinding.tvVideoManage.setOnClickListener(this);
        calculateFragment = new flc.ast.fragment.CalculateFragment();
        // The calculator page is added and hidden in the same transaction, so it is never
        // displayed on start. commitNow runs synchronously, so both pages are attached before any
        // tab click can reach showPage.
        getSupportFragmentManager().beginTransaction().add(R.id.flHomeContainer, calculateFragment)
                .hide(calculateFragment).commitNow();
        toolFragment = new ToolFragment();
        // Added last and never hidden here, so the tool page is the one visible at first.
        getSupportFragmentManager().beginTransaction().add(R.id.flHomeContainer, toolFragment).commitNow();
        // Marks the tab that matches the visible page; later, showPage keeps the two selected
        // flags mutually exclusive.
        mDataBinding.tvTabTool.setSelected(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        // Only these two ids switch pages in place. Every other listed id opens a separate screen,
        // and an id not listed does nothing.
        if (id == R.id.tvTabTool) {
            showPage(toolFragment, v);
        } else if (id == R.id.tvTabCalculate) {
            showPage(calculateFragment, v);
        } else if (id == R.id.tvTransfer) {
            startActivity(app.activity.TransferActivity.class);
        } else if (id == R.id.tvHouseCalculator) {
            startActivity(app.activity.HouseCalculatorActivity.class);
        } else if (id == R.id.tvPicManage) {
            startActivity(app.activity.PicManageActivity.class);
        } else if (id == R.id.tvFilePro) {
            startActivity(app.activity.FileProActivity.class);
        } else if (id == R.id.tvFileCompress) {
            startActivity(app.activity.FileCompressActivity.class);
        } else if (id == R.id.tvFileDeco) {
            startActivity(app.activity.FileDecoActivity.class);
        } else if (id == R.id.tvDocManager) {
            startActivity(app.activity.DocManagerActivity.class);
        } else if (id == R.id.tvApkManage) {
            startActivity(app.activity.ApkManageActivity.class);
        } else if (id == R.id.tvAudioManage) {
            startActivity(app.activity.AudioManageActivity.class);
        } else if (id == R.id.tvVideoManage) {
            startActivity(app.activity.VideoManageActivity.class);
        }
    }

    private void showPage(Fragment page, View tab) {
        // A null page leaves both the visible page and the tab selection unchanged.
        if (page == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every page other than the requested one is hidden in the same transaction as the show,
        // so no intermediate state with two visible pages is committed. A new tab page must be
        // added to this array.
        for (Fragment other : new Fragment[]{toolFragment, calculateFragment}) {
            if (other != null && other != page) {
                transaction.hide(other);
            }
        }
        transaction.show(page).commitNow();
        // The flags come from the view that was clicked. For example, tapping tvTabCalculate gives
        // tool false and calculate true.
        mDataBinding.tvTabTool.setSelected(tab == mDataBinding.tvTabTool);
        mDataBinding.tvTabCalculate.setSelected(tab == mDataBinding.tvTabCalculate);
    }
}
