package com.lorvazo.game.ucsdk;

/** What one ad call needs: the mediation tag id. */
public class AdConfig2 {
    public final String tagId;

    public AdConfig2(String tagId) {
        this.tagId = tagId;
    }
}
