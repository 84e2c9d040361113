package com.lorvazo.game.ucsdk;

/** What the game hears of one ad call. */
public interface ResultCallback {
    void onShow();

    void onClick();

    void onClose();

    void onReward();

    void onFailed(String message);
}
