/*
 * Shows one base unit with an editable value and lists every other unit of the chosen kind
 * converted from it. initView reads the kind from the arguments, fills the base view, then gives
 * the adapter the converted list. Typing calls onInputChanged and tapping a row calls
 * selectBaseUnit, and both rebuild the list through getNewUnitBean. The fields are the shared
 * state: the kind, the base bean, the parsed input, and a lazily cached list of beans whose value
 * strings are overwritten on each rebuild.
 */
package flc.ast.fragment;

import unit.UnitType;

import bean.UnitBean;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import click.ItemClickHandler;

import com.valtaza.calculator.unit.adapter.UnitCovertAdapter;

import flc.ast.R;
import flc.ast.databinding.FragmentUnitConvertBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import watcher.InputTextWatcher;

public class UnitConvertFragment extends BaseNoModelFragment<FragmentUnitConvertBinding> {

    /**
     * Used until initView reads the "type" argument, and stays LENGTH when that argument is absent
     * or null.
     */
    private UnitType mConvertType = UnitType.LENGTH;

    private UnitCovertAdapter mAdapter;

    private UnitBean mBaseUnitBean;

    private double mInputValue = 1;

    /**
     * Loaded once, on the first conversion for mConvertType, and reused afterwards, so the same
     * bean objects are updated in place each time.
     */
    private List<UnitBean> mAllUnitBean;

    // Converts every unit except the base one, relative to the base unit and the input value
    private List<UnitBean> getNewUnitBean(UnitBean baseUnitBean) {
        if (mAllUnitBean == null) {
            mAllUnitBean = common.UnitTable.getUnitBeans(mConvertType);
        }
        List<UnitBean> otherUnitBean = new ArrayList<>();
        for (UnitBean unitBean : mAllUnitBean) {
            // Matching is by name, so the base bean itself, which is also in the cached list,
            // keeps its own value; any other bean with the same name is left out too.
            if (unitBean.name.equals(baseUnitBean.name)) {
                continue;
            }
            // The value is written into the cached beans themselves; for example, factor 1 against
            // base factor 100 at input 1 gives 1 / 100 * 1 = 0.01. Offsets (temperatures only) are
            // taken off the input and added to the result: 100 °C gives 1.8 / 1 * 100 + 32 = 212 °F.
            unitBean.value = String.valueOf(unitBean.factor * 1d / baseUnitBean.factor * (mInputValue - baseUnitBean.offset) + unitBean.offset);
            otherUnitBean.add(unitBean);
        }
        return otherUnitBean;
    }

    /**
     * The kind travels as a Serializable under "type", the key that initView reads back.
     */
    public static UnitConvertFragment newInstance(UnitType unitType) {
        UnitConvertFragment fragment = new UnitConvertFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", unitType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updateBaseUnitView() {
        // Falls back to the kind's default unit while no row has been tapped yet.
        if (mBaseUnitBean == null) {
            mBaseUnitBean = common.UnitTable.getDefaultUnitBean(mConvertType);
        }
        mDataBinding.tvUnitName.setText(mBaseUnitBean.name);
        mDataBinding.etUnitValue.setText(mBaseUnitBean.value);
        mDataBinding.tvUnitSymbol.setText(mBaseUnitBean.symbol);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_unit_convert;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Must run before updateBaseUnitView and the first getNewUnitBean call, because both
            // load data for mConvertType and the list is cached from then on.
            mConvertType = (UnitType) arguments.getSerializable("type");
            if (mConvertType == null) {
                mConvertType = UnitType.LENGTH;
            }
        }
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        updateBaseUnitView();
        // The watcher is attached before mAdapter exists, which is why onInputChanged checks the
        // adapter for null.
        mDataBinding.etUnitValue.addTextChangedListener(new InputTextWatcher(this, 1));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mDataBinding.rvUnitList.setLayoutManager(manager);
        mAdapter = new UnitCovertAdapter();
        mAdapter.setOnItemClickListener(new ItemClickHandler(this, 8));
        mAdapter.setNewInstance(getNewUnitBean(mBaseUnitBean));
        mDataBinding.rvUnitList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    /** Static bridge for the list-click helper: the tapped unit becomes the base, at 1. */
    public static void selectBaseUnit(UnitConvertFragment fragment, UnitBean unitBean) {
        unitBean.value = "1";
        fragment.mBaseUnitBean = unitBean;
        fragment.updateBaseUnitView();
        fragment.mAdapter.setNewInstance(fragment.getNewUnitBean(unitBean));
    }

    /** Static bridge for the input watcher: converts the typed value (0 when it is no number). */
    public static void onInputChanged(UnitConvertFragment fragment, String text) {
        try {
            // For example " 2.5 " parses to 2.5, while "" or "abc" throws and sets the input to 0.
            fragment.mInputValue = Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            fragment.mInputValue = 0;
        }
        if (fragment.mAdapter != null) {
            fragment.mAdapter.setNewInstance(fragment.getNewUnitBean(fragment.mBaseUnitBean));
        }
    }
}
