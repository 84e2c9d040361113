/*
 * Receives one log record as priority, tag and message text.
 */
package com.lorvazo.game.ucsdk;

public interface LogCallback {
    void onLog(int priority, String tag, String msg);
}
