/*
 * Lists MyFileBean items with a StkSingleSpanProvider built with 82 and a ListItemProvider given
 * this adapter and 8. TYPE_FILE is a public constant set to 0.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.ListItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LookFileAdapter extends StkProviderMultiAdapter<MyFileBean> {

    public static final int TYPE_FILE = 0;

    public LookFileAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new ListItemProvider(this, 8));
    }
}
