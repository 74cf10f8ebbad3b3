package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.ListItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LookFileAdapter extends StkProviderMultiAdapter<MyFileBean> {

    /**
     * Set in a static block, so TYPE_FILE is 0 but not a compile-time constant.
     */
    public static final int TYPE_FILE;

    static {
        TYPE_FILE = 0;
    }

    public LookFileAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new ListItemProvider(this, 8));
    }
}
