/*
 * Groups the APK export screen's views as final fields that the constructor fills once and never
 * reassigns. The root view and the binding component go up to ViewDataBinding, and screen code
 * reads these fields instead of looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The APK export screen: the ad container, back, the empty image, the export-records button and the app list.
 */
public abstract class ActivityApkManageBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivBack;
    /**
     * An ImageView despite its tv prefix, so callers show or hide it rather than set text.
     */
    public final ImageView tvNoData;
    public final ImageView exportRecord;
    public final StkRecycleView rvApkList;

    public ActivityApkManageBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container event1Container, ImageView ivBack, ImageView tvNoData, ImageView exportRecord, StkRecycleView rvApkList) {
        // Zero observed local fields, so this binding watches no variables and never rebinds by
        // itself.
        super(_bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.tvNoData = tvNoData;
        this.exportRecord = exportRecord;
        this.rvApkList = rvApkList;
    }
}
