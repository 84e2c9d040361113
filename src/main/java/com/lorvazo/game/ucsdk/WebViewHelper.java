/*
 * Declares two nested callback interfaces, both empty.
 */
package com.lorvazo.game.ucsdk;

public interface WebViewHelper {
    interface ResponseCallback {
    }

    interface StatusCallback {
    }
}
