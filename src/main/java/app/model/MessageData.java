package app.model;

import com.dranovio.chat.mvvm.common.AppPrefs;

/**
 * One row of a chat: a history record or a message sent or received in this session. The rows'
 * code reads the same fields under several names (type/viewType, fromUid/uid/senderUid,
 * avatar/avatarUrl/head, time/date/timestamp, mediaUrl/picUrl/imageUrl, translation/
 * translatedText); each pair is one field here. time is in seconds.
 */
public class MessageData {
    /** Row type: 0 sent text, 1 received text, 2 picture, 3 voice, 4 video, 5 gift, 6 call, 8 info. */
    private int type;
    /**
     * Strings start empty, so a getter returns null only after its setter was given null.
     */
    private String fromUid = "";
    private String nickname = "";
    private String avatar = "";
    private String content = "";
    private String attach = "";
    private String extra = "";
    private long time;
    private String mediaUrl = "";
    private String giftIcon = "";
    /**
     * Numbers stay 0 when a row never sets them.
     */
    private int giftCount;
    private int giftIndex;
    private String giftName = "";
    private String clientId = "";
    private boolean sending;
    private String translation = "";
    private String language = "";
    private String infoTitle = "";
    private String infoDesc = "";
    private String voiceLength = "";
    private int callStatus;
    private long callDuration;

    /**
     * type and viewType are one field, so setting either changes both getters.
     */
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getViewType() { return type; }
    public void setViewType(int viewType) { this.type = viewType; }

    /**
     * All three uid names read and write fromUid, and the last set under any name wins.
     */
    public String getFromUid() { return fromUid; }
    public void setFromUid(String fromUid) { this.fromUid = fromUid; }
    public String getUid() { return fromUid; }
    public void setUid(String uid) { this.fromUid = uid; }
    public String getSenderUid() { return fromUid; }
    public void setSenderUid(String uid) { this.fromUid = uid; }

    /** Whether the current user sent this message. */
    public boolean isOwn() { return fromUid != null && fromUid.equals(AppPrefs.INSTANCE.userId()); }

    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }

    /**
     * avatar, avatarUrl and head are one field.
     */
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getAvatarUrl() { return avatar; }
    public void setAvatarUrl(String avatar) { this.avatar = avatar; }
    public String getHead() { return avatar; }
    public void setHead(String head) { this.avatar = head; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public String getAttach() { return attach; }
    public void setAttach(String attach) { this.attach = attach; }

    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    /**
     * The value is in seconds: 90 here is 90000 for a millisecond API such as Date. All three
     * names share it.
     */
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public long getDate() { return time; }
    public void setDate(long date) { this.time = date; }
    public long getTimestamp() { return time; }
    public void setTimestamp(long timestamp) { this.time = timestamp; }

    /**
     * mediaUrl, picUrl and imageUrl are one field, and the last set wins.
     */
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getPicUrl() { return mediaUrl; }
    public void setPicUrl(String picUrl) { this.mediaUrl = picUrl; }
    public String getImageUrl() { return mediaUrl; }
    public void setImageUrl(String imageUrl) { this.mediaUrl = imageUrl; }

    public String getGiftIcon() { return giftIcon; }
    public void setGiftIcon(String giftIcon) { this.giftIcon = giftIcon; }
    public int getGiftCount() { return giftCount; }
    public void setGiftCount(int giftCount) { this.giftCount = giftCount; }
    public int getGiftIndex() { return giftIndex; }
    public void setGiftIndex(int giftIndex) { this.giftIndex = giftIndex; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public boolean getSending() { return sending; }
    public void setSending(boolean sending) { this.sending = sending; }

    /**
     * translation and translatedText are one field; language is kept separately.
     */
    public String getTranslation() { return translation; }
    public void setTranslation(String translation) { this.translation = translation; }
    public String getTranslatedText() { return translation; }
    public void setTranslatedText(String translatedText) { this.translation = translatedText; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }

    public String getInfoTitle() { return infoTitle; }
    public void setInfoTitle(String infoTitle) { this.infoTitle = infoTitle; }
    public String getInfoDesc() { return infoDesc; }
    public void setInfoDesc(String infoDesc) { this.infoDesc = infoDesc; }

    public String getVoiceLength() { return voiceLength; }
    public void setVoiceLength(String voiceLength) { this.voiceLength = voiceLength; }

    public int getCallStatus() { return callStatus; }
    public void setCallStatus(int callStatus) { this.callStatus = callStatus; }
    public long getCallDuration() { return callDuration; }
    public void setCallDuration(long callDuration) { this.callDuration = callDuration; }
}
