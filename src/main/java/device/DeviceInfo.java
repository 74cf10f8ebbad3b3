package device;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Two roles under one name: with (owner, type) a popup-list listener whose {@code type} picks the
 * branch (7 TaxKind1Fragment's threshold list); with (float[9]) a 3×3 matrix (row-major, as
 * android.graphics.Matrix#getValues gives it) that can be inverted.
 */
public final class DeviceInfo implements OnSelectListener {
    public final Object owner;
    public final int type;
    private final float[] values;

    public DeviceInfo(Object owner, int type) {
        this.owner = owner;
        this.type = type;
        this.values = null;
    }

    public DeviceInfo(float[] values) {
        this.owner = null;
        this.type = -1;
        this.values = values.clone();
    }

    @Override
    public void onSelect(int position, String text) {
        switch (type) {
            case 7:
                ((flc.ast.fragment.TaxKind1Fragment) owner).mDataBinding.tvThreshold
                        .setText(flc.ast.fragment.TaxKind1Fragment.getThresholdValues()[position]);
                break;
            default:
                break;
        }
    }

    /** The inverse matrix; the identity's values when this one cannot be inverted. */
    public DeviceInfo inverse() {
        float[] m = values;
        float a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        float c00 = e * i - f * h, c01 = c * h - b * i, c02 = b * f - c * e;
        float c10 = f * g - d * i, c11 = a * i - c * g, c12 = c * d - a * f;
        float c20 = d * h - e * g, c21 = b * g - a * h, c22 = a * e - b * d;
        float det = a * c00 + b * c10 + c * c20;
        if (det == 0f) return new DeviceInfo(new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1});
        return new DeviceInfo(new float[]{c00 / det, c01 / det, c02 / det, c10 / det, c11 / det, c12 / det,
                c20 / det, c21 / det, c22 / det});
    }

    public float[] toFloatArray() {
        return values.clone();
    }
}
