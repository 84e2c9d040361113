/*
 * Serves as the listener for ad events, for platform init and for Entry.adInit in the miad tests.
 * It adds one word per callback to heard, so a test can compare the whole sequence with
 * assertEquals. Its static helpers run the Robolectric main looper and start the sub-SDK with the
 * appId app-1.
 */
package com.hn.union.miad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.InitListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Records what the plug-in tells the platform, as words in order. */
class Recorder implements IHNAdListener, InitListener, Entry.AdInitCallback {
    final List<String> heard = new ArrayList<>();

    static void idle() {
        // Runs only the tasks that are already due; the clock does not move, so timed retries and
        // refreshes wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the sub-SDK as the platform does and waits for its init. */
    static void initEntry() throws Exception {
        // The recorder passed here is never read; the tests only need the init to have answered.
        new Entry().attachBaseContext(org.robolectric.RuntimeEnvironment.getApplication(),
                new JSONObject().put("appId", "app-1"), new Recorder());
        idle();
    }

    public void onAdLoaded() {
        heard.add("loaded");
    }

    public void onAdShow() {
        heard.add("shown");
    }

    public void onAdClick() {
        heard.add("clicked");
    }

    public void onAdClose() {
        heard.add("closed");
    }

    public void onAdFailed(String message) {
        heard.add("failed " + message);
    }

    public void onSuccess() {
        heard.add("success");
    }

    public void onFailed(String message) {
        // Writes the same words as onAdFailed, so a list of words cannot show which of the two was
        // called.
        heard.add("failed " + message);
    }

    public void onError(String error) {
        heard.add("error " + error);
    }
}
