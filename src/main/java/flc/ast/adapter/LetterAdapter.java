/*
 * Lists MyLetterBean items through two registered providers: a StkSingleSpanProvider built with 20
 * and a ListItemProvider given only the value 7.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.ListItemProvider;

import flc.ast.bean.MyLetterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LetterAdapter extends StkProviderMultiAdapter<MyLetterBean> {

    public LetterAdapter() {
        addItemProvider(new StkSingleSpanProvider(20));
        addItemProvider(new ListItemProvider(7));
    }
}
