/*
 * Lists MyMosaicBean items through two registered providers: a StkSingleSpanProvider built with 55
 * and a ListItemProvider given only the value 9.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.ListItemProvider;

import flc.ast.bean.MyMosaicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MosaicAdapter extends StkProviderMultiAdapter<MyMosaicBean> {

    public MosaicAdapter() {
        addItemProvider(new StkSingleSpanProvider(55));
        addItemProvider(new ListItemProvider(9));
    }
}
