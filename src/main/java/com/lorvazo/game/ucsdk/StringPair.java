package com.lorvazo.game.ucsdk;

/** One header: a name and its value. */
public final class StringPair {
    public final String name;
    public final String value;

    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
