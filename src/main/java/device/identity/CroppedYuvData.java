/*
 * Wraps a byte image buffer (one byte per pixel, laid out row by row with a stride of dataWidth)
 * together with a crop rectangle given by left, top, width and height. getCroppedData copies the
 * whole rectangle into a packed array, and getRow copies one row of it. toString uses getRow to
 * draw the crop as text art. The first constructor checks that the rectangle fits and sets mode 1,
 * the only mode toString renders. The second constructor stores its arguments as given and sets
 * mode 0.
 */
package device.identity;

public final class CroppedYuvData {

    /**
     * Picks the toString behaviour: 1 gives text art, and any other value gives Object's default.
     */
    public int mode;
    public final int width;
    public final int height;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;
    public final byte[] data;

    public CroppedYuvData(byte[] data, int dataWidth,
                          int dataHeight, int left, int top, int width, int height) {
        mode = 1;
        this.width = width;
        this.height = height;
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    /**
     * 得到一个裁剪后的byte[]数据
     */
    public byte[] getCroppedData() {
        // When the crop matches the buffer size, the backing array itself is returned without a
        // copy, so writes through the result change this object's data.
        if (this.width == this.dataWidth && this.height == this.dataHeight) {
            return this.data;
        } else {
            int area = this.width * this.height;
            byte[] matrix = new byte[area];
            // Start of the crop in the flat buffer, e.g. top 20, dataWidth 640, left 10 gives
            // 12810.
            int sourceOffset = this.top * this.dataWidth + this.left;
            // Full-width rows are contiguous in the source, so one copy of width*height bytes is
            // enough.
            if (this.width == this.dataWidth) {
                System.arraycopy(this.data, sourceOffset, matrix, 0, area);
                return matrix;
            } else {
                for(int y = 0; y < this.height; ++y) {
                    int outputOffset = y * this.width;
                    System.arraycopy(this.data, sourceOffset, matrix, outputOffset, this.width);
                    // Steps one source stride per row, e.g. a 100-wide crop of a 640-wide buffer
                    // writes at 0, 100, 200 while reading at offsets 640 apart.
                    sourceOffset += this.dataWidth;
                }
                return matrix;
            }
        }
    }

    /**
     * 得到图像数据中的一行数据, 若提供了复用的buffer对象则优先用该对象中, 否则创建新的图形数据.
     */
    public byte[] getRow(int y, byte[] row) {
        if (y >= 0 && y < this.height) {
            // A caller's buffer is reused if it is long enough; bytes past width in a longer
            // buffer keep their old values.
            if (row == null || row.length < this.width) {
                row = new byte[this.width];
            }
            // E.g. y 2, top 20, dataWidth 640, left 10 reads from 22*640+10 = 14090.
            int offset = (y + this.top) * this.dataWidth + this.left;
            System.arraycopy(this.data, offset, row, 0, this.width);
            return row;
        } else {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
    }

    @Override
    public String toString() {
        switch(this.mode) {
            case 1:
                byte[] row = new byte[this.width];
                // Capacity allows width characters plus a newline for each row.
                StringBuilder result = new StringBuilder((this.width + 1) * this.height);

                for(int y = 0; y < this.height; ++y) {
                    // One row buffer is passed back in each time, so rendering allocates no
                    // per-row arrays.
                    row = this.getRow(y, row);

                    for(int x = 0; x < this.width; ++x) {
                        // Masking turns the signed byte into 0..255, e.g. byte -56 becomes 200 and
                        // prints as a space, so darker pixels get denser characters.
                        int luminance = row[x] & 255;
                        char c;
                        if (luminance < 64) {
                            c = '#';
                        } else if (luminance < 128) {
                            c = '+';
                        } else if (luminance < 192) {
                            c = '.';
                        } else {
                            c = ' ';
                        }

                        result.append(c);
                    }

                    result.append('\n');
                }

                return result.toString();
            default:
                return super.toString();
        }
    }

    public CroppedYuvData(int width, int height, int dataWidth, int dataHeight, int left, int top, byte[] data) {
        mode = 0;
        this.width = width;
        this.height = height;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
        this.data = data;
    }
}
