/*
 * Sends the finished text of an edit field to its owner. Only afterTextChanged acts, and only for
 * type 1.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.fragment.UnitConvertFragment;

/**
 * A text watcher whose {@code type} picks the branch: 1 UnitConvertFragment (the base value
 * changed).
 */
public final class InputTextWatcher implements TextWatcher {
    /**
     * With type 1 this must be a UnitConvertFragment, or the cast in afterTextChanged throws
     * ClassCastException.
     */
    public final Object owner;
    public final int type;

    public InputTextWatcher(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Empty, because only the text after the change is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 1:
                UnitConvertFragment.onInputChanged((UnitConvertFragment) owner, s.toString());
                break;
            default:
                break;
        }
    }
}
