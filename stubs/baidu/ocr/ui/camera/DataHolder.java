// Stand-in for the Baidu OCR camera screen's holder of the last picture taken.
package baidu.ocr.ui.camera;

import android.graphics.Bitmap;

public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    private Bitmap bitmap;

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
