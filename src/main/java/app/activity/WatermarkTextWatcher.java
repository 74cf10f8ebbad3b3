/*
 * Keeps the watermark text in step with an edit field. Only afterTextChanged acts, passing the
 * field's whole current text to waterMarkView.setWatermarkText; the other two TextWatcher
 * callbacks do nothing.
 */
package app.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class WatermarkTextWatcher implements TextWatcher {
    public final PicWaterMarkActivity activity;

    public WatermarkTextWatcher(PicWaterMarkActivity picWaterMarkActivity) {
        activity = picWaterMarkActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Each edit resends the full text, so deletions and pastes are handled the same way as
        // typing.
        activity.mDataBinding.waterMarkView.setWatermarkText(editable.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
}
