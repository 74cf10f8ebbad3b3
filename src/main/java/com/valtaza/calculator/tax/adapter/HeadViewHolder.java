/*
 * Holds the three title views of a table's header row and fills them from a HEAD-type
 * WageRateBean: its name goes in the first column, and its personal and company strings go in the
 * other two.
 */
package com.valtaza.calculator.tax.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.tax.model.WageRateBean;

import flc.ast.R;

/** The column titles of a rate or amount table, taken from the HEAD row. */
public class HeadViewHolder extends RecyclerView.ViewHolder {
    private final TextView nameView;
    private final TextView personalView;
    private final TextView companyView;

    public HeadViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tvHeadName);
        personalView = itemView.findViewById(R.id.tvHeadPersonal);
        companyView = itemView.findViewById(R.id.tvHeadCompany);
    }

    /**
     * Only the strings are read, not the type, so any WageRateBean can be bound here.
     */
    public void bind(WageRateBean bean) {
        nameView.setText(bean.getName());
        personalView.setText(bean.getPersonal());
        companyView.setText(bean.getCompany());
    }
}
