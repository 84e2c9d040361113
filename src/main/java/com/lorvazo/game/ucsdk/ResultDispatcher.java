/*
 * Declares a listener that receives a success flag and a message.
 */
package com.lorvazo.game.ucsdk;

public interface ResultDispatcher {
    interface ResultListener {
        void O000O0O00OO0O0OOO0O(boolean success, String message);
    }
}
