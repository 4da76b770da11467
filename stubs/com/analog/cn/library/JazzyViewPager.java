/*
 * Keeps page objects by position and returns them cast to View; an unstored position gives null.
 */
package com.analog.cn.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the JazzyViewPager library: a ViewPager that keeps each page's object by position
 * (the library uses them for its page transition effects, which are left out here).
 */
public class JazzyViewPager extends ViewPager {
    private final Map<Integer, Object> mObjs = new HashMap<>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(Object obj, int position) {
        mObjs.put(position, obj);
    }

    public View findViewFromObject(int position) {
        return (View) mObjs.get(position);
    }
}
