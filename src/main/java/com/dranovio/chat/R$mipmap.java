/*
 * Holds ids of mipmap resources. ic_launcher_foreground here, 2131623937, is not the drawable of
 * that name, 2131231051.
 */
package com.dranovio.chat;

public final class R$mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;

    public static final int ic_launcher_round1 = 2131623939;

    private R$mipmap() {
    }
}
