/*
 * Displays TransferRecordBean items through two registered item providers: a StkSingleSpanProvider
 * built with 40 and a TransferRecordProvider that receives this adapter.
 */
package flc.ast.adapter;

import provider.TransferRecordProvider;

import flc.ast.bean.TransferRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TransferRecordAdapter extends StkProviderMultiAdapter<TransferRecordBean> {

    /**
     * Public flag that starts false and is left to callers to change; the adapter itself never
     * reads it.
     */
    public boolean selectMode = false;


    public TransferRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<TransferRecordBean>(40));
        addItemProvider(new TransferRecordProvider(this));
    }

}
