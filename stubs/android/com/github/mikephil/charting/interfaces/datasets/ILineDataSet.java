// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet (library not served
// here): the type LineData holds; LineDataSet is its implementation.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
