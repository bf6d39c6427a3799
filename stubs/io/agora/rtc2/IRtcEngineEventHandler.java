// Stand-in for io.agora.rtc2.IRtcEngineEventHandler of the Agora RTC SDK: the engine's event callbacks,
// all no-ops until overridden. The stand-in RtcEngine fires them (see RtcEngine).
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
    }

    public static class RemoteVideoStats {
        public int uid;
        public int width;
        public int height;
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }
}
