// Stand-in for the ad mediation service: the template ad loader.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

import java.util.Collections;
import java.util.List;

/**
 * Any non-empty tag id loads one template ad, with no network fetch.
 */
public class MMAdTemplate {
    public final String tagId;

    public interface TemplateAdListener {
        void onTemplateAdLoadError(MMAdError error);

        void onTemplateAdLoaded(List<MMTemplateAd> ads);
    }

    public MMAdTemplate(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void load(TemplateAdListener listener) {
        StandInAd.answer(tagId, () -> listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd())),
                listener::onTemplateAdLoadError);
    }
}
