// Stand-in for the maker's filter library, which no registry serves: a GPUImage pixelation filter
// whose uniforms are public, so a seek bar can set the pixel size and render again.
package imagefilter;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class PixelFilter extends GPUImageFilter {
    private static final String PIXEL_FRAGMENT_SHADER = ""
            + "precision highp float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform float imageWidthFactor;\n"
            + "uniform float imageHeightFactor;\n"
            + "void main()\n"
            + "{\n"
            + "    vec2 cell = vec2(imageWidthFactor, imageHeightFactor);\n"
            + "    vec2 samplePos = cell * floor(textureCoordinate / cell) + cell * 0.5;\n"
            + "    gl_FragColor = texture2D(inputImageTexture, samplePos);\n"
            + "}";

    /** Cell size in output pixels. */
    public float pixelSize = 1f;
    public float widthFactor;
    public float heightFactor;
    public int width = 1;
    public int height = 1;
    public int widthFactorLocation;
    public int heightFactorLocation;

    public PixelFilter() {
        super(NO_FILTER_VERTEX_SHADER, PIXEL_FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        widthFactorLocation = GLES20.glGetUniformLocation(getProgram(), "imageWidthFactor");
        heightFactorLocation = GLES20.glGetUniformLocation(getProgram(), "imageHeightFactor");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setFloat(widthFactorLocation, pixelSize / width);
        setFloat(heightFactorLocation, pixelSize / height);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
        widthFactor = pixelSize / this.width;
        heightFactor = pixelSize / this.height;
        setFloat(widthFactorLocation, widthFactor);
        setFloat(heightFactorLocation, heightFactor);
    }

    @Override
    public void setFloat(int location, float floatValue) {
        super.setFloat(location, floatValue);
    }
}
