/*
 * Holds the id of one dimension resource, which Resources methods such as getDimensionPixelSize
 * turn into pixels.
 */
package com.dranovio.chat;

public final class R$dimen {
    public static final int indicator_size = 2131165393;

    private R$dimen() {
    }
}
