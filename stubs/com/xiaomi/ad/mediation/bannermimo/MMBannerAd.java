// Stand-in for the ad mediation service: a banner ad, shown as a placeholder view in a container. The interaction listener may be left unset.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.StandInAd;

public class MMBannerAd extends StandInAd {
    private AdBannerActionListener listener;

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdDismissed();

        void onAdClicked();

        void onAdRenderFail(int code, String message);
    }

    public void show(ViewGroup container, AdBannerActionListener listener) {
        this.listener = listener;
        place(container, false);
    }

    @Override
    protected void shown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    protected void clicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    protected void closed() {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
