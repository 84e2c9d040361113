/*
 * Checks Entry, the sub-SDK's starting point. Building an Entry registers it in the platform list
 * Ut.subs, attachBaseContext starts the SDK with the appId from its JSON config, and Entry.adInit
 * lets callers wait for that start. A callback given to adInit before the start has answered hears
 * nothing until the looper runs, and then hears the error or the success. Once init has succeeded,
 * adInit answers at once. The second test checks the personal-recommend switch and that the exit
 * ad hands straight on to the exit callback.
 */
package com.hn.union.miad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hn.union.ad.sdk.Ut;
import com.xiaomi.ad.mediation.MMAdSdk;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void thePlatformStartsTheSubSdkAndWaitingCallbacksHearTheInit() throws Exception {
        Entry entry = new Entry();
        assertTrue(Ut.subs.contains(entry));
        Recorder failing = new Recorder();
        Recorder waiting = new Recorder();
        // An empty config has no appId, so the start fails with MMAdSdk.ERROR_NO_APP_ID, and both
        // the init listener and the waiting callback hear it.
        entry.attachBaseContext(app, new JSONObject(), failing);
        Entry.adInit(app, waiting);
        // Nothing is heard before the looper runs, because the start answers through a posted
        // task.
        assertEquals(List.of(), waiting.heard);
        Recorder.idle();
        assertEquals(List.of("failed " + MMAdSdk.ERROR_NO_APP_ID), failing.heard);
        assertEquals(List.of("error " + MMAdSdk.ERROR_NO_APP_ID), waiting.heard);

        Recorder init = new Recorder();
        entry.attachBaseContext(app, new JSONObject().put("appId", "app-1"), init);
        Entry.adInit(app, waiting);
        Recorder.idle();
        assertEquals("app-1", MMAdSdk.appId);
        assertEquals(List.of("success"), init.heard);
        Recorder later = new Recorder();
        // There is no idle here: after a success, adInit calls back straight away.
        Entry.adInit(app, later);
        assertEquals(List.of("success"), later.heard);
    }

    @Test
    public void personalRecommendAndExitAd() {
        Entry entry = new Entry();
        entry.setPersonalRecommend(false);
        assertFalse(MMAdSdk.personalized);
        boolean[] exited = {false};
        // The exit callback runs before any looper time passes.
        entry.showExitAd(() -> exited[0] = true);
        assertTrue(exited[0]);
    }
}
