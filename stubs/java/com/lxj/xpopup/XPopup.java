// Stand-in for XPopup (com.lxj.xpopup, not served): the builder of popups the app uses.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private View atView;
        private PopupPosition popupPosition;
        private boolean hasShadowBg = true;
        private int offsetX;
        private int offsetY;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /**
         * This and the next two options are ignored in this stub, while the library's builder
         * applies them to the popup.
         */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder isTouchThrough(boolean touchThrough) {
            return this;
        }

        public Builder isCenterHorizontal(boolean centerHorizontal) {
            return this;
        }

        private <T extends BasePopupView> T apply(T popup) {
            popup.atView = atView;
            popup.popupPosition = popupPosition;
            popup.hasShadowBg = hasShadowBg;
            popup.offsetX = offsetX;
            popup.offsetY = offsetY;
            return popup;
        }

        /**
         * The two layout ids are ignored here; the library inflates the popup and its rows from
         * them when they are not 0.
         */
        public AttachListPopupView asAttachList(String[] data, int[] icons, OnSelectListener listener, int bindLayoutId, int bindItemLayoutId) {
            return apply(new AttachListPopupView(context, data, icons, listener));
        }

        public AttachListPopupView asAttachList(String[] data, int[] icons, OnSelectListener listener) {
            return asAttachList(data, icons, listener, 0, 0);
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] icons, OnSelectListener listener) {
            return apply(new CenterListPopupView(context, title == null ? null : title.toString(), data, icons, listener));
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return apply(popup);
        }
    }
}
