/*
 * Loads one font from the app assets in doBackground. accept then applies it to every given text
 * view and stores it in TypefaceCache under the asset path.
 */
package flc.ast.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FontLoadCallback implements RxUtil.Callback {
    public final TextView[] textViews;

    public FontLoadCallback(TextView[] textViews) {
        this.textViews = textViews;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // A null result leaves both the views and the cache unchanged.
        Typeface typeface = (Typeface) obj;
        if (typeface != null) {
            for (TextView textView : this.textViews) {
                textView.setTypeface(typeface);
            }
            TypefaceCache.cache.put("fonts/hxbnt.otf", typeface);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The assets come from the first view's context, so the array must hold at least one view.
        observableEmitter.onNext(Typeface.createFromAsset(this.textViews[0].getContext().getAssets(), "fonts/hxbnt.otf"));
    }
}
