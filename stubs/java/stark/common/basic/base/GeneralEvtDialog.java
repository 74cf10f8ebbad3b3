// Stand-in for the maker's SDK (stark.common.basic), which no registry serves.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain dialog with a title, a message and a left and a right button. A button runs its listener
 * (when one is set) and closes the dialog. The views carry the ids android.R.id.title, message,
 * button2 (left) and button1 (right).
 */
public class GeneralEvtDialog extends Dialog {

    private GeneralEvtDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence leftBtnText;
        private CharSequence rightBtnText;
        private View.OnClickListener leftBtnListener;
        private View.OnClickListener rightBtnListener;
        private Integer rightBtnTextColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(CharSequence text) {
            this.leftBtnText = text;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener listener) {
            this.leftBtnListener = listener;
            return this;
        }

        public Builder rightBtnText(CharSequence text) {
            this.rightBtnText = text;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            this.rightBtnTextColor = color;
            return this;
        }

        public GeneralEvtDialog build() {
            GeneralEvtDialog dialog = new GeneralEvtDialog(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            TextView titleView = new TextView(context);
            titleView.setId(android.R.id.title);
            titleView.setText(title);
            titleView.setTextSize(18);
            root.addView(titleView);
            TextView messageView = new TextView(context);
            messageView.setId(android.R.id.message);
            messageView.setText(content);
            messageView.setPadding(0, pad, 0, pad);
            root.addView(messageView);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            buttons.addView(button(dialog, android.R.id.button2,
                    leftBtnText != null ? leftBtnText : context.getString(android.R.string.cancel), leftBtnListener));
            TextView right = button(dialog, android.R.id.button1,
                    rightBtnText != null ? rightBtnText : context.getString(android.R.string.ok), rightBtnListener);
            if (rightBtnTextColor != null) {
                right.setTextColor(rightBtnTextColor);
            }
            buttons.addView(right);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private TextView button(Dialog dialog, int id, CharSequence text, View.OnClickListener listener) {
            TextView button = new TextView(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            button.setId(id);
            button.setText(text);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            return button;
        }
    }
}
