// Stand-in for the ad mediation service: an ad is a plain placeholder view, a solid shape with the word "Ad",
// that reports shown when placed, clicked when tapped and closed when closed or long-pressed (and then removed).
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class StandInAd {
    public static final int ERROR_NO_TAG_ID = -200;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    public TextView view;

    /** Answers a load on the main looper: an error for an empty tag id, else the ad. */
    public static void answer(String tagId, Runnable loaded, Consumer<MMAdError> failed) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(tagId)) {
                failed.accept(new MMAdError(ERROR_NO_TAG_ID, "empty tag id"));
            } else {
                loaded.run();
            }
        });
    }

    protected void place(ViewGroup parent, boolean fullScreen) {
        view = new TextView(parent.getContext());
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1565C0);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> clicked());
        view.setOnLongClickListener(v -> {
            close();
            return true;
        });
        int height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : 150;
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        MAIN.post(this::shown);
    }

    protected void place(Activity activity) {
        place(activity.findViewById(android.R.id.content), true);
    }

    public void close() {
        destroy();
        closed();
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    protected abstract void shown();

    protected abstract void clicked();

    protected abstract void closed();
}
