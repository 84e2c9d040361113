/*
 * Drives the ad controllers built by BannerAd, TemplateAd, FullScreenAd and RewardVideoAdapter on
 * a Robolectric activity with a FrameLayout container. Each controller is first given the
 * activity, the container and an auto-load flag; then ads are loaded by id with an AdLoadCallback
 * and shown or removed by the same id. The callback turns loads, failures with their codes, and
 * rewards into ordered words. Showing an id that is no longer held reports failure -1 through the
 * callback that loaded it. The tests also check the log written for an empty id, the ad cache's
 * bound and expiry, and auto-loading again after a reward.
 */
package com.nordanor.xc.asd.cvj.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import com.nordanor.xc.asd.cvj.api.AdController;
import com.nordanor.xc.asd.cvj.api.AdLoadCallback;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        Environment.getExternalStorageDirectory().mkdirs(); // the probe's flag
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private <T> AdLoadCallback<T> callback(String name) {
        return new AdLoadCallback<T>() {
            public void onAdLoaded(T ad) {
                heard.add(name + " loaded");
            }

            public void onAdFailed(int code, String message) {
                heard.add(name + " failed " + code);
            }

            public void onAdReward() {
                heard.add(name + " rewarded");
            }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Hands the controller the activity as a WeakReference, the container and the auto-load flag,
     * and returns the controller for chaining.
     */
    private <T> AdController<T> ready(AdController<T> controller, boolean auto) {
        controller.O000O0O00OO0O0OOO0O(new WeakReference<>(activity));
        controller.O000O0O00OO0O0OOO0O(container);
        controller.O000O0O00OO0O0OOO0O(auto);
        return controller;
    }

    @Test
    public void aBannerLoadsByAdIdAndShowsInTheContainer() {
        AdController<Object> banner = ready(BannerAd.O000O0O00OO0O0OOO0O(activity), false);
        banner.O000O0O00OO0O0OOO0O(callback("banner-1"), "banner-1");
        idle();
        // Showing by the loaded id puts the banner into the container.
        banner.O000O0O00OO0O0OOO0O("banner-1");
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("banner-1 loaded"), heard);
    }

    @Test
    public void removeTakesAShownBannerOutOfTheContainer() {
        AdController<Object> banner = ready(BannerAd.O000O0O00OO0O0OOO0O(activity), false);
        banner.O000O0O00OO0O0OOO0O(callback("shown"), "shown");
        idle();
        banner.O000O0O00OO0O0OOO0O("shown");
        banner.O000O0O00OO0O0OOO0O(callback("shown"), "shown");
        idle();
        // The second show replaces the first banner instead of adding a second one.
        banner.O000O0O00OO0O0OOO0O("shown"); // in place of the first
        assertEquals(1, container.getChildCount());
        // Removing by id takes the shown banner out of the container.
        banner.O000O0O00OO0O0OOOO0("shown");
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void anEmptyAdIdReportsTheErrorAndTheProbeLogsIt() {
        AdController<Object> template = ready(TemplateAd.O000O0O00OO0O0OOO0O(activity), false);
        template.O000O0O00OO0O0OOO0O(callback("empty"), "");
        idle();
        // An empty id fails with code -200 through the callback.
        assertEquals(List.of("empty failed -200"), heard);
        // The last log entry is at ERROR level, so the failure is logged as well as reported.
        assertEquals(android.util.Log.ERROR, ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).type);
    }

    @Test
    public void theCacheDropsTheOldestPastItsBoundAndExpiredAds() {
        AdController<Object> fullScreen = ready(FullScreenAd.O000O0O00OO0O0OOO0O(activity), false);
        for (String id : new String[] {"a", "b", "c", "a", "d"}) {
            fullScreen.O000O0O00OO0O0OOO0O(callback(id), id);
            idle();
        }
        // Loading d pushes the cache past its bound and drops the oldest entry, which is b rather
        // than a because a was loaded again; showing b then fails with -1.
        fullScreen.O000O0O00OO0O0OOO0O("b"); // the oldest, as "a" was loaded again
        // 61 minutes of looper time carry the remaining ads past their expiry, so showing a fails
        // with -1 as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        fullScreen.O000O0O00OO0O0OOO0O("a");
        assertEquals(List.of("a loaded", "b loaded", "c loaded", "a loaded", "d loaded", "b failed -1", "a failed -1"),
                heard);
    }

    @Test
    public void aRewardVideoReportsItsRewardAndAutoLoadsAgain() {
        AdController<Object> reward = ready(RewardVideoAdapter.O000O0O00OO0O0OOO0O(activity), true);
        reward.O000O0O00OO0O0OOO0O(callback("reward-1"), "reward-1");
        idle();
        reward.O000O0O00OO0O0OOO0O("reward-1");
        idle();
        // With auto-load on, the reward ad reports its reward and then loads the same id again,
        // which gives a second loaded.
        assertEquals(List.of("reward-1 loaded", "reward-1 rewarded", "reward-1 loaded"), heard);
        reward.O000O0O00OO0O0OOOO0("reward-1");
        reward.O000O0O00OO0O0OOO0O("reward-1");
        // After remove the id is no longer held, so the show fails with -1.
        assertEquals("reward-1 failed -1", heard.get(3));
    }
}
