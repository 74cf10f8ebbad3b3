package provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.RecordKindAdapter;
import flc.ast.adapter.TransferRecordAdapter;
import flc.ast.bean.TransferRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * One transfer record: its time, its kind and the files (or contacts) of that kind in a nested
 * list. The nested rows show their select marks while the outer adapter is in select mode, and
 * their taps go to the screen that hosts the list.
 */
public final class TransferRecordProvider extends BaseItemProvider<TransferRecordBean> {
    private static final int[] KIND_NAMES = {R.string.record_kind_picture, R.string.record_kind_video,
            R.string.record_kind_audio, R.string.record_kind_app, R.string.record_kind_contacts};

    public final TransferRecordAdapter adapter;

    public TransferRecordProvider(TransferRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return StkProviderMultiAdapter.ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_transfer_record;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TransferRecordBean bean) {
        holder.setText(R.id.tvRecordTime, bean.getTime());
        int type = bean.getType();
        holder.setText(R.id.tvRecordKind, type >= 1 && type <= KIND_NAMES.length ? getContext().getString(KIND_NAMES[type - 1]) : "");
        RecyclerView rvKind = holder.getView(R.id.rvRecordKind);
        // Pictures and videos show as a grid of thumbnails, the other kinds one per row.
        rvKind.setLayoutManager(type == 1 || type == 2 ? new GridLayoutManager(getContext(), 4)
                : new LinearLayoutManager(getContext()));
        RecordKindAdapter kindAdapter = new RecordKindAdapter();
        kindAdapter.selectable = adapter.selectMode;
        if (getContext() instanceof OnItemClickListener) {
            kindAdapter.setOnItemClickListener((OnItemClickListener) getContext());
        }
        rvKind.setAdapter(kindAdapter);
        kindAdapter.setList(bean.getList());
    }
}
