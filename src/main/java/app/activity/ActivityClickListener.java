/*
 * One click listener class serves many screens. Each instance pairs a target object with an
 * integer type, fixed at construction. onClick casts the target to the class that the type selects
 * and forwards the click to that class's static handler, passing the target and the clicked view.
 * Whoever creates the listener must pass a target whose class matches the type.
 */
package app.activity;

public final class ActivityClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the handler branch in onClick; it is set once in the constructor and never changes.
     */
    public final int type;
    /**
     * Receiver handed to the chosen handler. A non-null target of a class other than the one its
     * case casts to makes the cast throw ClassCastException.
     */
    public final Object target;

    public ActivityClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Dispatches the click to the handler selected by type
    @Override
    public final void onClick(android.view.View view) {
        // Values 0–9 and 16 have their own cases. Any other value reaches the default AeSearchActivity
        // branch, so an unlisted type fails on the cast unless target is an AeSearchActivity.
        switch (this.type) {
            case 0:
                PicSpecialActivity.onViewClick((PicSpecialActivity) this.target, view);
                return;
            case 1:
                SelAudioActivity.onBackClick((SelAudioActivity) this.target, view);
                return;
            case 2:
                TaxCalculatorActivity.onBackClick((TaxCalculatorActivity) this.target, view);
                return;
            case 3:
                TaxKind1RetActivity.dispatchBackClick((TaxKind1RetActivity) this.target, view);
                return;
            case 4:
                ((TransferActivity) this.target).onBackPressed();
                return;
            case 5:
                UnitCalculatorActivity.onBackClick((UnitCalculatorActivity) this.target, view);
                return;
            case 6:
                VideoCompressActivity.onBackClick((VideoCompressActivity) this.target, view);
                return;
            case 7:
                VideoFormatActivity.invokeBackPress((VideoFormatActivity) this.target, view);
                return;
            case 8:
                VideoSpliceActivity.performBack((VideoSpliceActivity) this.target, view);
                return;
            case 9:
                VideoTextActivity.performBackClick((VideoTextActivity) this.target, view);
                return;
            case 16:
                // Here the target is an export-info model object, not an activity.
                com.valtaza.apkextract.lib.ui.AeExportedFragment.onDelConfirmClick((com.valtaza.apkextract.lib.model.AeExportInfo) this.target, view);
                return;
            default:
                com.valtaza.apkextract.lib.ui.AeSearchActivity.onBackClick((com.valtaza.apkextract.lib.ui.AeSearchActivity) this.target, view);
                return;
        }
    }
}
