/*
 * Lists ProImgBean items through two registered providers: a StkSingleSpanProvider built with 82
 * and a ListItemProvider given only the value 10.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.ListItemProvider;

import flc.ast.bean.ProImgBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProImgAdapter extends StkProviderMultiAdapter<ProImgBean> {

    public ProImgAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new ListItemProvider(10));
    }
}
