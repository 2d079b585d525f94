// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (library not served here): the data sets of
// a LineChart and their x/y bounds, recomputed by notifyDataChanged() after entries change.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets must be LineDataSet, because notifyDataChanged and getEntryCount cast each one, so any
 * other ILineDataSet throws ClassCastException here, unlike MPAndroidChart, which reads every set
 * through its interface.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;
    private float xMin, xMax, yMin, yMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() { return dataSets.size(); }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (Entry e : ((LineDataSet) set).getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) count += ((LineDataSet) set).getValues().size();
        return count;
    }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }
}
