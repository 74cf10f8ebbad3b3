/*
 * Displays MyColorBean items through two providers: a StkSingleSpanProvider built with 40 and an
 * IndexedItemProvider built with 12.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.IndexedItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WaterColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public WaterColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(40));
        addItemProvider(new IndexedItemProvider(12));
    }

}
