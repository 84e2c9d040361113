// Stand-in for the ad mediation service: a splash ad, shown as a placeholder view filling a container.
package com.xiaomi.ad.mediation.splashad;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

/**
 * Only show, click and dismiss are ever reported here; onError never fires.
 */
public class MMSplashAd extends StandInAd {
    private SplashAdInteractionListener listener;

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onError(MMAdError error);
    }

    public void showAd(ViewGroup container, SplashAdInteractionListener listener) {
        this.listener = listener;
        place(container, true);
    }

    @Override
    protected void shown() {
        listener.onAdShow();
    }

    @Override
    protected void clicked() {
        listener.onAdClicked();
    }

    @Override
    protected void closed() {
        listener.onAdDismissed();
    }
}
