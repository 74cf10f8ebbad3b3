/*
 * Loads document entries and fills the document manager's list with them. doBackground emits the
 * result of MediaLoader.loadDoc for the given list, and accept receives that result. accept turns
 * each MediaInfo into a MyDocBean with a formatted size and date, and appends it to the activity's
 * display list. It then shows either the RecyclerView or the empty-state image.
 */
package app.activity;

import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.bean.MyDocBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class DocLoadCallback implements RxUtil.Callback {

    public final DocManagerActivity activity;

    /**
     * Handed unchanged to MediaLoader.loadDoc as its only argument.
     */
    public final ArrayList docs;

    public DocLoadCallback(DocManagerActivity a, ArrayList list) {
        activity = a;
        docs = list;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadDoc(docs));
    }

    @Override
    public final void accept(Object o) {
        // The emitted value is the List returned by MediaLoader.loadDoc, so this cast relies on
        // doBackground being the only source.
        List list = (List) o;
        int size = list.size();
        DocManagerActivity docActivity = activity;
        if (size > 0) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                MediaInfo next = (MediaInfo) iterator.next();
                long modified = FileUtils.getFileLastModified(next.getPath());
                // Dates come out as year/month/day, for example 2021/03/07. Sizes are formatted by
                // byte2FitMemorySize with three decimal places, so 1536 bytes becomes 1.500KB.
                DateFormat format = TimeUtils.getSafeDateFormat("yyyy/MM/dd");
                // Entries are appended and the list is not cleared here, so anything already in
                // the display list stays in front of the new entries.
                DocManagerActivity.getListShow(docActivity).add(new MyDocBean(next.getName(),
                        next.getPath(), next.getUri(), ConvertUtils.byte2FitMemorySize(next.getSize(), 3),
                        format.format(new Date(modified)), false));
            }
        }
        // Tests the whole display list, not just this batch, so earlier entries keep the list
        // visible even when this load returned nothing.
        if (DocManagerActivity.getListShow(docActivity).size() > 0) {
            DocManagerActivity.getSelDocAdapter(docActivity).setList(DocManagerActivity.getListShow(docActivity));
            docActivity.mDataBinding.rvDoc.setVisibility(View.VISIBLE);
            docActivity.mDataBinding.ivDocEmpty.setVisibility(View.GONE);
        } else {
            docActivity.mDataBinding.rvDoc.setVisibility(View.GONE);
            docActivity.mDataBinding.ivDocEmpty.setVisibility(View.VISIBLE);
        }
    }
}
