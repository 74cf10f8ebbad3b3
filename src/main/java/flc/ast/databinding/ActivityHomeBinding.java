/*
 * Holds final references to the home layout's views: one FrameLayout and twelve TextViews.
 * ActivityHomeBindingImpl finds each view through mapBindings and passes them here in declaration
 * order. Nothing is bound from data, so the fields serve only for direct access to the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The home screen: the entries of the hub screens, the page container and the two page tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Found under R.id.flHomeContainer at index 1 of the Impl's bindings array. It is the only
     * child reference that is not a TextView.
     */
    public final FrameLayout flHomeContainer;
    public final TextView tvApkManage;
    public final TextView tvAudioManage;
    public final TextView tvDocManager;
    public final TextView tvFileCompress;
    public final TextView tvFileDeco;
    public final TextView tvFilePro;
    public final TextView tvHouseCalculator;
    public final TextView tvPicManage;
    public final TextView tvTabCalculate;
    public final TextView tvTabTool;
    public final TextView tvTransfer;
    public final TextView tvVideoManage;

    /**
     * Takes no local field count and passes 0 to ViewDataBinding, so this binding tracks no
     * observable fields. The thirteen views must come in the order ActivityHomeBindingImpl reads
     * them from its bindings array, indices 1 to 13.
     */
    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flHomeContainer,
            TextView tvApkManage, TextView tvAudioManage, TextView tvDocManager, TextView tvFileCompress,
            TextView tvFileDeco, TextView tvFilePro, TextView tvHouseCalculator, TextView tvPicManage,
            TextView tvTabCalculate, TextView tvTabTool, TextView tvTransfer, TextView tvVideoManage) {
        super(_bindingComponent, _root, 0);
        this.flHomeContainer = flHomeContainer;
        this.tvApkManage = tvApkManage;
        this.tvAudioManage = tvAudioManage;
        this.tvDocManager = tvDocManager;
        this.tvFileCompress = tvFileCompress;
        this.tvFileDeco = tvFileDeco;
        this.tvFilePro = tvFilePro;
        this.tvHouseCalculator = tvHouseCalculator;
        this.tvPicManage = tvPicManage;
        this.tvTabCalculate = tvTabCalculate;
        this.tvTabTool = tvTabTool;
        this.tvTransfer = tvTransfer;
        this.tvVideoManage = tvVideoManage;
    }
}
