// Stand-in for a helper of an ad SDK (com.bytedance.msdk) that the row binding calls: sets the visibility of two views of a row.
package com.bytedance.msdk.adapter.baidu;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class a_2 {
    private a_2() {
    }

    public static void r(BaseViewHolder holder, int id1, int visibility1, int id2, int visibility2) {
        holder.getView(id1).setVisibility(visibility1);
        holder.getView(id2).setVisibility(visibility2);
    }
}
