// Stand-in for the maker's SDK (stark.common.basic): one contact (name and phone) read from the contacts provider.
package stark.common.basic.bean;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    private String name;
    private String phone;
    private boolean selected;

    public ContactInfo() {
    }

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
