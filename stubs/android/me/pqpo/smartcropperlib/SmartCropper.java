// Stand-in for me.pqpo.smartcropperlib.SmartCropper (SmartCropper, not served here; the real one detects the document's
// corners in native OpenCV code, which cannot load on the JVM): scan() returns the whole image's four corners.
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;

public final class SmartCropper {
    private SmartCropper() {
    }

    /** Top-left, top-right, bottom-right, bottom-left corners of the image. */
    public static Point[] scan(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }
}
