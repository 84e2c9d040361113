/*
 * Makes the feed's layout draggable and reports a plain tap to the host as a click. A touch
 * becomes a drag once it moves beyond the feed's minimum swipe distance from where it went down,
 * and from then on each move shifts the view by the finger's movement. Returning true consumes
 * every event the view receives.
 */
package com.hn.union.miad;

import android.view.MotionEvent;
import android.view.View;

import com.yyt.if_.do_.supports.NativeSupports;

class TouchListener implements View.OnTouchListener {

    private float downX;
    private float downY;
    private boolean dragged;
    final Feed feed;

    static {
        NativeSupports.registerNatives(29);
    }

    TouchListener(Feed feed) {
        this.feed = feed;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view moves under the finger, and
                // view-relative ones would shift with it.
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (dragged || Math.hypot(dx, dy) > Feed.getMinSwipeDistance(feed)) {
                    dragged = true;
                    view.setX(view.getX() + dx);
                    view.setY(view.getY() + dy);
                    // The reference point advances after each shift, so each move applies only the
                    // new distance; with the 10-pixel threshold, a touch down at x 100 moving to
                    // 115 and then 120 shifts the view by 15 and then 5.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release with no drag counts as a click, even if the finger moved up to the
                // threshold.
                if (!dragged) {
                    feed.adListener.onAdClick();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
