// Stand-in for androidx.camera.view.PreviewView (CameraX), whose camera libraries are not on the
// class path: the camera is a device this host has not. A plain container where the camera
// picture would show.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
