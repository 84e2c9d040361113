/*
 * Drives Banner inside a Robolectric activity whose content view is a FrameLayout container, with
 * a Recorder as the listener, so each test checks every callback as one ordered list of words.
 * Each test first starts the sub-SDK through Recorder.initEntry and then calls load and show. The
 * main looper runs between the calls because the banner answers through posted tasks. The tests
 * cover showing and replacing an ad, an empty placement and its retries, timed auto refresh,
 * visibility and destroy, the spacing between requests for one placement, and the case with no
 * container.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh Banner and
     * Recorder through these fields.
     */
    private final Banner banner = new Banner();
    private final Recorder listener = new Recorder();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // initEntry runs the looper itself, so the init has answered before any test calls load.
        Recorder.initEntry();
    }

    private View shownAd() {
        // The banner puts its own layout into the container and puts the ad view inside that
        // layout, so the ad is the first child of the container's first child.
        return ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    /** Loads and shows; each test takes its own placement, as the request spacing keeps by placement. */
    private void loadAndShow(String placementId, JSONObject extra) {
        banner.load(activity, container, placementId, extra, listener);
        Recorder.idle();
        banner.show(activity, container, placementId, extra, listener);
        Recorder.idle();
    }

    @Test
    public void aBannerLoadsAndShowsInTheContainer() {
        loadAndShow("banner-1", null);
        assertTrue(banner.isReady());
        shownAd().performClick();
        // A second of looper time passes before banner-1 is loaded again;
        // visibilityDestroyAndRequestSpacing shows that a load of the same placement with no time
        // in between is refused as too frequent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        loadAndShow("banner-1", null); // in place of the first
        assertEquals(1, container.getChildCount());
        // The container holds one layout with one view in it, so the second show replaced the
        // first ad rather than adding a second one beside it.
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());
        assertEquals(List.of("loaded", "shown", "clicked", "loaded", "shown"), listener.heard);
    }

    @Test
    public void anEmptyPlacementFailsAndItsRetriesStayBounded() {
        banner.load(activity, container, "", null, listener);
        // Five minutes of looper time run every retry the banner schedules, yet the listener hears
        // a single failure, so the retries after the first failure do not report again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(List.of("failed -200: empty tag id"), listener.heard);
        // The counter stops at one past MAX_RETRIES, which bounds how many attempts are made.
        assertEquals(Banner.MAX_RETRIES + 1, Banner.getRetryCount(banner));
        assertFalse(banner.isReady());
    }

    @Test
    public void autoRefreshBringsANewBanner() throws Exception {
        JSONObject extra = new JSONObject().put("template", true).put("autoRefresh", true).put("refreshSeconds", 15);
        loadAndShow("banner-2", extra);
        View first = shownAd();
        // Passing refreshSeconds of looper time, 15 here, fires the refresh, which swaps a new ad
        // view into the same layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNotSame(first, shownAd());
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());
        banner.show(activity, container, "banner-2", extra, listener); // the refreshed banner shows again
        Recorder.idle();
        banner.refreshBannerTemplateAd();
        // Destroy comes before the looper runs, so the refresh answers into a banner that is
        // already destroyed; the empty container shows that this late answer adds nothing back.
        banner.onDestroy(activity); // the refresh answers after the destroy
        Recorder.idle();
        assertEquals(0, container.getChildCount());
        // Only one loaded is heard in all, so no refresh reports a fresh load.
        assertEquals(List.of("loaded", "shown", "shown", "shown"), listener.heard);
    }

    @Test
    public void visibilityDestroyAndRequestSpacing() {
        loadAndShow("banner-3", null);
        banner.setVisibility(false);
        // setVisibility acts on the layout the banner added, not on the ad view inside it.
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        banner.onDestroy(activity);
        assertEquals(0, container.getChildCount());
        // Destroy removes the banner's layout but leaves the test's container attached to the
        // activity.
        assertNotNull(container.getParent());
        assertFalse(banner.isReady());
        banner.load(activity, container, "banner-3", null, listener);
        // The load right after destroy fails with no looper time passed, because the spacing is
        // kept per placement and still applies after a destroy.
        assertEquals("failed request too frequent", listener.heard.get(listener.heard.size() - 1));
    }

    @Test
    public void withoutAContainerDestroyTakesAwayTheLayoutTheBannerAdded() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        banner.load(activity, null, "banner-4", null, listener);
        Recorder.idle();
        banner.show(activity, null, "banner-4", null, listener);
        // With no container, the banner adds its layout to the content view next to the test's
        // container, which gives two children.
        assertEquals(2, content.getChildCount());
        banner.onDestroy(activity);
        // Destroy removes only the layout the banner added and leaves the test's container.
        assertEquals(1, content.getChildCount());
    }
}
