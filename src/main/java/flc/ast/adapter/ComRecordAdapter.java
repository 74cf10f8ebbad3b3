/*
 * Lists MyComRecordBean items through two registered providers: a StkSingleSpanProvider built with
 * 60 and a ListItemProvider given this adapter and 2. TYPE_RECORD is a public constant set to 0.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.ListItemProvider;

import flc.ast.bean.MyComRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ComRecordAdapter extends StkProviderMultiAdapter<MyComRecordBean> {

    public static final int TYPE_RECORD = 0;

    public ComRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider(60));
        addItemProvider(new ListItemProvider(this, 2));
    }
}
