/*
 * Connects the mediation ad SDK to the platform's BaseEntry and IHNSub hooks. The constructor
 * fills the platform's SDK name, version and permission fields and registers the instance with Ut.
 * attachBaseContext reads appId, channel, debug and personalRecommend from the config, then calls
 * adInit. adInit runs MMAdSdk.init at most once at a time and passes its one result to every
 * caller waiting on it. Flags, handlers and ad maps are static and shared by all instances, most
 * lifecycle hooks are empty, and some steps run in native methods.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.ad.sdk.platform.IHNSub;
import com.hn.union.ad.sdk.platform.InitListener;
import com.nordanor.xc.asd.cvj.crypto.StringDecoder;
import com.nordanor.xc.asd.cvj.storage.PermissionStore;
import com.xiaomi.ad.mediation.MMAdSdk;
import com.yyt.if_.do_.supports.NativeSupports;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Entry extends BaseEntry implements IHNSub {

	// Binds this class's native methods before any other static state is set up.
	static {
		NativeSupports.registerNatives(47);
	}

	/**
	 * (1 << 10) - 1 is 1023, the value with the low ten bits set.
	 */
	private static final int ALL_FLAGS = (1 << 10) - 1;

	/**
	 * These maps of IHNAd keyed by string are static, so they outlive any single Entry instance.
	 */
	private static Map<String, IHNAd> splashAds = new HashMap<String, IHNAd>();
	private static Map<String, IHNAd> adCache = new HashMap<String, IHNAd>();
	private static Map<String, IHNAd> bannerAds = new HashMap<String, IHNAd>();
	private static Map<String, IHNAd> interstitialAds = new HashMap<String, IHNAd>();
	private static Map<String, IHNAd> rewardAds = new HashMap<String, IHNAd>();

	public static boolean adEnabled = true;

	private static String appKey;
	/**
	 * Set once MMAdSdk reports success; from then on adInit answers at once without calling the
	 * SDK again.
	 */
	private static boolean mediaInited = false;
	/**
	 * False only while MMAdSdk.init is running, so an adInit call made in that time queues its
	 * callback instead of starting a second init.
	 */
	private static boolean initDone = true;
	/**
	 * Callbacks waiting on the current init; the completion handler copies and empties this list
	 * before notifying them.
	 */
	private static ArrayList<AdInitCallback> pendingCallbacks = new ArrayList<AdInitCallback>();

	/**
	 * Bound to the main looper, so its native handleMessage runs on the UI thread.
	 */
	private Handler messageHandler = new Handler(Looper.getMainLooper()) {
		static {
			NativeSupports.registerNatives(7);
		}

		@Override
		public native void handleMessage(Message msg);
	};
	/**
	 * Static main-looper handler shared by every Entry.
	 */
	static Handler mainHandler = new Handler(Looper.getMainLooper());

	private static WebView webView;
	public static boolean personalRecommend = false;
	/**
	 * Set by showExitAd and cleared in onDestroy.
	 */
	private static boolean exitAdShown = false;
	public static boolean debugMode = false;
	public static String channel = "";
	public static boolean splashShown = false;

	private static final String sdkNameKey = StringDecoder.decode(
			new byte[] {}, new byte[] {});

	private static final String sdkVersionKey = StringDecoder
			.decode(new byte[] {}, new byte[] {});

	public interface AdInitCallback {
		void onSuccess();

		void onError(String error);
	}

	/**
	 * Fills the base fields sdkNm, sdkVer and sdkPermission before Ut.addSub registers this
	 * instance.
	 */
	public Entry() {
		sdkNm = StringDecoder.decode(new byte[] {}, new byte[] {});

		sdkVer = StringDecoder.decode(new byte[] {}, new byte[] {});

		sdkPermission = PermissionStore.PERMISSIONS;

		Ut.addSub(this);
	}

	private native void O000O0O00OO0O0OOO0O(Activity activity);

	private native void O000O0O00OO0O0OOO0O(Activity activity, IHNCustomListener listener);

	private native void O000O0O00OO0O0OOO0O(Context ctx);

	private native void O000O0O00OO0O0OOO0O(String value);

	private static native boolean O000O0O00OO0O0OOOO0(Context ctx);

	private static native boolean O000O0O00OO0O0OOOO0(String value);

	private native void O000O0O00OO0OO0O0OO();

	/**
	 * Handles three cases. If init has already succeeded, the callback succeeds at once and
	 * nothing is queued. If an init is in flight, the callback is queued. Otherwise it is queued
	 * and this call starts MMAdSdk.init. Example: calls A then B made before the SDK answers leave
	 * both queued, and one SDK reply notifies both.
	 */
	public static void adInit(Context ctx, AdInitCallback callback) {
		if (mediaInited) {
			callback.onSuccess();
			return;
		}
		pendingCallbacks.add(callback);
		if (!initDone) {
			return;
		}
		// Cleared before the SDK call, so any adInit made while the SDK works only queues.
		initDone = false;
		MMAdSdk.init(ctx, appKey, new MediationInitListener(new AdInitCallback() {
			@Override
			public void onSuccess() {
				// Set before the shared finish below, so that path reports success to every
				// waiter.
				mediaInited = true;
				// Reuses onError as the common finish; with mediaInited true, each waiting
				// callback gets onSuccess and the null error never reaches anyone.
				onError(null);
			}

			// Ends the init: every waiting callback hears its outcome.
			@Override
			public void onError(String error) {
				initDone = true;
				// Copied and cleared first, so a callback that calls adInit again inside the loop
				// is neither notified twice nor dropped. After success it is answered at once;
				// after failure it starts a fresh init.
				ArrayList<AdInitCallback> waiting = new ArrayList<AdInitCallback>(pendingCallbacks);
				pendingCallbacks.clear();
				for (AdInitCallback next : waiting) {
					if (mediaInited) {
						next.onSuccess();
					} else {
						next.onError(error);
					}
				}
			}
		}));
	}

	@Override
	public void attachBaseContext(Context ctx, JSONObject config, InitListener listener) {
		// Read before adInit, since the init call uses appKey; the other settings keep their
		// current static value when missing.
		appKey = config.optString("appId");
		channel = config.optString("channel", channel);
		debugMode = config.optBoolean("debug", debugMode);
		// Goes through setPersonalRecommend so the static field and the SDK setting stay in step.
		setPersonalRecommend(config.optBoolean("personalRecommend", personalRecommend));
		// Adapts the init outcome to the platform listener; if the SDK is already up,
		// listener.onSuccess runs before this method returns.
		adInit(ctx, new AdInitCallback() {
			@Override
			public void onSuccess() {
				listener.onSuccess();
			}

			@Override
			public void onError(String error) {
				listener.onFailed(error);
			}
		});
	}

	@Override
	public void onActivityCreate(Activity activity) {
		// The ads follow their activity through the platform's IHNAd calls: nothing to do here.
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onApplicationConfigurationChanged(Context ctx, Configuration newConfig) {
	}

	@Override
	public void onApplicationCreate() {
	}

	@Override
	public void onApplicationLowMemory(Context ctx) {
	}

	@Override
	public void onApplicationTerminate(Context ctx) {
	}

	@Override
	public void onConfigurationChanged(Activity activity, Configuration newConfig) {
	}

	@Override
	public void onDestroy(Activity activity) {
		// Resets the flag set by showExitAd.
		exitAdShown = false;
	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
	}

	@Override
	public void onNotification(int what, int arg, JSONObject data) {
	}

	@Override
	public void onPause(Activity activity) {
	}

	@Override
	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
	}

	@Override
	public void onRestart(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
	}

	@Override
	public void onStart(Activity activity) {
	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void setPersonalRecommend(boolean enabled) {
		personalRecommend = enabled;
		MMAdSdk.setPersonalizedAdEnabled(enabled);
	}

	@Override
	public void showExitAd(IHNExitAdListener listener) {
		// No ad is shown here: the flag is set and the listener is told to exit at once.
		exitAdShown = true;
		listener.onExit();
	}
}
