package com.valtaza.usersysui.lib.vip;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * One item provider serving many of the app's adapters (item type 1); {@code type} picks the row
 * layout in getLayoutId and the bind branch in convert, so the two switches stay in step.
 * Types: 2 ComRecordAdapter, 3 ContactsAdapter, 4 DeviceAdapter, 5 FormatAdapter, 6 FormatFblAdapter,
 * 7 LetterAdapter, 8 LookFileAdapter, 9 MosaicAdapter, 10 ProImgAdapter, 11 SpecialAdapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListItemProvider extends BaseItemProvider {
    /** The owning adapter when the row needs it (types 2 and 8), else null. */
    public final StkProviderMultiAdapter adapter;
    public final int type;

    public ListItemProvider(int type) {
        this(null, type);
    }

    public ListItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 3:
                return flc.ast.R.layout.item_contacts;
            case 7:
                return flc.ast.R.layout.item_letter;
            case 9:
                return flc.ast.R.layout.item_mosaic;
            case 11:
                return flc.ast.R.layout.item_special;
            case 4:
                return flc.ast.R.layout.item_device;
            case 10:
                return flc.ast.R.layout.item_pro_img;
            case 5:
                return flc.ast.R.layout.item_format;
            case 6:
                return flc.ast.R.layout.item_format_fbl;
            case 2:
                return flc.ast.R.layout.item_com_record;
            case 8:
                return flc.ast.R.layout.item_look_file;
            default:
                throw new IllegalStateException("no row layout for ListItemProvider type " + type);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        switch (type) {
            case 3: {
                // a contact: its index letter, name and number, and whether it is chosen
                stark.common.basic.bean.ContactInfo info = (stark.common.basic.bean.ContactInfo) item;
                holder.setText(flc.ast.R.id.tvContactsInitial, flc.ast.utils.LetterUtil.getLetter(info.getName()));
                holder.setText(flc.ast.R.id.tvContactsName, info.getName());
                holder.setText(flc.ast.R.id.tvContactsPhone, info.getPhone());
                holder.setImageResource(flc.ast.R.id.ivContactsSelect,
                        info.isSelected() ? flc.ast.R.drawable.ic_select : flc.ast.R.drawable.ic_unselect);
                break;
            }
            case 7: {
                // an index letter; the chosen one is highlighted
                flc.ast.bean.MyLetterBean bean = (flc.ast.bean.MyLetterBean) item;
                holder.setText(flc.ast.R.id.tvLetter, bean.getLetter());
                holder.getView(flc.ast.R.id.tvLetter).setSelected(bean.isSelect());
                break;
            }
            case 9: {
                // a mosaic pattern; the chosen one is framed
                flc.ast.bean.MyMosaicBean bean = (flc.ast.bean.MyMosaicBean) item;
                holder.setImageBitmap(flc.ast.R.id.ivMosaicItem, bean.getBitmap());
                holder.setVisible(flc.ast.R.id.ivMosaicItemSel, bean.isSelect());
                break;
            }
            case 11: {
                // an effect: its icon and name; the chosen one is framed
                flc.ast.bean.MySpecialBean bean = (flc.ast.bean.MySpecialBean) item;
                holder.setImageResource(flc.ast.R.id.ivSpecialItem, bean.getIconRes());
                holder.setText(flc.ast.R.id.tvSpecialItem, bean.getName());
                holder.setVisible(flc.ast.R.id.ivSpecialItemSel, bean.isSelect());
                break;
            }
            case 4: {
                // a TV found by the search: its name, and connect or connected
                com.hpplay.sdk.source.browse.api.LelinkServiceInfo info = (com.hpplay.sdk.source.browse.api.LelinkServiceInfo) item;
                holder.setText(flc.ast.R.id.tvDeviceItemName, info.getName());
                holder.setGone(flc.ast.R.id.ivConnect, info.isConnect());
                holder.setGone(flc.ast.R.id.ivAlreadyConnect, !info.isConnect());
                break;
            }
            case 10: {
                // a picture of the cast strip; the one shown is framed
                flc.ast.bean.ProImgBean bean = (flc.ast.bean.ProImgBean) item;
                com.bumptech.glide.Glide.with(getContext()).load(bean.getPath())
                        .into((android.widget.ImageView) holder.getView(flc.ast.R.id.ivProImgItem));
                holder.setVisible(flc.ast.R.id.ivProImgItemSel, bean.isSelect());
                break;
            }
            case 5: {
                // a format, bitrate or quality choice; the chosen one is highlighted
                flc.ast.bean.FormatBean bean = (flc.ast.bean.FormatBean) item;
                holder.setText(flc.ast.R.id.tvFormatItem, bean.getLabel());
                holder.getView(flc.ast.R.id.tvFormatItem).setSelected(bean.isSelect());
                break;
            }
            case 6: {
                // a resolution: its name over its size; the chosen one is highlighted
                flc.ast.bean.FormatBean bean = (flc.ast.bean.FormatBean) item;
                holder.setText(flc.ast.R.id.tvFblItem, bean.getLabel());
                holder.setText(flc.ast.R.id.tvFblItemValue, bean.getValue());
                holder.getView(flc.ast.R.id.llFblItem).setSelected(bean.isSelect());
                break;
            }
            case 2: {
                // a zip or extracted folder: its name and size, and its row menu (iv_more)
                flc.ast.bean.MyComRecordBean bean = (flc.ast.bean.MyComRecordBean) item;
                holder.setText(flc.ast.R.id.itemComName, bean.getName());
                holder.setText(flc.ast.R.id.itemComSize, bean.getSize());
                break;
            }
            case 8: {
                // an entry of an extracted folder: its name and size, and its row menu (ivClick)
                flc.ast.bean.MyFileBean bean = (flc.ast.bean.MyFileBean) item;
                holder.setText(flc.ast.R.id.itemLookName, bean.getName());
                holder.setText(flc.ast.R.id.itemLookSize, bean.getSize());
                break;
            }
            default:
                break;
        }
    }
}
