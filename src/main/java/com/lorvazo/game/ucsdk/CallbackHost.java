/*
 * Groups callback interfaces: an empty handle marker, one that takes a String and one that takes
 * an int.
 */
package com.lorvazo.game.ucsdk;

public interface CallbackHost {
    interface CallbackHandle {
    }

    interface StringCallback {
        void O000O0O00OO0O0OOO0O(String s);
    }

    interface IntCallback {
        void O000O0O00OO0O0OOO0O(int i);
    }
}
