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

	private static final int ALL_FLAGS = (1 << 10) - 1;

	private static Map<String, IHNAd> splashAds = new HashMap<String, IHNAd>();
	private static Map<String, IHNAd> adCache = new HashMap<String, IHNAd>();
	private static Map<String, IHNAd> bannerAds = new HashMap<String, IHNAd>();
	private static Map<String, IHNAd> interstitialAds = new HashMap<String, IHNAd>();
	private static Map<String, IHNAd> rewardAds = new HashMap<String, IHNAd>();

	public static boolean adEnabled = true;

	private static String appKey;
	private static boolean mediaInited = false;
	private static boolean initDone = true;
	private static ArrayList<AdInitCallback> pendingCallbacks = new ArrayList<AdInitCallback>();

	private Handler messageHandler = new Handler(Looper.getMainLooper()) {
		static {
			NativeSupports.registerNatives(7);
		}

		@Override
		public native void handleMessage(Message msg);
	};
	static Handler mainHandler = new Handler(Looper.getMainLooper());

	private static WebView webView;
	public static boolean personalRecommend = false;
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

		void O000O0O00OO0O0OOO0O(String error);
	}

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

	public static native void adInit(Context ctx, AdInitCallback callback);

	@Override
	public native void attachBaseContext(Context ctx, JSONObject config, InitListener listener);

	@Override
	public native void onActivityCreate(Activity activity);

	@Override
	public native void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	@Override
	public native void onApplicationConfigurationChanged(Context ctx, Configuration newConfig);

	@Override
	public native void onApplicationCreate();

	@Override
	public native void onApplicationLowMemory(Context ctx);

	@Override
	public native void onApplicationTerminate(Context ctx);

	@Override
	public native void onConfigurationChanged(Activity activity, Configuration newConfig);

	@Override
	public native void onDestroy(Activity activity);

	@Override
	public native void onNewIntent(Activity activity, Intent intent);

	@Override
	public native void onNotification(int what, int arg, JSONObject data);

	@Override
	public native void onPause(Activity activity);

	@Override
	public native void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

	@Override
	public native void onRestart(Activity activity);

	@Override
	public native void onResume(Activity activity);

	@Override
	public native void onStart(Activity activity);

	@Override
	public native void onStop(Activity activity);

	@Override
	public native void setPersonalRecommend(boolean enabled);

	@Override
	public native void showExitAd(IHNExitAdListener listener);
}
