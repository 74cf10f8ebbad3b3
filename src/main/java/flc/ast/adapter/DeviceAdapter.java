/*
 * Lists LelinkServiceInfo entries through two registered providers: a StkSingleSpanProvider built
 * with 38 and a ListItemProvider given only the value 4.
 */
package flc.ast.adapter;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.valtaza.usersysui.lib.vip.ListItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider(38));
        addItemProvider(new ListItemProvider(4));
    }
}
