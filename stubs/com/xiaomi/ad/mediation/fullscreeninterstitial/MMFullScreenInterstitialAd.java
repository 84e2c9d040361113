// Stand-in for the ad mediation service: a full-screen interstitial, shown as a placeholder view over the activity. The interaction listener may be left unset.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.StandInAd;

/**
 * Only shown, clicked and closed are ever reported here; the video and render-failure callbacks
 * never fire.
 */
public class MMFullScreenInterstitialAd extends StandInAd {
    private FullScreenInterstitialAdInteractionListener listener;

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        place(activity);
    }

    @Override
    protected void shown() {
        if (listener != null) {
            listener.onAdShown(this);
        }
    }

    @Override
    protected void clicked() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    @Override
    protected void closed() {
        if (listener != null) {
            listener.onAdClosed(this);
        }
    }
}
