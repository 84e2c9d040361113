/*
 * Declares a nested callback interface that has no methods.
 */
package com.lorvazo.game.ucsdk;

public interface SessionManager {
    interface SessionCallback {
    }
}
