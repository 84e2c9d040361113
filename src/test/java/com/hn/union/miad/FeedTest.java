/*
 * Drives Feed inside a Robolectric activity whose content view is a FrameLayout container, with
 * Recorder as the listener. The feed adds one layout to the container. That layout's first child
 * is a countdown TextView, and its second child is a slot that holds the template ad view. The
 * layout also handles touches, telling a drag from a tap. The tests load and show, let the main
 * looper run the feed's posted and timed tasks, and then check the view tree and the ordered
 * callback words. They cover replacement, an empty scene, the countdown close, drag and tap, timed
 * and manual refresh, visibility and destroy.
 */
package com.hn.union.miad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private Activity activity;
    private FrameLayout container;
    private final Feed feed = new Feed();
    private final Recorder listener = new Recorder();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder.initEntry();
    }

    /** Loads and shows; each test takes its own scene, as the request spacing keeps by placement. */
    private ViewGroup loadAndShow(String sceneId, JSONObject config) {
        feed.load(activity, container, sceneId, config, listener);
        Recorder.idle();
        feed.show(activity, container, sceneId, config, listener);
        Recorder.idle();
        // This is the one layout the feed added to the container, and it is what the tests
        // inspect.
        return (ViewGroup) container.getChildAt(0);
    }

    private static View templateAdView(ViewGroup adLayout) {
        // Child 1 of the feed layout is the slot, and the template ad view is the slot's first
        // child.
        return ((ViewGroup) adLayout.getChildAt(1)).getChildAt(0);
    }

    private static void touch(View view, int action, float x) {
        // Calls the touch listener the feed set on the view directly, with a synthetic event at y
        // 0; MotionEvent.obtain takes the down time, event time, action, x, y and meta state.
        shadowOf(view).getOnTouchListener().onTouch(view, MotionEvent.obtain(0, 0, action, x, 0, 0));
    }

    @Test
    public void aTemplateAdLoadsAndShowsInTheContainer() {
        ViewGroup adLayout = loadAndShow("feed-1", null);
        assertTrue(feed.isReady());
        templateAdView(adLayout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        adLayout = loadAndShow("feed-1", null); // in place of the first
        assertEquals(1, container.getChildCount());
        // After the reload the slot holds one view, so the new ad replaced the old one.
        assertEquals(1, ((ViewGroup) adLayout.getChildAt(1)).getChildCount());
        assertEquals(List.of("loaded", "shown", "clicked", "loaded", "shown"), listener.heard);
    }

    @Test
    public void anEmptySceneFails() {
        feed.load(activity, container, "", null, listener);
        Recorder.idle();
        assertEquals(List.of("failed -200: empty tag id"), listener.heard);
        assertFalse(feed.isReady());
    }

    @Test
    public void theCountdownTicksEachSecondAndClosesTheAdWhenItEnds() throws Exception {
        // A countdown of 3 shows "3" at once and "2" after one second; after the remaining two
        // seconds it closes the ad, reports closed and leaves the container empty.
        ViewGroup adLayout = loadAndShow("feed-2", new JSONObject().put("countdown", 3));
        TextView countdown = (TextView) adLayout.getChildAt(0);
        assertEquals("3", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Asking for visibility after the close does not bring the ad back: three more seconds
        // pass with no new words and no child in the container.
        feed.setVisibility(true); // the closed ad stays closed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("loaded", "shown", "closed"), listener.heard);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aLongTouchDragsTheAdAndAShortOneIsATap() {
        ViewGroup adLayout = loadAndShow("feed-3", null);
        touch(adLayout, MotionEvent.ACTION_DOWN, 0);
        touch(adLayout, MotionEvent.ACTION_MOVE, 50);
        touch(adLayout, MotionEvent.ACTION_UP, 50);
        // A move of 50 along x shifts the layout by 50 and is not reported as a click.
        assertEquals(50f, adLayout.getX(), 0.01);
        touch(adLayout, MotionEvent.ACTION_DOWN, 0);
        touch(adLayout, MotionEvent.ACTION_MOVE, 5);
        touch(adLayout, MotionEvent.ACTION_UP, 5);
        // A move of only 5 leaves the layout where the first drag put it and is reported as the
        // one click.
        assertEquals(50f, adLayout.getX(), 0.01);
        assertEquals(List.of("loaded", "shown", "clicked"), listener.heard);
    }

    @Test
    public void autoRefreshAndRefreshIconTemplateAdBringNewAds() throws Exception {
        ViewGroup adLayout = loadAndShow("feed-4", new JSONObject().put("autoRefresh", true).put("refreshMs", 5000));
        View first = templateAdView(adLayout);
        // With refreshMs set to 5000, five seconds of looper time bring a new template view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View second = templateAdView(adLayout);
        assertNotSame(first, second);
        feed.refreshIconTemplateAd();
        Recorder.idle();
        // refreshIconTemplateAd swaps the view as well, and the slot still holds a single view.
        assertNotSame(second, templateAdView(adLayout));
        assertEquals(1, ((ViewGroup) adLayout.getChildAt(1)).getChildCount());
        feed.refreshIconTemplateAd();
        feed.onDestroy(activity); // the refresh answers after the destroy
        feed.refreshIconTemplateAd();
        Recorder.idle();
        // After a refresh, a destroy and another refresh after the destroy, no task is left on the
        // looper, so the destroy ended the timed refresh and the late calls scheduled nothing.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // Only one loaded is heard, so the refreshes do not report a new load.
        assertEquals(List.of("loaded", "shown", "shown", "shown"), listener.heard);
    }

    @Test
    public void visibilityAndDestroy() {
        ViewGroup adLayout = loadAndShow("feed-5", null);
        feed.setVisibility(false);
        // setVisibility hides the whole feed layout, countdown included.
        assertEquals(View.GONE, adLayout.getVisibility());
        feed.onDestroy(activity);
        assertEquals(0, container.getChildCount());
        // Destroy removes the feed's layout but leaves the test's container attached.
        assertNotNull(container.getParent());
        assertFalse(feed.isReady());
    }

    @Test
    public void withoutAContainerDestroyTakesAwayTheLayoutTheFeedAdded() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        feed.load(activity, null, "feed-6", null, listener);
        Recorder.idle();
        feed.show(activity, null, "feed-6", null, listener);
        // With no container, the feed adds its layout to the content view next to the test's
        // container, and destroy later removes only that layout.
        assertEquals(2, content.getChildCount());
        feed.onDestroy(activity);
        assertEquals(1, content.getChildCount());
    }
}
