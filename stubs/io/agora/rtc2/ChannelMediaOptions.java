// Stand-in for io.agora.rtc2.ChannelMediaOptions of the Agora RTC SDK: the options passed to joinChannel.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
}
