/*
 * Popup attached beside a view that offers two actions: onCreate wires tvReplace to action 0 and
 * tvDelete to action 1 of PopupClickListener. When tapped, that listener reads the public listener
 * field and does nothing while it is still null.
 */
package flc.ast.utils;

import android.content.Context;

import com.lxj.xpopup.core.HorizontalAttachPopupView;

import flc.ast.R;

public class CustomAttachPopup extends HorizontalAttachPopupView {

    public PopupActionListener listener;

    public void setListener(PopupActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558530;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.tvReplace).setOnClickListener(new PopupClickListener(this, 0));
        findViewById(R.id.tvDelete).setOnClickListener(new PopupClickListener(this, 1));
    }

    public CustomAttachPopup(Context context) {
        super(context);
    }

}
