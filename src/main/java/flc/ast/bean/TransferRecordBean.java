/*
 * Holds one transfer record: a time string, an int type and a list of SelectFileBean entries. The
 * no-argument constructor plus setters, or the three-argument constructor, fill it; @Keep stops
 * shrinking from removing or renaming it.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TransferRecordBean {

    private List<SelectFileBean> list;
    private String time;
    private int type;

    /**
     * Leaves list and time null and type 0 until the setters are called.
     */
    public TransferRecordBean() {
    }

    public List<SelectFileBean> getList() {
        return list;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setList(List<SelectFileBean> list) {
        this.list = list;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the given list reference itself rather than a copy, so later changes to that list
     * show through getList.
     */
    public TransferRecordBean(String time, int type, List<SelectFileBean> list) {
        this.time = time;
        this.type = type;
        this.list = list;
    }

}
