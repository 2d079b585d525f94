// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (library not served here): a View that
// draws its LineData scaled to its size (straight or cubic lines, fill, circles, values), y labels and grid lines from
// the data's range, x labels from the x axis' formatter, a legend and the description; animateX/animateY reveal the
// data, and a touch highlights the nearest entry and shows the marker there. It does not zoom or drag.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    /**
     * This stub formats y-axis labels and drawn entry values with this plain ValueFormatter.
     * MPAndroidChart instead formats y labels with each YAxis's own value formatter and entry
     * values with the data set's formatter.
     */
    private final ValueFormatter numberFormatter = new ValueFormatter();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float dp;
    private LineData data;
    private IMarker marker;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private float phaseX = 1f, phaseY = 1f;
    private float xMin, xMax, yMin, yMax, yStep;
    private float left, top, right, bottom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    /** This chart does not zoom, so there is no pinch zoom to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** This chart does not zoom, so there is no double-tap zoom to switch. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Recomputes the axis ranges from the data's bounds (call LineData.notifyDataChanged() first after edits). */
    public void notifyDataSetChanged() {
        if (data != null && data.getEntryCount() > 0) {
            xMin = data.getXMin();
            xMax = data.getXMax();
            if (xMax == xMin) { // one x value: give it some room either side
                float room = Math.max(1f, Math.abs(xMin) * 1e-5f);
                xMin -= room;
                xMax += room;
            }
            float low = data.getYMin(), high = data.getYMax();
            float space = high > low ? (high - low) * 0.1f : Math.max(1f, Math.abs(high) * 0.1f);
            low -= space;
            high += space;
            yStep = niceStep((high - low) / 5f);
            yMin = (float) Math.floor(low / yStep) * yStep;
            yMax = (float) Math.ceil(high / yStep) * yStep;
        }
        invalidate();
    }

    public void animateX(int durationMillis) {
        runAnimation(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        runAnimation(durationMillis, false);
    }

    private void runAnimation(int durationMillis, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (x) phaseX = (float) a.getAnimatedValue(); else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private static float niceStep(float raw) {
        if (!(raw > 0)) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double r = raw / magnitude;
        return (float) ((r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * magnitude);
    }

    private int yTicks() { return Math.min(100, Math.round((yMax - yMin) / yStep)); }

    private float px(float x) { return left + (x - xMin) / (xMax - xMin) * (right - left); }

    private float py(float y) { return bottom - (y - yMin) * phaseY / (yMax - yMin) * (bottom - top); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(10 * dp);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            // With no data this stub draws the fixed text "No data to show". MPAndroidChart's
            // default is "No chart data available.", which setNoDataText can change.
            canvas.drawText("No data to show", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float labelWidth = 0;
        for (int i = 0; i <= yTicks(); i++)
            labelWidth = Math.max(labelWidth, paint.measureText(numberFormatter.getFormattedValue(yMin + i * yStep)));
        float line = paint.getFontSpacing();
        left = axisLeft.isEnabled() ? labelWidth + 8 * dp : 8 * dp;
        right = getWidth() - (axisRight.isEnabled() ? labelWidth + 8 * dp : 8 * dp);
        top = 8 * dp;
        bottom = getHeight() - 2 * line - 8 * dp;
        if (right <= left || bottom <= top) return;
        drawAxes(canvas, line);
        drawLegend(canvas);
        for (int i = 0; i < data.getDataSetCount(); i++) drawDataSet(canvas, (LineDataSet) data.getDataSetByIndex(i));
        drawHighlight(canvas);
    }

    private void drawAxes(Canvas canvas, float line) {
        paint.setStrokeWidth(dp / 2);
        for (int i = 0; i <= yTicks(); i++) {
            float v = yMin + i * yStep, y = py(v);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(Color.DKGRAY);
            String label = numberFormatter.getFormattedValue(v);
            paint.setTextAlign(Paint.Align.RIGHT);
            if (axisLeft.isEnabled()) canvas.drawText(label, left - 4 * dp, y + line / 3, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            if (axisRight.isEnabled()) canvas.drawText(label, right + 4 * dp, y + line / 3, paint);
        }
        if (axisLeft.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(dp);
            canvas.drawLine(left, py(0), right, py(0), paint);
        }
        float step = niceStep((xMax - xMin) / (xAxis.getLabelCount() - 1));
        if (xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0)
            step = (float) Math.ceil(Math.max(step, xAxis.getGranularity()) / xAxis.getGranularity()) * xAxis.getGranularity();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(dp / 2);
        float first = (float) Math.ceil(xMin / step) * step;
        for (int i = 0; i < 100 && first + i * step <= xMax; i++) {
            float v = first + i * step, x = px(v);
            paint.setColor(Color.LTGRAY);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, top, x, bottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), x, bottom + line, paint);
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }

    private void drawLegend(Canvas canvas) {
        float y = getHeight() - 6 * dp, x = left;
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(i);
            if (set.getLabel() == null) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - 8 * dp, x + 8 * dp, y, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x + 12 * dp, y, paint);
            x += 24 * dp + paint.measureText(set.getLabel());
        }
        if (description.isEnabled() && description.getText() != null) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 8 * dp, y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        int n = (int) Math.ceil(entries.size() * phaseX);
        if (n == 0) return;
        path.reset();
        path.moveTo(px(entries.get(0).getX()), py(entries.get(0).getY()));
        float k = set.getCubicIntensity();
        for (int j = 1; j < n; j++) {
            Entry p1 = entries.get(j - 1), p2 = entries.get(j);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry p0 = entries.get(Math.max(j - 2, 0)), p3 = entries.get(Math.min(j + 1, n - 1));
                path.cubicTo(px(p1.getX()) + (px(p2.getX()) - px(p0.getX())) * k, py(p1.getY()) + (py(p2.getY()) - py(p0.getY())) * k,
                        px(p2.getX()) - (px(p3.getX()) - px(p1.getX())) * k, py(p2.getY()) - (py(p3.getY()) - py(p1.getY())) * k,
                        px(p2.getX()), py(p2.getY()));
            } else {
                path.lineTo(px(p2.getX()), py(p2.getY()));
            }
        }
        int saved = canvas.save();
        canvas.clipRect(left, 0, right, bottom);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(entries.get(n - 1).getX()), bottom);
            fill.lineTo(px(entries.get(0).getX()), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * dp);
        canvas.drawPath(path, paint);
        canvas.restoreToCount(saved);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize() * dp);
        float radius = set.getCircleRadius() * dp;
        for (int j = 0; j < n; j++) {
            float x = px(entries.get(j).getX()), y = py(entries.get(j).getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(Color.BLACK);
                canvas.drawText(numberFormatter.getFormattedValue(entries.get(j).getY()), x, y - radius - 2 * dp, paint);
            }
        }
        paint.setTextSize(10 * dp);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSetCount()) return;
        LineDataSet set = (LineDataSet) data.getDataSetByIndex(highlight.getDataSetIndex());
        Entry entry = null;
        for (Entry e : set.getValues()) if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) entry = e;
        if (entry == null) return;
        float x = px(entry.getX()), y = py(entry.getY());
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp);
        canvas.drawLine(x, top, x, bottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(left, y, right, y, paint);
        if (marker != null) {
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0 || right <= left) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        float best = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : ((LineDataSet) data.getDataSetByIndex(i)).getValues()) {
                float distance = Math.abs(px(e.getX()) - event.getX()) * 4 + Math.abs(py(e.getY()) - event.getY());
                if (distance < best) {
                    best = distance;
                    highlight = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
