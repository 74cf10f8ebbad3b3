/*
 * Binds rows for several list screens in one provider class: an angle title list, installed apps,
 * a mixed recorded-file list, audio, documents, pictures, videos and splice images. The viewType
 * given at construction picks both the row layout in getLayoutId and the binding branch in
 * convert. Each branch casts the row item and the shared adapter to the types that screen uses. It
 * then reads that adapter's public selection flags or indices to set icons, colours and
 * visibility. Because those flags are read only while a row binds, a change to them shows only on
 * rows that are rebound afterwards.
 */
package app.provider;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.AngleAdapter;
import flc.ast.adapter.AppAdapter;
import flc.ast.adapter.RecordKindAdapter;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.adapter.SelDocAdapter;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.adapter.SpliceAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.MyDocBean;
import flc.ast.bean.SelectFileBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public final class MultiTypeItemProvider extends BaseItemProvider
{
    /**
     * Owning adapter whose fields (selectedIndex, selectable, selectAll, editMode, multiSelect,
     * selectedPosition, lastIndex) drive each binding; convert casts it to the concrete adapter
     * class for viewType, so a mismatched pair throws ClassCastException on the first bind.
     */
    public final StkProviderMultiAdapter adapter;
    /**
     * Chooses the layout and binding branch; convert has no default case, so a value outside 2 to
     * 9 binds nothing, while getLayoutId still inflates the splice layout for it.
     */
    public final int viewType;

    /**
     * The type must match the adapter passed in; the app's rows are types 2 to 9.
     */
    public MultiTypeItemProvider(StkProviderMultiAdapter stkProviderMultiAdapter, int type) {
        this.viewType = type;
        this.adapter = stkProviderMultiAdapter;
    }

    /**
     * Dispatches on viewType and fills the holder from the item and from the adapter's current
     * state. Every branch that shows or hides a view sets both states explicitly, because holders
     * are recycled and would otherwise keep the previous row's visibility.
     */
    @Override
    public final void convert(final BaseViewHolder baseViewHolder, final Object item) {
        switch (this.viewType) {
            // Angle title row: the item is a plain string.
            case 2:
                baseViewHolder.setText(R.id.angle_item_txt, (String) item);
                // Only the row whose bound position equals the adapter's selectedIndex gets white
                // text on a blue background; all other rows are reset to grey text on a light
                // background.
                if (baseViewHolder.getBindingAdapterPosition() == ((AngleAdapter) this.adapter).selectedIndex) {
                    baseViewHolder.setTextColor(R.id.angle_item_txt, Color.parseColor("#FFFFFF"));
                    baseViewHolder.setBackgroundColor(R.id.angle_item_ll, Color.parseColor("#053CFF"));
                    return;
                } else {
                    baseViewHolder.setTextColor(R.id.angle_item_txt, Color.parseColor("#8F8F8F"));
                    baseViewHolder.setBackgroundColor(R.id.angle_item_ll, Color.parseColor("#F8FAFC"));
                    return;
                }
            // Installed app row: name, version, package and size are all looked up live from the
            // package name on every bind.
            case 3:
                ApkBean apkBean = (ApkBean) item;
                // Shows the app name followed by its version name in parentheses.
                baseViewHolder.setText(R.id.app_name, AppUtils.getAppName(apkBean.pkgName) + "(" + AppUtils.getAppVersionName(apkBean.pkgName) + ")");
                // Info line is the localised prefix, the package name, three spaces, then the
                // formatted size of the installed package file.
                baseViewHolder.setText(R.id.app_info, getContext().getString(R.string.install_apk_app_info) + apkBean.pkgName + "   " + FileUtils.getSize(AppUtils.getAppPath(apkBean.pkgName)));
                baseViewHolder.setImageDrawable(R.id.app_icon, AppUtils.getAppIcon(apkBean.pkgName));
                if (apkBean.isSelected()) {
                    baseViewHolder.setImageResource(R.id.img_select, R.drawable.ic_select);
                } else {
                    baseViewHolder.setImageResource(R.id.img_select, R.drawable.ic_unselect);
                }
                // In selectable mode the check icon replaces the tv_select_name view; otherwise
                // the reverse, so exactly one of the two is visible.
                if (((AppAdapter) this.adapter).selectable) {
                    baseViewHolder.getView(R.id.img_select).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_select_name).setVisibility(View.GONE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.img_select).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.tv_select_name).setVisibility(View.VISIBLE);
                    return;
                }
            // Mixed file row: the bean's type chooses one of five sub-layouts inside item_file,
            // and each branch makes exactly that one visible. A type outside 1 to 5 changes
            // nothing on the holder.
            case 4:
                SelectFileBean selectFileBean = (SelectFileBean) item;
                int type = selectFileBean.getType();
                RecordKindAdapter recordKindAdapter = (RecordKindAdapter) this.adapter;
                // Type 1 shows an image thumbnail loaded by Glide from the file path, plus the
                // select icon.
                if (type == 1) {
                    baseViewHolder.getView(R.id.item_layout_video).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.item_layout_v_video).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_file).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_audio).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_apk).setVisibility(View.GONE);
                    Glide.with(getContext()).load(selectFileBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_file));
                    if (selectFileBean.isSelected()) {
                        baseViewHolder.setImageResource(R.id.iv_file_select, R.drawable.ic_select);
                    } else {
                        baseViewHolder.setImageResource(R.id.iv_file_select, R.drawable.ic_unselect);
                    }
                    if (recordKindAdapter.selectable) {
                        baseViewHolder.getView(R.id.iv_file_select).setVisibility(View.VISIBLE);
                    } else {
                        baseViewHolder.getView(R.id.iv_file_select).setVisibility(View.GONE);
                    }
                } else if (type == 2) {
                    // Type 2 shows a video thumbnail and its duration, which MediaUtil reads from
                    // the file on every bind and TimeUtil formats as minutes and seconds.
                    baseViewHolder.getView(R.id.item_layout_video).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_v_video).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.item_layout_file).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_audio).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_apk).setVisibility(View.GONE);
                    Glide.with(getContext()).load(selectFileBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_video));
                    baseViewHolder.setText(R.id.tv_duration, TimeUtil.getMmss(MediaUtil.getDuration(selectFileBean.getPath())));
                    if (selectFileBean.isSelected()) {
                        baseViewHolder.setImageResource(R.id.iv_select, R.drawable.ic_select);
                    } else {
                        baseViewHolder.setImageResource(R.id.iv_select, R.drawable.ic_unselect);
                    }
                    if (recordKindAdapter.selectable) {
                        baseViewHolder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
                    } else {
                        baseViewHolder.getView(R.id.iv_select).setVisibility(View.GONE);
                    }
                } else if (type == 3) {
                    // Type 3 shows the item_layout_file block with duration, size and date.
                    baseViewHolder.getView(R.id.item_layout_video).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_v_video).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_file).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.item_layout_audio).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_apk).setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.tv_audio_duration, TimeUtil.getMmss(MediaUtil.getDuration(selectFileBean.getPath())));
                    // Size uses three decimal places; for example 1536 bytes becomes 1.500KB.
                    baseViewHolder.setText(R.id.tv_audio_size, ConvertUtils.byte2FitMemorySize(selectFileBean.getSize(), 3));
                    long fileModified = FileUtils.getFileLastModified(selectFileBean.getPath());
                    // The date shows only the month and day, each as two digits, with no year.
                    DateFormat fileDateFormat = new SimpleDateFormat("MM-dd");
                    baseViewHolder.setText(R.id.tv_audio_date, fileDateFormat.format(new Date(fileModified)));
                    if (selectFileBean.isSelected()) {
                        baseViewHolder.setImageResource(R.id.tv_audio_select, R.drawable.ic_select);
                    } else {
                        baseViewHolder.setImageResource(R.id.tv_audio_select, R.drawable.ic_unselect);
                    }
                    if (recordKindAdapter.selectable) {
                        baseViewHolder.getView(R.id.tv_audio_select).setVisibility(View.VISIBLE);
                    } else {
                        baseViewHolder.getView(R.id.tv_audio_select).setVisibility(View.GONE);
                    }
                } else if (type == 4) {
                    // Type 4 shows the item_layout_audio block, filled with a file name, a size
                    // and an icon read from the archive at the path.
                    baseViewHolder.getView(R.id.item_layout_video).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_v_video).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_file).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_audio).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.item_layout_apk).setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.app_name, FileUtils.getFileName(selectFileBean.getPath()));
                    baseViewHolder.setText(R.id.app_info, FileUtils.getSize(AppUtils.getAppPath(selectFileBean.getPath())));
                    String path = selectFileBean.getPath();
                    // Reads the icon out of the archive itself, not an installed package
                    PackageManager packageManager = getContext().getPackageManager();
                    // Returns null when the file cannot be parsed as a package archive; that case
                    // falls through to a null drawable.
                    PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                    Drawable drawable;
                    if (packageArchiveInfo != null) {
                        ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                        // loadIcon resolves resources through these two paths, so both are pointed
                        // at the archive file before the icon is loaded.
                        applicationInfo.sourceDir = path;
                        applicationInfo.publicSourceDir = path;
                        // Decoding a large icon can exhaust memory; the error is logged and the
                        // row shows no icon instead of crashing.
                        try {
                            drawable = applicationInfo.loadIcon(packageManager);
                        } catch (OutOfMemoryError e) {
                            Log.e("ApkIconLoader", e.toString());
                            drawable = null;
                        }
                    } else {
                        drawable = null;
                    }
                    // A null drawable clears any icon left over from the row this holder showed
                    // before.
                    baseViewHolder.setImageDrawable(R.id.app_icon, drawable);
                    if (selectFileBean.isSelected()) {
                        baseViewHolder.setImageResource(R.id.img_select, R.drawable.ic_select);
                    } else {
                        baseViewHolder.setImageResource(R.id.img_select, R.drawable.ic_unselect);
                    }
                    if (recordKindAdapter.selectable) {
                        baseViewHolder.getView(R.id.img_select).setVisibility(View.VISIBLE);
                    } else {
                        baseViewHolder.getView(R.id.img_select).setVisibility(View.GONE);
                    }
                } else if (type == 5) {
                    // Type 5 shows the item_layout_apk block: an initial, a name and the full
                    // path.
                    baseViewHolder.getView(R.id.item_layout_video).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_v_video).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_file).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_audio).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.item_layout_apk).setVisibility(View.VISIBLE);
                    // A non-empty name gives its first character as the initial; a null or empty
                    // name uses both default strings instead.
                    if (!TextUtils.isEmpty(selectFileBean.getName())) {
                        baseViewHolder.setText(R.id.tv_initial, selectFileBean.getName().substring(0, 1));
                        baseViewHolder.setText(R.id.tv_name, selectFileBean.getName());
                    } else {
                        baseViewHolder.setText(R.id.tv_initial, R.string.default_initial);
                        baseViewHolder.setText(R.id.tv_name, R.string.default_name);
                    }
                    baseViewHolder.setText(R.id.tv_path, selectFileBean.getPath());
                    if (selectFileBean.isSelected()) {
                        baseViewHolder.setImageResource(R.id.iv_kind_select, R.drawable.ic_select);
                    } else {
                        baseViewHolder.setImageResource(R.id.iv_kind_select, R.drawable.ic_unselect);
                    }
                    if (recordKindAdapter.selectable) {
                        baseViewHolder.getView(R.id.iv_kind_select).setVisibility(View.VISIBLE);
                    } else {
                        baseViewHolder.getView(R.id.iv_kind_select).setVisibility(View.GONE);
                    }
                }
                return;
            // Audio grid cell: its height is computed so the cell is as tall as its column is
            // wide.
            case 5:
                AudioBean audioBean = (AudioBean) item;
                // layoutParams and marginLayoutParams below are the same object, so the margin
                // step adjusts the height just assigned. The cast requires the cl_background
                // params to be margin params.
                ViewGroup.LayoutParams layoutParams = baseViewHolder.getView(R.id.cl_background).getLayoutParams();
                SelAudioAdapter selAudioAdapter = (SelAudioAdapter) this.adapter;
                // Square cell: column width minus item padding and margins
                layoutParams.height = (selAudioAdapter.layoutManager.getWidth() / selAudioAdapter.layoutManager.getSpanCount()) - (baseViewHolder.itemView.getPaddingLeft() * 2);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // Worked example: width 1080 with 3 spans gives 360, minus left padding 10 twice
                // gives 340, minus left margin 8 twice gives a height of 324.
                marginLayoutParams.height -= marginLayoutParams.leftMargin * 2;
                // Duration is formatted as hours, minutes and seconds, while size uses two decimal
                // places, unlike the three used in the file list.
                baseViewHolder.setText(R.id.tv_audio_duration, TimeUtil.getHHmmss(audioBean.getDuration()));
                baseViewHolder.setText(R.id.tv_audio_size, ConvertUtils.byte2FitMemorySize(audioBean.getSize(), 2));
                long audioModified = FileUtils.getFileLastModified(audioBean.getPath());
                DateFormat audioDateFormat = new SimpleDateFormat("MM-dd");
                baseViewHolder.setText(R.id.tv_audio_date, audioDateFormat.format(new Date(audioModified)));
                if (audioBean.isSelected()) {
                    baseViewHolder.setImageResource(R.id.tv_audio_select, R.drawable.ic_select);
                } else {
                    baseViewHolder.setImageResource(R.id.tv_audio_select, R.drawable.ic_unselect);
                }
                // The per-item select icon shows while picking (selectAll) or in the audio library's
                // edit mode.
                if (selAudioAdapter.selectAll || selAudioAdapter.editMode) {
                    baseViewHolder.getView(R.id.tv_audio_select).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.tv_audio_select).setVisibility(View.GONE);
                }
                // The cover frame marks only the row at selectedPosition; every other row gets the
                // unselected shape.
                if (baseViewHolder.getBindingAdapterPosition() == selAudioAdapter.selectedPosition) {
                    baseViewHolder.setImageResource(R.id.cover_audio_select, R.drawable.shape_sel_record_cover);
                } else {
                    baseViewHolder.setImageResource(R.id.cover_audio_select, R.drawable.shape_un_sel_record_cover);
                }
                // In multi-select mode the play button is hidden, so a tap on the cell is not
                // offered as playback.
                if (selAudioAdapter.multiSelect) {
                    baseViewHolder.getView(R.id.iv_play).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
                }
                return;
            // Document row: name, then the date and size joined by two spaces, and an icon chosen
            // from the file suffix.
            case 6:
                MyDocBean myDocBean = (MyDocBean) item;
                baseViewHolder.setText(R.id.itemRecord_tv_name, myDocBean.getName());
                baseViewHolder.setText(R.id.itemRecord_tv_file_size, myDocBean.getDate() + "  " + myDocBean.getSize());
                if (myDocBean.isSelect()) {
                    baseViewHolder.setImageResource(R.id.itemRecord_iv_file_select, R.drawable.ic_select);
                } else {
                    baseViewHolder.setImageResource(R.id.itemRecord_iv_file_select, R.drawable.ic_unselect);
                }
                // Selectable mode shows the checkable icon and hides the
                // itemRecord_iv_file_select_no view; otherwise the reverse.
                if (((SelDocAdapter) this.adapter).selectable) {
                    baseViewHolder.getView(R.id.itemRecord_iv_file_select_no).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.itemRecord_iv_file_select).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.itemRecord_iv_file_select_no).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.itemRecord_iv_file_select).setVisibility(View.GONE);
                }
                String docPath = myDocBean.getPath();
                // The suffix keeps the dot, so "a.b.pdf" gives ".pdf"; a path with no dot matches
                // nothing below. The comparisons are case-sensitive: only PDF and TXT also accept
                // the upper-case form.
                String suffix = docPath.substring(Math.max(0, docPath.lastIndexOf(".")));
                int iconRes;
                if (suffix.equals(".pdf") || suffix.equals(".PDF")) {
                    iconRes = R.drawable.ic_record_pdf;
                } else if (suffix.equals(".ppt") || suffix.equals(".pptx")) {
                    iconRes = R.drawable.ic_record_ppt;
                } else if (suffix.equals(".txt") || suffix.equals(".TXT")) {
                    iconRes = R.drawable.ic_record_txt;
                } else if (!suffix.equals(".doc") && !suffix.equals(".docx") && (suffix.equals(".xls") || suffix.equals(".xlsx"))) {
                    iconRes = R.drawable.ic_record_xls;
                } else {
                    // Word documents and any other type share this icon
                    iconRes = R.drawable.ic_record_doc;
                }
                baseViewHolder.setImageResource(R.id.itemRecord_iv_file_icon, iconRes);
                return;
            // Picture row: Glide loads the image from the entity's path, and the check icon
            // follows the entity's checked flag.
            case 7:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_item_img));
                if (selectMediaEntity.isChecked()) {
                    baseViewHolder.setImageResource(R.id.iv_item_img_sel, R.drawable.ic_select);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_item_img_sel, R.drawable.ic_unselect);
                }
                // The check icon is shown only while the picture adapter is in selectable mode.
                if (((SelPictureAdapter) this.adapter).selectable) {
                    baseViewHolder.getView(R.id.iv_item_img_sel).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.iv_item_img_sel).setVisibility(View.GONE);
                    return;
                }
            // Video row: thumbnail, check state and duration; the duration comes from the entity
            // rather than being read from the file.
            case 8:
                SelectMediaEntity videoEntity = (SelectMediaEntity) item;
                Glide.with(getContext()).load(videoEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_item_video));
                if (videoEntity.isChecked()) {
                    baseViewHolder.setImageResource(R.id.iv_item_video_sel, R.drawable.ic_select);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_item_video_sel, R.drawable.ic_unselect);
                }
                // The check icon is shown only while the video adapter is in selectable mode.
                if (((SelVideoAdapter) this.adapter).selectable) {
                    baseViewHolder.getView(R.id.iv_item_video_sel).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.iv_item_video_sel).setVisibility(View.GONE);
                }
                baseViewHolder.setText(R.id.itemVideo_tv_time, TimeUtil.getMmss(videoEntity.getDuration()));
                return;
            // Splice row: the item is an image path, and the row background is always made
            // visible.
            case 9:
                String imagePath = (String) item;
                baseViewHolder.getView(R.id.cl_splice_rule_bg).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(imagePath).into((ImageView) baseViewHolder.getView(R.id.iv_item_image));
                SpliceAdapter spliceAdapter = (SpliceAdapter) this.adapter;
                // Only the item whose position equals lastIndex shows the end marker. The else
                // branch hides it on recycled holders.
                if (spliceAdapter.lastIndex == baseViewHolder.getBindingAdapterPosition()) {
                    // BaseViewHolder.setVisible hides the marker as INVISIBLE, not GONE, so each
                    // row keeps the same height whether or not it is last.
                    baseViewHolder.setVisible(R.id.ct_splice_end_rule, true);
                } else {
                    baseViewHolder.setVisible(R.id.ct_splice_end_rule, false);
                }
                return;
        }
    }

    /**
     * Every instance reports the same item view type, 1, whatever viewType it was built with;
     * layout and binding vary only through the viewType field.
     */
    @Override
    public final int getItemViewType() {
        return 1;
    }

    /**
     * Maps viewType to a row layout. Any value other than 2 to 8, including 9, inflates the splice
     * layout.
     */
    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 2:
                return R.layout.item_angle_title;
            case 3:
                return R.layout.item_select_apk;
            case 4:
                return R.layout.item_file;
            case 5:
                return R.layout.item_select_audio;
            case 6:
                return R.layout.item_documents;
            case 7:
                return R.layout.item_select_picture;
            case 8:
                return R.layout.item_select_video;
            default:
                return R.layout.item_splice_rule;
        }
    }
}
