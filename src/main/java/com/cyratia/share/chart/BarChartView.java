package com.cyratia.share.chart;

import android.content.Context;
import android.view.View;

/**
 * View that draws a bar chart of a track's readings.
 */
public class BarChartView extends View {

    public BarChartView(Context context) {
        super(context);
    }
}
