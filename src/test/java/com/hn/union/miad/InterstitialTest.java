/*
 * Drives Interstitial in a plain Robolectric activity and watches the activity's content view,
 * where the full-screen ad is added as a child. A long press on the top child closes the ad, as a
 * person would. The tests check the load, show and close order, that an empty placement fails once
 * and its retries stop, and that destroy cancels pending retries. They also check that loadInter
 * can show the ad by itself once it has loaded, and that succession shows further ads after each
 * close up to maxAttempts.
 */
package com.hn.union.miad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private Activity activity;
    private ViewGroup content;
    private final Interstitial interstitial = new Interstitial();
    private final Recorder listener = new Recorder();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The interstitial has no container; its full-screen view goes into this content view.
        content = activity.findViewById(android.R.id.content);
        Recorder.initEntry();
    }

    /** Closes the full-screen ad on top as a person would, with a long press. */
    private void closeTopAd() {
        // The newest child of content is the ad on top. After the long press the looper runs so
        // that the close callbacks arrive.
        content.getChildAt(content.getChildCount() - 1).performLongClick();
        Recorder.idle();
    }

    @Test
    public void anInterstitialLoadsShowsFullScreenAndCloses() {
        interstitial.load(activity, null, "inter-1", null, listener);
        Recorder.idle();
        assertTrue(interstitial.isReady());
        interstitial.show(activity, null, "inter-1", null, listener);
        Recorder.idle();
        // Showing adds exactly one full-screen view to content.
        assertEquals(1, content.getChildCount());
        closeTopAd();
        assertEquals(0, content.getChildCount());
        // After the close the ad is used up, so isReady turns false until the next load.
        assertFalse(interstitial.isReady());
        assertEquals(List.of("loaded", "shown", "closed"), listener.heard);
    }

    @Test
    public void anEmptyPlacementFailsOnceAndItsRetriesEnd() {
        interstitial.load(activity, null, "", null, listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(List.of("failed -200: empty tag id"), listener.heard);
        // Five minutes of looper time end with one failure heard and nothing left scheduled, so
        // the retries come to an end by themselves.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void destroyEndsTheRetriesAndLoadInterStartsAgain() {
        // loadInter takes the placement and whether to show once loaded; an empty id fails and
        // leaves retries pending.
        interstitial.loadInter(activity, "", false, listener);
        Recorder.idle();
        interstitial.onDestroy(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Nothing is left scheduled after destroy and a second of looper time, so destroy
        // cancelled the pending retry.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        interstitial.loadInter(activity, "inter-4", true, listener);
        Recorder.idle();
        // After the destroy, loadInter still loads and, with the show flag set, shows without a
        // separate call.
        assertEquals(List.of("failed -200: empty tag id", "loaded", "shown"), listener.heard);
    }

    @Test
    public void loadInterWithAutoShowShowsOnceLoaded() {
        interstitial.loadInter(activity, "inter-2", true, listener);
        Recorder.idle();
        assertEquals(List.of("loaded", "shown"), listener.heard);
    }

    @Test
    public void successionShowsTheNextAdUpToMaxAttempts() throws Exception {
        // With succession and maxAttempts 2, each close shows the next ad until two more have been
        // shown, so three closes see three shows in all, and the third close ends the chain.
        JSONObject config = new JSONObject().put("succession", true).put("maxAttempts", 2);
        interstitial.load(activity, null, "inter-3", config, listener);
        Recorder.idle();
        interstitial.show(activity, null, "inter-3", config, listener);
        Recorder.idle();
        for (int i = 0; i < 3; i++) {
            closeTopAd();
        }
        assertEquals(List.of("loaded", "shown", "closed", "shown", "closed", "shown", "closed"), listener.heard);
        // Every full-screen view is gone once the chain ends.
        assertEquals(0, content.getChildCount());
    }
}
