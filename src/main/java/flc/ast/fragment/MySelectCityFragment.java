/*
 * Shows a list of selectable city items with a letter index bar beside it. initViewModel obtains
 * the SelectCityViewModel, and initObserve pushes each emitted cityList into the adapter. initView
 * sets up the RecyclerView, the adapter and the index bar. Tapping an item forwards its PickItem
 * to the listener given through setListener, and choosing a letter scrolls to the first matching
 * item. List updates are ignored until initView has created the adapter.
 */
package flc.ast.fragment;

import listener.CitySelectListener;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.calculator.databinding.FragmentTaxSelCityBinding;
import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.PickItem;
import com.valtaza.calculator.tax.viewmodel.SelectCityViewModel;

import flc.ast.adapter.MyPickItemAdapter;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.event.EventStatProxy;

public class MySelectCityFragment extends BaseFragment<SelectCityViewModel, FragmentTaxSelCityBinding> {

    /**
     * Set from outside through setListener; item taps are dropped while it is null.
     */
    private CitySelectListener mListener;
    /**
     * Created in initView and shared by the item-click handler, applyCityList and the letter
     * scroll.
     */
    private MyPickItemAdapter mAdapter;

    public void setListener(CitySelectListener listener) {
        mListener = listener;
    }

    @Override
    public int onCreate() {
        return 2131558629;
    }

    @Override
    public SelectCityViewModel initViewModel() {
        return new ViewModelProvider(this).get(SelectCityViewModel.class);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlSelCityAd);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvSelCity.setLayoutManager(layoutManager);
        mAdapter = new MyPickItemAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                // The PickItem at the tapped row is passed on as is.
                mListener.onSelect(adapter.getItem(position));
            }
        });
        mDataBinding.rvSelCity.setAdapter(mAdapter);

        mDataBinding.ibSelCity.setLetters(Arrays.asList(DataProvider.LETTERS));
        mDataBinding.ibSelCity.setOnLetterChangeListener((position, letter) -> {
            // The search runs against the adapter's current data, so it follows the latest list
            // set by applyCityList.
            scrollToLetterPosition(layoutManager, mAdapter, position, letter);
        });
    }

    @Override
    public void initObserve() {
        super.initObserve();
        // Each new value replaces the adapter's whole data set rather than being merged into it.
        mViewModel.cityList.observe(this, list -> applyCityList(list));
    }

    private void applyCityList(List<PickItem> list) {
        // Guards against a list arriving before initView has created the adapter.
        if (mAdapter != null) {
            mAdapter.setNewInstance(list);
        }
    }
    
    // Scrolls to the first item whose letter contains the chosen one; -1 when none matches.
    private static void scrollToLetterPosition(LinearLayoutManager layoutManager, MyPickItemAdapter adapter, int position, String letter) {
        int targetPosition = -1;
        // A null or empty letter skips the search, leaving targetPosition at -1.
        if (!TextUtils.isEmpty(letter)) {
            List<PickItem> data = adapter.getData();
            if (data != null && data.size() != 0) {
                // The scan runs in list order and stops at the first hit, e.g. letter "B" against
                // items lettered "A", "A", "B" gives targetPosition 2.
                for (int i = 0; i < data.size(); i++) {
                    PickItem item = data.get(i);
                    String itemLetter = item.getLetter();
                    if (itemLetter != null && itemLetter.contains(letter)) {
                        targetPosition = i;
                        break;
                    }
                }
            }
        }
        // An offset of 0 places the target row at the top edge of the list.
        layoutManager.scrollToPositionWithOffset(targetPosition, 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(Object msg) {

    }
}
