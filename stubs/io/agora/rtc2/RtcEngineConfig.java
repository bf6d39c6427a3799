// Stand-in for io.agora.rtc2.RtcEngineConfig of the Agora RTC SDK: what RtcEngine.create reads.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
