package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Initialises the utility library, whose own start-up provider is not merged into this manifest.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
