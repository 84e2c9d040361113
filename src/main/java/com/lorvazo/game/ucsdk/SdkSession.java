package com.lorvazo.game.ucsdk;

/** The session that the SdkSession$ tasks carry; they only hold it. */
public class SdkSession {
}
