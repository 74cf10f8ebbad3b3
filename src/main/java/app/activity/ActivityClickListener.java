package app.activity;

/**
 * A single listener class serves many screens. type selects the static handler, and target must be
 * an instance of the class that handler casts to, or the click throws ClassCastException.
 */
public final class ActivityClickListener implements android.view.View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * The argument order is (target, type), the reverse of the field order.
     */
    public ActivityClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Dispatches the click to the handler selected by type
    @Override
    public final void onClick(android.view.View view) {
        // Values 0–9 and 16 have their own cases. Any other value reaches the default AeSearchActivity
        // branch, so an unlisted type fails on the cast unless target is an AeSearchActivity.
        switch (this.type) {
            case 0:
                app.activity.PicSpecialActivity.onViewClick((app.activity.PicSpecialActivity) this.target, view);
                return;
            case 1:
                app.activity.SelAudioActivity.onBackClick((app.activity.SelAudioActivity) this.target, view);
                return;
            case 2:
                app.activity.TaxCalculatorActivity.onBackClick((app.activity.TaxCalculatorActivity) this.target, view);
                return;
            case 3:
                app.activity.TaxKind1RetActivity.dispatchBackClick((app.activity.TaxKind1RetActivity) this.target, view);
                return;
            case 4:
                ((app.activity.TransferActivity) this.target).onBackPressed();
                return;
            case 5:
                app.activity.UnitCalculatorActivity.onBackClick((app.activity.UnitCalculatorActivity) this.target, view);
                return;
            case 6:
                app.activity.VideoCompressActivity.onBackClick((app.activity.VideoCompressActivity) this.target, view);
                return;
            case 7:
                app.activity.VideoFormatActivity.invokeBackPress((app.activity.VideoFormatActivity) this.target, view);
                return;
            case 8:
                app.activity.VideoSpliceActivity.performBack((app.activity.VideoSpliceActivity) this.target, view);
                return;
            case 9:
                app.activity.VideoTextActivity.performBackClick((app.activity.VideoTextActivity) this.target, view);
                return;
            case 16:
                // For case 16 the target is the AeExportInfo item being deleted, not a fragment.
                com.valtaza.apkextract.lib.ui.AeExportedFragment.onDelConfirmClick((com.valtaza.apkextract.lib.model.AeExportInfo) this.target, view);
                return;
            default:
                com.valtaza.apkextract.lib.ui.AeSearchActivity.onBackClick((com.valtaza.apkextract.lib.ui.AeSearchActivity) this.target, view);
                return;
        }
    }
}
