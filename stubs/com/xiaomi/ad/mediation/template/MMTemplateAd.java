// Stand-in for the ad mediation service: a template ad, shown as a placeholder view in a container. The interaction listener may be left unset.
package com.xiaomi.ad.mediation.template;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

public class MMTemplateAd extends StandInAd {
    private TemplateAdInteractionListener listener;

    public interface TemplateAdInteractionListener {
        void onAdClicked();

        void onAdDismissed();

        void onAdShow();

        void onError(MMAdError error);
    }

    public void showAd(ViewGroup container, TemplateAdInteractionListener listener) {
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
