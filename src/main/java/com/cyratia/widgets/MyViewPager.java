package com.cyratia.widgets;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;

/**
 * View pager that swipes between the app's pages.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }
}
