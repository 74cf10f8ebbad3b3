/*
 * Lists FormatBean items with a StkEmptyProvider built with 112 and a ListItemProvider given 6,
 * matching FormatAdapter except for that value.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.ListItemProvider;

import flc.ast.bean.FormatBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FormatFblAdapter extends StkProviderMultiAdapter<FormatBean> {

    public FormatFblAdapter() {
        addItemProvider(new StkEmptyProvider(112));
        addItemProvider(new ListItemProvider(6));
    }
}
