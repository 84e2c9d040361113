package com.hn.union.miad;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Feed extends AbstractInterstitialAd {

    private MMAdTemplate adTemplate;
    private MMTemplateAd templateAd;
    private View iconView;
    private TextView countdownView;
    private LinearLayout adLayout;
    private LinearLayout templateLayout;

    private static final int MAX_VALUE_MASK = 0x3FF;

    private static final int MAX_RETRY_COUNT = 15;
    private int loadedCount;
    private int countdown;

    private static long lastLoadTime;
    private static long lastShowTime;

    private static boolean isExternalFlagPresent;
    static {
        NativeSupports.registerNatives(38);
        try {
            File externalFlagFile = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            isExternalFlagPresent = externalFlagFile.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int SCREEN_WIDTH = 1080;
    private static final int SCREEN_HEIGHT = 1920;
    String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    private static List<String> adIdCache = new ArrayList<>();

    private float minSwipeDistance = 10f;
    private float scaleFactor = 1.1f;
    private float startX = 0f;
    private float startY = 0f;
    private boolean isLoading;
    private boolean isShowing;
    private Handler refreshHandler;
    private Runnable refreshRunnable;

    private MMTemplateAd pendingTemplateAd;

    private boolean isClosed = false;
    private boolean isRefreshing = false;
    private boolean isVisible = true;
    private long refreshIntervalMs = 5000;

    private int maxLoadCount = MAX_RETRY_COUNT;
    private Handler uiHandler = new UiHandler();

    RelativeLayout.LayoutParams iconParams;
    RelativeLayout.LayoutParams containerParams;
    RelativeLayout.LayoutParams templateParams;
    private RelativeLayout.LayoutParams countdownParams;

    private static class UiHandler extends Handler {
        static {
            NativeSupports.registerNatives(39);
        }

        UiHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public native void handleMessage(Message msg);
    }

    static int access$5600(Feed feed) {
        return feed.countdown;
    }

    static boolean access$5800(Feed feed) {
        return feed.isRefreshing;
    }

    static LinearLayout access$6600(Feed feed) {
        return feed.adLayout;
    }

    static MMTemplateAd access$7600(Feed feed) {
        return feed.pendingTemplateAd;
    }

    static LinearLayout access$7700(Feed feed) {
        return feed.templateLayout;
    }

    static void access$8200(Feed feed) {
        feed.O000O0O00OOO0O0O0OO();
    }

    static Handler access$8300(Feed feed) {
        return feed.refreshHandler;
    }

    static ViewGroup access$8400(Feed feed) {
        return feed.O000O0O00OO0OO0OOO0();
    }

    static boolean access$8500(Feed feed, boolean value) {
        feed.isClosed = value;
        return value;
    }

    static boolean access$8600(Feed feed, boolean value) {
        feed.isRefreshing = value;
        return value;
    }

    static boolean access$8700(Feed feed, boolean value) {
        feed.isVisible = value;
        return value;
    }

    static MMTemplateAd access$8800(Feed feed, MMTemplateAd ad) {
        feed.pendingTemplateAd = ad;
        return ad;
    }

    static MMTemplateAd access$8900(Feed feed, MMTemplateAd ad) {
        feed.templateAd = ad;
        return ad;
    }

    static void access$9000(Feed feed, Activity activity, String sceneId, IHNAdListener listener) {
        feed.O000O0O00OO0O0OOO0O(activity, sceneId, listener);
    }

    static Handler access$9100(Feed feed, Handler handler) {
        feed.refreshHandler = handler;
        return handler;
    }

    static Runnable access$9200(Feed feed, Runnable runnable) {
        feed.refreshRunnable = runnable;
        return runnable;
    }

    static MMAdTemplate access$9300(Feed feed, MMAdTemplate template) {
        feed.adTemplate = template;
        return template;
    }

    static void access$9400(Feed feed) {
        feed.O000O0O00OO0OOO0OO0();
    }

    static MMAdTemplate access$9500(Feed feed) {
        return feed.adTemplate;
    }

    static MMTemplateAd access$9600(Feed feed) {
        return feed.templateAd;
    }

    @Override
    protected native HNAdType O000O0O00OO0O0OOO0O();

    @Override
    public native void load(Activity activity, ViewGroup viewGroup,
                     String sceneId, JSONObject config, IHNAdListener hnAdListener);

    @Override
    public native void show(Activity activity, ViewGroup viewGroup,
                     String sceneId, JSONObject config, IHNAdListener hnAdListener);

    @Override
    public native boolean isReady();

    @Override
    public native void entryAdScenario(String sceneId);

    @Override
    public native void setVisibility(boolean visible);

    @Override
    public native void onDestroy(Activity activity);

    public native void refreshIconTemplateAd();

    private native void O000O0O00OO0O0OOO0O(Activity activity, String scene, final IHNAdListener listener);

    private native void O000O0O00OO0O0OOO0O(Activity activity, final String scene, boolean needAutoRefresh, final IHNAdListener listener);

    private native void O000O0O00OO0OOO0OO0();

    private native void O000O0O00OO0OOOO0O0();

    private native void O000O0O00OO0O0OOO0O(JSONObject obj);

    private native void O000O0O00OOO0O0O0OO();

    private native ViewGroup O000O0O00OO0OO0OOO0();

    private native ViewGroup O000O0O00OO0OOO0O0O();

    private native void O000O0O00OO0O0OOO0O(boolean start);

}
