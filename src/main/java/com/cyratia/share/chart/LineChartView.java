package com.cyratia.share.chart;

import android.content.Context;
import android.view.View;

/**
 * View that draws a line chart of a track's readings.
 */
public class LineChartView extends View {

    public LineChartView(Context context) {
        super(context);
    }
}
