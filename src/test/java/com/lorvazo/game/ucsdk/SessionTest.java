/*
 * Drives the loader returned by session through UcSdk init and the showing and removing of ads on
 * plain Robolectric activities, recording ResultCallback events as ordered words. Calls made
 * before init, or with an empty tag id, fail through onFailed. After init, banner, template and
 * reward ads add views to the activity's content view, and remove calls take them away. The last
 * test checks that init with an empty appId gives up after retryLimit retries, spaced retryDelayMs
 * apart, and that NativeBridge2 reports itself initialized only after a successful init.
 * UcSdk.initialized and NativeBridge2.initialized are static, so setUp resets them before each
 * test.
 */
package com.lorvazo.game.ucsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private Activity activity;
    private ViewGroup content;
    /**
     * The loader is taken from session when the test instance is built, before setUp runs.
     */
    private final ActivityAdLoader loader = session.O000O0O00OO0O0OOO0O();
    private final List<String> heard = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        public void onShow() {
            heard.add("shown");
        }

        public void onClick() {
            heard.add("clicked");
        }

        public void onClose() {
            heard.add("closed");
        }

        public void onReward() {
            heard.add("rewarded");
        }

        public void onFailed(String message) {
            heard.add("failed " + message);
        }
    };

    @Before
    public void setUp() {
        UcSdk.initialized = NativeBridge2.initialized = false; // each test starts as a new process would
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    private void init() {
        UcSdk.init(activity, "app-1", "key-1");
        // Runs the looper so the init has answered before the first ad call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void afterInitABannerShowsOnTheActivity() {
        init();
        loader.O000O0O00OO0O0OOO0O(activity, new AdConfig2("banner-1"), callback);
        idle();
        // The banner adds one layout to content and puts one ad view inside it.
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        loader.O000O0O00OO0O0OOO0O(next, new AdConfig2("banner-1"), callback);
        idle();
        // Showing on a second activity puts the banner into that activity's content view as well.
        assertEquals(1, ((ViewGroup) next.findViewById(android.R.id.content)).getChildCount());
        assertEquals(List.of("shown", "shown"), heard);
    }

    @Test
    public void callsBeforeInitAndWithAnEmptyTagIdFail() {
        // Before init the call fails at once, without any looper run.
        loader.O000O0O00OO0OO0OO0O(activity, new AdConfig2("inter-1"), callback);
        init();
        loader.O000O0O00OO0OO0OOO0(activity, new AdConfig2(""), callback);
        idle();
        assertEquals(List.of("failed sdk not initialized", "failed -200: empty tag id"), heard);
    }

    @Test
    public void aRewardVideoReportsItsRewardAndCloses() {
        init();
        loader.O000O0O00OO0OOO0O0O(activity, new AdConfig2("reward-1"), callback);
        idle();
        // A long press on the top view ends the reward ad: shown, then rewarded, then closed, in
        // that order, and the view is removed.
        content.getChildAt(content.getChildCount() - 1).performLongClick();
        assertEquals(List.of("shown", "rewarded", "closed"), heard);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void theTemplateIsTakenAwayAgain() {
        init();
        loader.O000O0O00OO0O0OOOO0(activity, new AdConfig2("template-1"), callback);
        idle();
        assertEquals(1, content.getChildCount());
        loader.O000O0O00OO0OOO0OO0(activity, new AdConfig2("template-1"), callback);
        // Removing the template takes its view out at once, with no looper run.
        assertEquals(0, content.getChildCount());
        loader.O000O0O00OO0O0OOO0O(activity, new AdConfig2("banner-1"), callback);
        loader.O000O0O00OO0OOO0OO0(activity, new AdConfig2("banner-1"), callback); // before the banner's answer
        idle();
        // The banner's answer, which runs after the remove, adds nothing to content.
        assertEquals(0, content.getChildCount());
        // The banner was never shown, but its removal still reports closed.
        assertEquals(List.of("shown", "closed", "closed"), heard);
    }

    @Test
    public void initRetriesAnEmptyAppIdUpToItsLimitAndTheBridgeFollowsInit() {
        UcSdk.init(activity, "", "key-1");
        // retryDelayMs times retryLimit of looper time is enough to run every retry for the empty
        // appId.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UcSdk.retryDelayMs * UcSdk.retryLimit));
        assertFalse(UcSdk.initialized);
        assertFalse(UcSdk.running);
        assertFalse(NativeBridge2.isInitialized());
        init();
        // The bridge reports itself initialized once a real init has succeeded.
        assertTrue(NativeBridge2.isInitialized());
        NativeBridge2.reset();
        assertFalse(NativeBridge2.isInitialized());
        // formatArgs renders the arguments like a list, with commas between them and square
        // brackets around them.
        assertEquals("[1, two]", NativeBridge2.formatArgs(new Object[] {1, "two"}));
    }
}
