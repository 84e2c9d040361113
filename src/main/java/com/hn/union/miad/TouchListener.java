package com.hn.union.miad;

import android.view.MotionEvent;
import android.view.View;

import com.yyt.if_.do_.supports.NativeSupports;

class TouchListener implements View.OnTouchListener {

    private float downX;
    private float downY;
    final Feed feed;

    static {
        NativeSupports.registerNatives(29);
    }

    TouchListener(Feed feed) {
        this.feed = feed;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent event);
}
