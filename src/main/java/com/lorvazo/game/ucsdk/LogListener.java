/*
 * Receives log records; isLoggable filters each record before write runs.
 */
package com.lorvazo.game.ucsdk;

public interface LogListener {
    boolean isLoggable(int priority, String tag);

    void write(int priority, String tag, String message);
}
