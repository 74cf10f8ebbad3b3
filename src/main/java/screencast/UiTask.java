package screencast;

import android.content.Context;
import android.opengl.GLES20;
import android.widget.OverScroller;

import b5.n_2;

import com.blankj.utilcode.util.X_2;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.activity.FileProActivity;
import app.activity.ListenerAdapter;

import h.i0;

import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

import k4.q_2;

import flc.ast.utils.CastState;

/**
 * One Runnable covers several jobs. Kind 0 shows a disconnect toast, 1 calls m under a temporary
 * thread name, 2 uploads a YUV frame as a texture, and any other kind steps a fling. lastX and
 * lastY hold that kind's two ints.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;
    public int lastX;
    public int lastY;

    public UiTask(Object owner, int first, int second, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.lastX = first;
        this.lastY = second;
    }

    public UiTask(String threadName, i0 source, int first, int second) {
        this.kind = 1;
        this.owner = source;
        this.data = threadName;
        this.lastX = first;
        this.lastY = second;
    }

    /**
     * The two ints start at 0 here. They then track the scroller's previous position, so each step
     * moves only by the change since the last frame.
     */
    public UiTask(p0.m attacher, Context context) {
        this.kind = 3;
        this.owner = attacher;
        this.data = new OverScroller(context);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter listener = ((LelinkListener)this.owner).manager.hostActivity;
                if (listener != null) {
                    // The connected flag is cleared for every disconnect, before any message is
                    // chosen.
                    CastState.connected = false;
                    FileProActivity activity = (FileProActivity)listener.target;
                    String message = activity.getString(2131886176);
                    LelinkServiceInfo service = (LelinkServiceInfo)this.data;
                    StringBuilder builder = new StringBuilder();
                    builder.append(message);
                    builder.append(service.getName());
                    message = builder.toString();
                    // Combinations not listed below keep the generic text followed by the device
                    // name. For 212012, the errorCode is ignored.
                    int what = this.lastX;
                    if (what == 212012) {
                        builder = new StringBuilder();
                        builder.append(service.getName());
                        builder.append(activity.getString(2131887534));
                        message = builder.toString();
                    } else {
                        int extra = this.lastY;
                        if (what == 212000) {
                            if (extra == 212013) {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131886359));
                                message = builder.toString();
                            } else if (extra == 212014) {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131887148));
                                message = builder.toString();
                            } else if (extra == 212015) {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131886173));
                                message = builder.toString();
                            } else {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131886356));
                                message = builder.toString();
                            }
                        } else if (what == 212010) {
                            if (extra == 212018) {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131887041));
                                message = builder.toString();
                            } else {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131886357));
                                message = builder.toString();
                            }
                        }
                    }

                    X_2.a(message, 1);
                }
                break;
            default:
                p0.m attacher = (p0.m)this.owner;
                OverScroller scroller = (OverScroller)this.data;
                // Each step translates by the previous position minus the current one. For
                // example, lastX 100 and currX 80 shift the matrix by +20. The task reposts itself
                // each animation frame until the scroller finishes.
                if (!scroller.isFinished() && scroller.computeScrollOffset()) {
                    int currX = scroller.getCurrX();
                    int currY = scroller.getCurrY();
                    attacher.m.postTranslate((float)(this.lastX - currX), (float)(this.lastY - currY));
                    attacher.a();
                    this.lastX = currX;
                    this.lastY = currY;
                    attacher.h.postOnAnimation(this);
                }
                break;
            case 1:
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                // The old name is restored in finally, so the thread gets its name back even if m
                // throws.
                thread.setName((String)this.data);

                try {
                    ((n_2)((i0)this.owner).c).m(this.lastX, this.lastY, true);
                } finally {
                    thread.setName(oldName);
                }
                break;
            case 2:
                q_2 renderer = (q_2)this.owner;
                int[] rgba = renderer.g.array();
                byte[] yuv = (byte[])this.data;
                int width = this.lastX;
                int height = this.lastY;
                // This writes into the backing array of renderer.g, which needs one int per pixel:
                // 640x480 needs 307200 ints.
                GPUImageNativeLibrary.YUVtoRBGA(yuv, width, height, rgba);
                IntBuffer buffer = renderer.g;
                int[] textures = new int[1];
                int textureId = renderer.c;
                int w = this.lastX;
                int h = this.lastY;
                // A value of -1 means no texture exists yet. The first frame allocates it with
                // glTexImage2D, and later frames overwrite it in place with glTexSubImage2D, which
                // must fit within the allocated size.
                if (textureId == -1) {
                    GLES20.glGenTextures(1, textures, 0);
                    GLES20.glBindTexture(3553, textures[0]);
                    GLES20.glTexParameterf(3553, 10240, 9729.0F);
                    GLES20.glTexParameterf(3553, 10241, 9729.0F);
                    GLES20.glTexParameterf(3553, 10242, 33071.0F);
                    GLES20.glTexParameterf(3553, 10243, 33071.0F);
                    GLES20.glTexImage2D(3553, 0, 6408, w, h, 0, 6408, 5121, buffer);
                } else {
                    GLES20.glBindTexture(3553, textureId);
                    GLES20.glTexSubImage2D(3553, 0, 0, 0, w, h, 6408, 5121, buffer);
                    textures[0] = textureId;
                }

                // Storing the id sends later frames down the update path.
                renderer.c = textures[0];
                // Only a width change triggers b(), and j and k are updated before it runs.
                if (renderer.j != width) {
                    renderer.j = width;
                    renderer.k = height;
                    renderer.b();
                }
                break;
        }

    }
}
