// Stand-in for me.pqpo.smartcropperlib.view.CropImageView (SmartCropper, not served here): an ImageView that draws four
// crop points (bitmap coordinates) over its image, lets the user drag them, and crops its bitmap to their bounding box.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point[] points;
    private int dragged = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0, 255, 255));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public void setCropPoints(Point[] points) {
        this.points = points;
        invalidate();
    }

    public void setFullImgCrop() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    /** True when the four points make a convex quadrilateral of non-zero area. */
    public boolean canRightCrop() {
        if (points == null || points.length != 4) return false;
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = points[i], b = points[(i + 1) % 4], c = points[(i + 2) % 4];
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            if (cross == 0 || (sign != 0 && Long.signum(cross) != sign)) return false;
            sign = Long.signum(cross);
        }
        return true;
    }

    /** The part of the bitmap inside the bounding box of the crop points. */
    public Bitmap crop() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || points == null) return null;
        int left = bitmap.getWidth(), top = bitmap.getHeight(), right = 0, bottom = 0;
        for (Point p : points) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(bitmap.getWidth(), right);
        bottom = Math.min(bitmap.getHeight(), bottom);
        if (right <= left || bottom <= top) return null;
        // This cuts the axis-aligned box as it is, whereas the SmartCropper library's crop warps
        // the four-point quadrilateral to a rectangle with a perspective transform, so a tilted
        // selection here keeps background in its corners and is not straightened.
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private float[] toView(Point p) {
        float[] xy = {p.x, p.y};
        getImageMatrix().mapPoints(xy);
        xy[0] += getPaddingLeft();
        xy[1] += getPaddingTop();
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points == null || points.length != 4 || getBitmap() == null) return;
        // Only the corner dots and outline are drawn, in a fixed cyan, whereas the SmartCropper
        // view can also draw a mask, guide lines and a magnifier.
        Path outline = new Path();
        for (int i = 0; i < 4; i++) {
            float[] xy = toView(points[i]);
            if (i == 0) outline.moveTo(xy[0], xy[1]); else outline.lineTo(xy[0], xy[1]);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(xy[0], xy[1], 4 * paint.getStrokeWidth(), paint);
        }
        outline.close();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(outline, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (points == null || points.length != 4 || getBitmap() == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float best = 24 * paint.getStrokeWidth();
                dragged = -1;
                for (int i = 0; i < 4; i++) {
                    float[] xy = toView(points[i]);
                    float distance = (float) Math.hypot(xy[0] - event.getX(), xy[1] - event.getY());
                    if (distance < best) { best = distance; dragged = i; }
                }
                return dragged >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragged < 0) return false;
                Matrix inverse = new Matrix();
                getImageMatrix().invert(inverse);
                float[] xy = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                inverse.mapPoints(xy);
                Bitmap bitmap = getBitmap();
                points[dragged] = new Point(Math.max(0, Math.min(bitmap.getWidth(), Math.round(xy[0]))),
                        Math.max(0, Math.min(bitmap.getHeight(), Math.round(xy[1]))));
                invalidate();
                return true;
            default:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dragged >= 0) performClick();
                dragged = -1;
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
