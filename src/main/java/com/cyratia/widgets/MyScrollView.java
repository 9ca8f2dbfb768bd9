package com.cyratia.widgets;

import android.content.Context;
import android.widget.ScrollView;

/**
 * Scroll view of the app's pages.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }
}
