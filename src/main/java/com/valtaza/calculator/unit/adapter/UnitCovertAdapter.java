/*
 * Binds each UnitBean's name, symbol and value into an item_unit_convert row, passing the value
 * string through format for display.
 */
package com.valtaza.calculator.unit.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;
import java.math.MathContext;

import bean.UnitBean;
import flc.ast.R;

/** The converted units: name, value (10 significant digits) and symbol. */
public class UnitCovertAdapter extends BaseQuickAdapter<UnitBean, BaseViewHolder> {
    public UnitCovertAdapter() {
        super(R.layout.item_unit_convert);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UnitBean item) {
        holder.setText(R.id.tvUnitItemName, item.name);
        holder.setText(R.id.tvUnitItemValue, format(item.value));
        holder.setText(R.id.tvUnitItemSymbol, item.symbol);
    }

    public static String format(String value) {
        try {
            double number = Double.parseDouble(value);
            // Non-numeric, NaN or infinite input is shown exactly as given.
            if (Double.isNaN(number) || Double.isInfinite(number)) {
                return value;
            }
            // new BigDecimal(double) takes the exact binary value, so 0.1 first has many trailing
            // digits. Rounding to 10 significant digits and stripping zeros gives "0.1", and
            // toPlainString avoids exponent notation such as 1E+20.
            BigDecimal decimal = new BigDecimal(number).round(new MathContext(10)).stripTrailingZeros();
            // Zero, including -0.0, is printed as "0".
            return decimal.signum() == 0 ? "0" : decimal.toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
