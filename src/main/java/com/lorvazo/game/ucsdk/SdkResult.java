/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.lorvazo.game.ucsdk;

public interface SdkResult {
}
