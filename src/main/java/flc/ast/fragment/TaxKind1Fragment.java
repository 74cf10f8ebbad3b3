/*
 * Collects a pre-tax monthly salary. On the calculate button it builds a TaxCalBean holding the
 * salary, the social-insurance and housing-fund bases, the threshold, the summed deductions and
 * the per-type rates, then opens TaxKind1RetActivity with it. The bases come either from the
 * selected city's min/max bounds (the default mode) or from two fields the user fills in. Two
 * bottom dialogs, built in initView, edit the deduction list and the rate table, and their confirm
 * and cancel buttons are routed through onClickCallback. Deductions are persisted through
 * DataProvider, while rate edits are snapshotted into string fields so that cancel can roll them
 * back. Choosing a city returns through onActivityResult, which swaps in that city's rates.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.DeductionBean;
import com.valtaza.calculator.tax.model.TaxCalBean;
import com.valtaza.calculator.tax.model.WageRateBean;
import com.valtaza.calculator.tax.viewmodel.DeductionViewModel;

import flc.ast.R;
import app.activity.MySelectCityActivity;
import app.activity.TaxKind1RetActivity;
import flc.ast.adapter.MyDeductionAdapter;
import flc.ast.adapter.MyWageRateAdapter;
import flc.ast.databinding.FragmentTaxKind1Binding;

import device.DeviceInfo;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.Str2NumUtil;

public class TaxKind1Fragment extends BaseNoModelFragment<FragmentTaxKind1Binding> {

    /**
     * Request code passed to startActivityForResult in selCity and matched again in
     * onActivityResult.
     */
    private static final int REQ_SEL_CITY = 1;
    /**
     * Threshold choices exposed through getThresholdValues; initView writes the first entry into
     * tvThreshold as the starting threshold.
     */
    private static final String[] sThresholdValues = new String[]{"5000", "6800"};

    /**
     * True when the bases are derived from the city's bounds, false when the user types them;
     * ll_all and ll_detail clicks toggle it.
     */
    private boolean isAll = true;

    private CityWage mSelCityWage;
    private MyDeductionAdapter mDeductionAdapter;
    /**
     * Deduction entries last loaded from DataProvider or confirmed in the dialog. getDeduction
     * sums them and updateDeduction counts them, and both treat null as no deductions.
     */
    private List<DeductionBean> mDeductionBeanList;
    private Dialog myDeductionDialog;
    private Dialog myPaymentDialog;
    private MyWageRateAdapter mWageRateAdapter;

    /**
     * These twelve fields snapshot the personal and company rates at list positions 1 to 6.
     * paymentConfirm takes the snapshot and paymentCancel writes it back, so cancelling the
     * payment dialog undoes its edits.
     */
    private String yangPerson;
    private String yangCompany;
    private String ylPerson;
    private String ylCompany;
    private String shiYPerson;
    private String shiYCompany;
    private String gsPerson;
    private String gsCompany;
    private String syPerson;
    private String syCompany;
    private String gjjPerson;
    private String gjjCompany;

    /**
     * Fills a TaxCalBean in order: salary, bases, threshold, deductions, rates. A failed check
     * focuses the offending field, shows a toast and returns without opening the result screen.
     */
    private void calculate() {
        TaxCalBean taxCalModel = new TaxCalBean();

        String preSalBaseTxt = mDataBinding.etPreSalary.getText().toString();
        if (TextUtils.isEmpty(preSalBaseTxt)) {
            mDataBinding.etPreSalary.requestFocus();
            ToastUtils.showShort(R.string.cal_tip_input_pre_salary);
            return;
        }

        // An unparsable salary leaves 0 here, so text such as "abc" is handled by the check below
        // the same way as an empty field.
        float preSalaryBase = 0;
        try {
            preSalaryBase = Float.parseFloat(preSalBaseTxt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (preSalaryBase == 0) {
            mDataBinding.etPreSalary.requestFocus();
            ToastUtils.showShort(R.string.cal_tip_input_pre_salary);
            return;
        }
        taxCalModel.preTaxSalary = preSalaryBase;


        //根据用户的选择（全部或者详细），用相应的值
        if (isAll) {
            // Clamps the salary into the city's social-insurance bounds. With bounds 3000 and
            // 20000, a salary of 2500 gives base 3000, 25000 gives 20000, and 8000 stays 8000.
            float sheBaoMin = Str2NumUtil.parse(mSelCityWage.rate.shebaoMin);
            float sheBaoMax = Str2NumUtil.parse(mSelCityWage.rate.shebaoMax);
            if (preSalaryBase < sheBaoMin) {
                taxCalModel.sheBaoBase = sheBaoMin;
            } else if (preSalaryBase > sheBaoMax) {
                taxCalModel.sheBaoBase = sheBaoMax;
            } else {
                taxCalModel.sheBaoBase = preSalaryBase;
            }

            // The housing-fund base is clamped the same way against its own pair of bounds.
            float gongjijinMin = Str2NumUtil.parse(mSelCityWage.rate.gongJiJinMin);
            float gongjijinMax = Str2NumUtil.parse(mSelCityWage.rate.gongJiJinMax);
            if (preSalaryBase < gongjijinMin) {
                taxCalModel.gjjBase = gongjijinMin;
            } else if (preSalaryBase > gongjijinMax) {
                taxCalModel.gjjBase = gongjijinMax;
            } else {
                taxCalModel.gjjBase = preSalaryBase;
            }
        } else {
            // Detail mode uses both bases as typed; only emptiness is checked, not the city range.
            String sheBaoBaseText = mDataBinding.etSheBaoBase.getText().toString();
            if (TextUtils.isEmpty(sheBaoBaseText)) {
                mDataBinding.etSheBaoBase.requestFocus();
                ToastUtils.showShort(R.string.cal_tip_input_shebao);
                return;
            }
            taxCalModel.sheBaoBase = (Str2NumUtil.parse(sheBaoBaseText));

            String gjjBaseText = mDataBinding.etGjjBase.getText().toString();
            if (TextUtils.isEmpty(gjjBaseText)) {
                mDataBinding.etGjjBase.requestFocus();
                ToastUtils.showShort(R.string.cal_tip_input_shebao);
                return;
            }
            taxCalModel.gjjBase = (Str2NumUtil.parse(gjjBaseText));
        }


        //起征点
        String thresholdText = mDataBinding.tvThreshold.getText().toString();
        taxCalModel.threshold = (Str2NumUtil.parse(thresholdText));
        //各项减免
        taxCalModel.deduction = (getDeduction());
        //设置各项费率
        setTaxCalModelRate(taxCalModel, mWageRateAdapter.dataList);

        goCalRetActivity(taxCalModel);
    }

    /**
     * Sums the values of checked entries as floats via Str2NumUtil, and a null list returns 0. For
     * example, checked values "1000" and "1500" give 2500.
     */
    private float getDeduction() {
        if (mDeductionBeanList == null) {
            return 0;
        }
        float deduction = 0;
        for (DeductionBean deductionBean : mDeductionBeanList) {
            if (!deductionBean.isChecked()) continue;
            deduction += Str2NumUtil.parse(deductionBean.getValue());
        }
        return deduction;
    }

    public static String[] getThresholdValues() {
        return sThresholdValues;
    }

    /**
     * Copies personal and company rates into the bean according to each item's type. A null
     * argument leaves the bean unchanged, types outside these six cases are skipped, and a
     * repeated type overwrites the earlier one.
     */
    private void setTaxCalModelRate(TaxCalBean taxCalBean, List<WageRateBean> wageRateItemList) {
        if (taxCalBean == null) {
            return;
        }
        if (wageRateItemList == null) {
            return;
        }
        for (WageRateBean wageRateItem : wageRateItemList) {
            switch (wageRateItem.getType()) {
                case YANG_LAO:
                    taxCalBean.yangLaoPersonal = (Str2NumUtil.parse(wageRateItem.getPersonal()));
                    taxCalBean.yangLaoCompany = (Str2NumUtil.parse(wageRateItem.getCompany()));
                    break;
                case YI_LIAO:
                    taxCalBean.yiLiaoPersonal = (Str2NumUtil.parse(wageRateItem.getPersonal()));
                    taxCalBean.yiLiaoCompany = (Str2NumUtil.parse(wageRateItem.getCompany()));
                    break;
                case SHI_YE:
                    taxCalBean.shiYePersonal = (Str2NumUtil.parse(wageRateItem.getPersonal()));
                    taxCalBean.shiYeCompany = (Str2NumUtil.parse(wageRateItem.getCompany()));
                    break;
                case GONG_SHANG:
                    taxCalBean.gongShangPersonal = (Str2NumUtil.parse(wageRateItem.getPersonal()));
                    taxCalBean.gongShangCompany = (Str2NumUtil.parse(wageRateItem.getCompany()));
                    break;
                case SHENG_YU:
                    taxCalBean.shengYuPersonal = (Str2NumUtil.parse(wageRateItem.getPersonal()));
                    taxCalBean.shengYuCompany = (Str2NumUtil.parse(wageRateItem.getCompany()));
                    break;
                case GONG_JI_JIN:
                    taxCalBean.gjjPersonal = (Str2NumUtil.parse(wageRateItem.getPersonal()));
                    taxCalBean.gjjCompany = (Str2NumUtil.parse(wageRateItem.getCompany()));
                    break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_kind1;
    }

    @Override
    public void initView() {
        // The initial city and deduction list are the selections stored in DataProvider.
        mSelCityWage = DataProvider.getSelCityWage();
        mDataBinding.tvCity.setText(mSelCityWage.cityName);
        mDataBinding.tvThreshold.setText(sThresholdValues[0]);

        mDeductionBeanList = DataProvider.getDeductions();
        updateDeduction();

        mDataBinding.llAll.setOnClickListener(this);
        mDataBinding.llDetail.setOnClickListener(this);

        mDataBinding.bottom.setOnClickListener(this);
        mDataBinding.tSt1.setOnClickListener(this);
        mDataBinding.tSt2.setOnClickListener(this);
        mDataBinding.tSt3.setOnClickListener(this);
        mDataBinding.tSt4.setOnClickListener(this);

        // paymentDialog builds mWageRateAdapter and its first rate snapshot, which calculate and
        // paymentCancel rely on. Both dialogs are created once here and are later only shown or
        // dismissed.
        paymentDialog();
        deductionDialog();
    }

    @Override
    public void initData() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful city pick with non-null data is applied: the city is persisted, the
        // label updated and the rate list reloaded for it. paymentConfirm then re-snapshots, so a
        // later cancel restores the new city's rates rather than the old ones.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_SEL_CITY:
                    if (data != null) {
                        CityWage cw = (CityWage) data.getSerializableExtra("wage");
                        DataProvider.saveSelCityWage(cw);
                        mSelCityWage = cw;
                        mDataBinding.tvCity.setText(mSelCityWage.cityName);


                        if (mWageRateAdapter != null) {
                            mWageRateAdapter.dataList = DataProvider.getWageRateItems(mSelCityWage);
                            mWageRateAdapter.notifyDataSetChanged();
                            paymentConfirm();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.bottom:
                calculate();
                break;
            case R.id.t_st1:
                selCity();
                break;
            case R.id.t_st2:
                showThresholdDialog();
                break;
            case R.id.t_st3:
                myDeductionDialog.show();
                break;
            case R.id.t_st4:
                myPaymentDialog.show();
                break;
            // clearSelection resets both mode tags before the chosen one is highlighted.
            // llBaseInput is visible only in detail mode.
            case R.id.ll_all:
                clearSelection();
                isAll = true;
                mDataBinding.llBaseInput.setVisibility(View.GONE);
                mDataBinding.llAll.setTextColor(Color.WHITE);
                mDataBinding.llAll.setBackgroundResource(R.drawable.shape_tag_select);
                break;
            case R.id.ll_detail:
                clearSelection();
                isAll = false;
                mDataBinding.llBaseInput.setVisibility(View.VISIBLE);
                mDataBinding.llDetail.setTextColor(Color.WHITE);
                mDataBinding.llDetail.setBackgroundResource(R.drawable.shape_tag_select);
                break;
            // Cancel discards toggles by reloading the stored deductions into the adapter;
            // mDeductionBeanList is left as it was.
            case R.id.rl_cancel:
                myDeductionDialog.dismiss();
                mDeductionAdapter.setList(DataProvider.getDeductions());
                break;
            // Confirm adopts the adapter's list as mDeductionBeanList, persists it and refreshes
            // the summary label.
            case R.id.rl_confirm:
                myDeductionDialog.dismiss();
                mDeductionBeanList = mDeductionAdapter.getData();
                DataProvider.saveDeductions(mDeductionBeanList);
                updateDeduction();
                break;
            // Restores the rate snapshot and redraws the list before closing the dialog.
            case R.id.rl_cancel3:
                paymentCancel();
                mWageRateAdapter.notifyDataSetChanged();
                myPaymentDialog.dismiss();
                break;
            // Takes a fresh snapshot of the edited rates; execution then falls into default, which
            // does nothing.
            case R.id.rl_confirm3:
                paymentConfirm();
                myPaymentDialog.dismiss();
            default:
                break;
        }
    }

    private void clearSelection() {
        // Both mode tags go back to black text with no background.
        mDataBinding.llAll.setTextColor(Color.parseColor("#000000"));
        mDataBinding.llAll.setBackground(null);
        mDataBinding.llDetail.setTextColor(Color.parseColor("#000000"));
        mDataBinding.llDetail.setBackground(null);
    }

    private void selCity() {
        // The chosen city comes back through onActivityResult under REQ_SEL_CITY.
        startActivityForResult(new Intent(getActivity(), MySelectCityActivity.class), REQ_SEL_CITY);
    }

    public void goCalRetActivity(TaxCalBean taxCalParam) {
        TaxKind1RetActivity.start(getContext(), taxCalParam);
    }

    private void showThresholdDialog() {
        // The list entries are the strings of the threshold_array resource, shown under the
        // cal_threshold title.
        String[] items = getResources().getStringArray(R.array.threshold_array);
        new XPopup.Builder(getContext())
                .asCenterList(getString(R.string.cal_threshold), items
                        , null
                        , new DeviceInfo(this, 7))
                .show();
    }


    /**
     * 统计已选中的减免项数量及金额并显示
     */
    private void updateDeduction() {
        // Values are parsed as ints here, and a checked entry whose value is not an integer is
        // left out of both the count and the total. For example, checked "1000" and "2000" show
        // count 2 and total 3000.
        int dedCount = 0;
        int dedVal = 0;
        if (mDeductionBeanList != null) {
            for (DeductionBean deductionBean : mDeductionBeanList) {
                if (!deductionBean.isChecked()) continue;
                try {
                    dedVal += Integer.parseInt(deductionBean.getValue());
                    dedCount++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mDataBinding.tvDeduction.setText(getString(R.string.current_deduction, dedCount, dedVal));
    }

    private void deductionDialog() {
        // Non-cancelable bottom dialog stretched to the full screen width, so only rl_cancel or
        // rl_confirm closes it.
        myDeductionDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_deduction, null);
        myDeductionDialog.setContentView(contentView);
        myDeductionDialog.setCancelable(false);

        Window window = myDeductionDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); //get metric
        WindowManager.LayoutParams lp = window.getAttributes(); //get attr
        lp.width = (int) (d.widthPixels * 1.0);
        window.setAttributes(lp);

        ImageView rlCancel = contentView.findViewById(R.id.rl_cancel);
        TextView rlConfirm = contentView.findViewById(R.id.rl_confirm);

        RecyclerView recyclerView = contentView.findViewById(R.id.fl_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDeductionAdapter = new MyDeductionAdapter();
        DeductionViewModel deductionViewModel = new DeductionViewModel();
        // The adapter is refilled from the view model's LiveData each time it emits, observed with
        // this fragment as lifecycle owner; loadDeductions below starts the load.
        deductionViewModel.deductionList.observe(this, list -> {
            mDeductionAdapter.setList(list);
        });
        recyclerView.setAdapter(mDeductionAdapter);
        deductionViewModel.loadDeductions(mContext);

        rlCancel.setOnClickListener(this);
        rlConfirm.setOnClickListener(this);
        mDeductionAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the tapped entry inside the adapter's data. The change reaches
        // mDeductionBeanList only when confirm is pressed.
        mDeductionAdapter.getItem(position).setChecked(!mDeductionAdapter.getItem(position).isChecked());
        mDeductionAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Persists mDeductionBeanList as it stands, which is the list loaded at start if nothing
        // was ever confirmed.
        DataProvider.saveDeductions(mDeductionBeanList);
    }

    private void paymentDialog() {
        // Built the same way as the deduction dialog: non-cancelable, bottom-aligned, full width.
        myPaymentDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_payment, null);
        myPaymentDialog.setContentView(contentView);
        myPaymentDialog.setCancelable(false);

        Window window = myPaymentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); //get metric
        WindowManager.LayoutParams lp = window.getAttributes(); //get attr
        lp.width = (int) (d.widthPixels * 1.0);
        window.setAttributes(lp);

        ImageView rlCancel = contentView.findViewById(R.id.rl_cancel3);
        TextView rlConfirm = contentView.findViewById(R.id.rl_confirm3);
        RecyclerView recyclerView = contentView.findViewById(R.id.fl_list3);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mWageRateAdapter = new MyWageRateAdapter();
        mWageRateAdapter.showBluePoints = true;
        // The rate list is loaded for the stored city, and the paymentConfirm call below takes the
        // first snapshot so that cancel has values to restore from the start.
        mWageRateAdapter.dataList = DataProvider.getWageRateItems(DataProvider.getSelCityWage());
        mWageRateAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mWageRateAdapter);
        paymentConfirm();
        rlCancel.setOnClickListener(this);
        rlConfirm.setOnClickListener(this);
    }

    /**
     * Writes the snapshot back into positions 1 to 6 and leaves position 0 untouched; the list
     * needs at least seven entries.
     */
    private void paymentCancel() {
        mWageRateAdapter.dataList.get(1).setPersonal(yangPerson);
        mWageRateAdapter.dataList.get(1).setCompany(yangCompany);
        mWageRateAdapter.dataList.get(2).setPersonal(ylPerson);
        mWageRateAdapter.dataList.get(2).setCompany(ylCompany);
        mWageRateAdapter.dataList.get(3).setPersonal(shiYPerson);
        mWageRateAdapter.dataList.get(3).setCompany(shiYCompany);
        mWageRateAdapter.dataList.get(4).setPersonal(gsPerson);
        mWageRateAdapter.dataList.get(4).setCompany(gsCompany);
        mWageRateAdapter.dataList.get(5).setPersonal(syPerson);
        mWageRateAdapter.dataList.get(5).setCompany(syCompany);
        mWageRateAdapter.dataList.get(6).setPersonal(gjjPerson);
        mWageRateAdapter.dataList.get(6).setCompany(gjjCompany);
    }

    /**
     * Records positions 1 to 6 into the snapshot fields. It runs when the dialog is built, after a
     * city change and on confirm.
     */
    private void paymentConfirm() {
        yangPerson = mWageRateAdapter.dataList.get(1).getPersonal();
        yangCompany = mWageRateAdapter.dataList.get(1).getCompany();
        ylPerson = mWageRateAdapter.dataList.get(2).getPersonal();
        ylCompany = mWageRateAdapter.dataList.get(2).getCompany();
        shiYPerson = mWageRateAdapter.dataList.get(3).getPersonal();
        shiYCompany = mWageRateAdapter.dataList.get(3).getCompany();
        gsPerson = mWageRateAdapter.dataList.get(4).getPersonal();
        gsCompany = mWageRateAdapter.dataList.get(4).getCompany();
        syPerson = mWageRateAdapter.dataList.get(5).getPersonal();
        syCompany = mWageRateAdapter.dataList.get(5).getCompany();
        gjjPerson = mWageRateAdapter.dataList.get(6).getPersonal();
        gjjCompany = mWageRateAdapter.dataList.get(6).getCompany();
    }
}
