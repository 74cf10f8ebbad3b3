/*
 * Copies the text of one rate field into the row object it currently points at. The constructor
 * flag fixes which of the two values this watcher writes, and the caller assigns rateBean to the
 * row being edited.
 */
package flc.ast.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtaza.calculator.tax.model.WageRateBean;

/** Writes an edited rate back into its row: the personal or the company value. */
public class WageRateTextWatcher implements TextWatcher {
    private final boolean isPersonal;
    /**
     * While this is null, edits are dropped. It must point at the row's bean before the field's
     * text changes for the change to be kept.
     */
    public WageRateBean rateBean;

    public WageRateTextWatcher(boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (rateBean == null) {
            return;
        }
        // The raw text is stored unparsed, so an empty field stores an empty string.
        if (isPersonal) {
            rateBean.setPersonal(s.toString());
        } else {
            rateBean.setCompany(s.toString());
        }
    }
}
