/*
 * Keeps a list of items, created on the first addItem call when none was set; setDataList stores
 * the given list itself, not a copy. removeItem removes one equal element, and only if it is
 * present. getItem returns null when there is no list or the position is outside it, so pos 3 in a
 * three-item list gives null, and getItemCount returns 0 without a list. Each change calls
 * notifyDataChanged.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据源管理类
 */
public abstract class BaseItemList {

    private List<Object> dataList;

    private DataObserver observer;

    public BaseItemList() {
    }

    public void setDataList(List<Object> dataList) {
        this.dataList = dataList;
        notifyDataChanged();
    }

    public void addItem(Object obj) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(obj);
        notifyDataChanged();
    }

    public void removeItem(Object obj) {
        if (dataList != null && dataList.contains(obj)) {
            dataList.remove(obj);
            notifyDataChanged();
        }
    }

    public Object getItem(int pos) {
        if (dataList == null) {
            return null;
        }
        if (pos < 0 || pos >= dataList.size()) {
            return null;
        }
        return dataList.get(pos);
    }

    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public void setObserver(DataObserver observer) {
    }

    public void notifyDataChanged() {
    }

}
