// The example host: plays the platform's and the game's part on a Robolectric activity, runs each part of the
// plug-in once and prints what each listener or callback heard. Run it with the README's example command.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.InitListener;
import com.hn.union.miad.Banner;
import com.hn.union.miad.Feed;
import com.hn.union.miad.Interstitial;
import com.lorvazo.game.ucsdk.ActivityAdLoader;
import com.lorvazo.game.ucsdk.AdConfig2;
import com.lorvazo.game.ucsdk.KeywordSet;
import com.lorvazo.game.ucsdk.Log2;
import com.lorvazo.game.ucsdk.LogListener;
import com.lorvazo.game.ucsdk.NativeBridge2;
import com.lorvazo.game.ucsdk.ResultCallback;
import com.lorvazo.game.ucsdk.SdkException;
import com.lorvazo.game.ucsdk.UcHttpClient;
import com.lorvazo.game.ucsdk.UcSdk;
import com.lorvazo.game.ucsdk.session;
import com.nordanor.xc.asd.cvj.ads.RewardVideoAdapter;
import com.nordanor.xc.asd.cvj.api.AdController;
import com.nordanor.xc.asd.cvj.api.AdLoadCallback;
import com.sun.net.httpserver.HttpServer;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric simulates the activity, views, main looper and log here. The one test method drives
 * every part in a fixed order and only prints; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Every part except bscp shares this activity. It is set in run before any part runs, so each
     * private step needs run to have been called first.
     */
    private Activity activity;
    /**
     * The content view of the activity. The miad banner and feed are loaded and shown into it.
     */
    private FrameLayout container;

    private static void say(String what) {
        System.out.println(what);
    }

    /**
     * Robolectric's main looper is paused, so work posted to it runs only when a step advances it.
     * idleFor(0) runs what is already due, and a longer span also runs delayed tasks that fall
     * inside it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A platform ad listener that prints what it hears under a name. */
    private static IHNAdListener adListener(String name) {
        return new IHNAdListener() {
            public void onAdLoaded() {
                say(name + ": loaded");
            }

            public void onAdShow() {
                say(name + ": shown");
            }

            public void onAdClick() {
                say(name + ": clicked");
            }

            public void onAdClose() {
                say(name + ": closed");
            }

            public void onAdFailed(String message) {
                say(name + ": failed " + message);
            }
        };
    }

    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, so every part sees a
        // resumed activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // Logging runs first so that the listener it adds hears the log lines of every later part.
        logging();
        http();
        miad();
        bscp();
        nordanor();
        game();
    }

    private void game() {
        // Idling after init lets anything it posted to the main looper run before the loader is
        // taken and the flags are printed.
        UcSdk.init(activity, "app-1", "key-1");
        idle(0);
        ResultCallback callback = new ResultCallback() {
            public void onShow() {
                say("game session: shown");
            }

            public void onClick() {
                say("game session: clicked");
            }

            public void onClose() {
                say("game session: closed");
            }

            public void onReward() {
                say("game session: rewarded");
            }

            public void onFailed(String message) {
                say("game session: failed " + message);
            }
        };
        // One callback hears all three loader calls, so its lines are labelled only "game
        // session".
        ActivityAdLoader loader = session.O000O0O00OO0O0OOO0O();
        say("game: UcSdk initialized " + UcSdk.initialized + ", bridge "
                + NativeBridge2.isInitialized());
        say("game: banner");
        loader.O000O0O00OO0O0OOO0O(activity, new AdConfig2("banner-1"), callback);
        idle(0);
        say("game: banner and template taken away");
        loader.O000O0O00OO0OOO0OO0(activity, new AdConfig2("banner-1"), callback);
        say("game: reward video");
        loader.O000O0O00OO0OOO0O0O(activity, new AdConfig2("reward-1"), callback);
        idle(0);
        closeTopAd();
    }

    private void nordanor() {
        AdController<Object> reward =
                RewardVideoAdapter.O000O0O00OO0O0OOO0O(activity);
        // The activity to show over and auto load off are set before the load, so a shown ad's
        // slot is not loaded again.
        reward.O000O0O00OO0O0OOO0O(new WeakReference<>(activity));
        reward.O000O0O00OO0O0OOO0O(false);
        reward.O000O0O00OO0O0OOO0O(new AdLoadCallback<Object>() {
            public void onAdLoaded(Object ad) {
                say("nordanor reward video: loaded");
            }

            public void onAdFailed(int code, String message) {
                say("nordanor reward video: failed " + code + " " + message);
            }

            public void onAdReward() {
                say("nordanor reward video: rewarded");
            }
        }, "reward-1");
        idle(0);
        // The same id is shown twice with auto load off, so no new ad is loaded between the two
        // calls.
        reward.O000O0O00OO0O0OOO0O("reward-1");
        idle(0);
        reward.O000O0O00OO0O0OOO0O("reward-1");
        closeTopAd();
    }

    private void bscp() {
        // The entry is made by hand, so the example calls onActivityCreate itself on a second
        // activity built only to the created state, as the platform would inside that activity's
        // create.
        com.hn.union.bscp.Entry entry = new com.hn.union.bscp.Entry();
        ActivityController<Activity> second =
                Robolectric.buildActivity(Activity.class).create();
        entry.onActivityCreate(second.get());
        second.start().resume();
        second.pause().stop();
        // The lifecycle is reported through the entry's log lines, read back from ShadowLog under
        // its tag rather than through a listener.
        for (ShadowLog.LogItem log
                : ShadowLog.getLogsForTag(com.hn.union.bscp.Entry.sdkTag)) {
            say("bscp lifecycle: " + log.msg);
        }
    }

    private void logging() {
        Log2.addListener(new LogListener() {
            // This listener declines every line below INFO.
            public boolean isLoggable(int priority, String tag) {
                return priority >= Log2.INFO;
            }

            public void write(int priority, String tag, String message) {
                say("log: " + priority + " " + tag + " " + message);
            }
        });
        Log2.tag("example").info("logging %s", "works");
        // The first element of the keyword set is taken, so the set must not be empty or next()
        // throws. "nothing" is checked alongside it for contrast.
        say("keywords: contains a keyword " + KeywordSet.contains(KeywordSet.keywords.iterator().next())
                + ", contains \"nothing\" " + KeywordSet.contains("nothing"));
    }

    private void http() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back from
        // getAddress() when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("hello " + exchange.getRequestMethod()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // A one-element array lets the handler write its result into a local variable that the
        // anonymous class cannot reassign.
        String[] heard = {null};
        UcHttpClient.getInstance(activity).request(0, "http://127.0.0.1:" + server.getAddress().getPort() + "/", null,
                null, false, new UcHttpClient.ResponseHandler() {
                    // onSuccess is handed an SdkException and onError the response text, so each
                    // method labels what it is given.
                    public void onSuccess(SdkException error) {
                        heard[0] = "error " + error;
                    }

                    public void onError(String response) {
                        heard[0] = "body " + response;
                    }
                });
        // Polls up to 500 times at 10 ms each, about five seconds, idling the main looper every
        // round so anything posted to it can run. The loop stops as soon as heard[0] is set.
        for (int i = 0; i < 500 && heard[0] == null; i++) {
            Thread.sleep(10);
            idle(0);
        }
        say("http: " + heard[0]);
        server.stop(0);
    }

    private void miad() throws Exception {
        new com.hn.union.miad.Entry().attachBaseContext(activity, new JSONObject().put("appId", "app-1"),
                new InitListener() {
                    public void onSuccess() {
                        say("miad entry: init success");
                    }

                    public void onFailed(String message) {
                        say("miad entry: init failed " + message);
                    }
                });
        idle(0);
        Banner banner = new Banner();
        banner.load(activity, container, "banner-1", null, adListener("miad banner"));
        idle(0);
        banner.show(activity, container, "banner-1", null, adListener("miad banner"));
        idle(0);
        banner.onDestroy(activity);
        Interstitial interstitial = new Interstitial();
        interstitial.loadInter(activity, "inter-1", true, adListener("miad interstitial"));
        idle(0);
        closeTopAd();
        Feed feed = new Feed();
        // The feed is loaded with a countdown of 2. The final idle(2000) advances the looper two
        // seconds, so tasks delayed up to that span run before the test ends.
        feed.load(activity, container, "feed-1", new JSONObject().put("countdown", 2), adListener("miad feed"));
        idle(0);
        feed.show(activity, container, "feed-1", null, adListener("miad feed"));
        idle(2000);
    }

    /** Closes the full-screen ad on top as a person would, with a long press. */
    private void closeTopAd() {
        // The last child of the content frame is long-pressed, so a full-screen ad must have been
        // added on top. If only the container is there, the container is what gets pressed.
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performLongClick();
        idle(0);
    }
}
