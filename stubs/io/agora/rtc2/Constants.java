// Stand-in for io.agora.rtc2.Constants of the Agora RTC SDK (io.agora.rtc:full-sdk, a closed SDK for a
// device and cloud service): the constants the app uses.
package io.agora.rtc2;

public class Constants {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int USER_OFFLINE_QUIT = 0;
}
