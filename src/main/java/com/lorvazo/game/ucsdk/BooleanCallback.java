/*
 * Declares a callback that receives one boolean result.
 */
package com.lorvazo.game.ucsdk;

public interface BooleanCallback {
    void O000O0O00OO0O0OOO0O(boolean result);
}
