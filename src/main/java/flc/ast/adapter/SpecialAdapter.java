/*
 * Lists MySpecialBean items through two registered providers: a StkSingleSpanProvider built with
 * 40 and a ListItemProvider given only the value 11.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.ListItemProvider;

import flc.ast.bean.MySpecialBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpecialAdapter extends StkProviderMultiAdapter<MySpecialBean> {

    public SpecialAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new ListItemProvider(11));
    }
}
