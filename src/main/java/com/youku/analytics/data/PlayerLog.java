/*
 * Holds the flat set of values for a single player log entry. Every field is package-private and
 * there are no getters, so other classes in this package read the fields directly and fill them
 * through the setters. Each setter only assigns its argument, with no checks or conversions, so
 * whatever value is passed, null included, is stored as given.
 */
package com.youku.analytics.data;

class PlayerLog {
    /**
     * The only field with a non-empty default; the others keep Java defaults unless a setter is
     * called.
     */
    String os = "Android";
    String osVersion;
    int logVersion;

    String event;
    String actionBegin;
    String actionEnd;
    String clientTime;// 客户端设备当前时间
    String clientTimeZone;// 客户端设备所在时区
    String serverTime;// log到达日志服务器的时间

    /**
     * Play-related values are all kept as strings, even the length and the current play time; only
     * the frame size is numeric.
     */
    String videoLength;
    String videoId;
    String playListId;
    String showId;
    String channelId;
    String curPlayTime;// 播放的当前时间
    String currentFormat;
    /**
     * Width and height stay 0 when their setters are never called.
     */
    int width;
    int height;
    String playGestures;

    String guid;
    String seId;
    String vvid;
    String userId;
    /**
     * ouid and vdid start as empty strings rather than null, so a reader sees "" for them when
     * they are never set.
     */
    String ouid = "";
    String vdid = "";
    String imsi;
    String sdkVersion;
    String ext;
    String screenState;

    /**
     * network and networkState are separate int fields with their own setters, and both default to
     * 0.
     */
    int network;
    String gdid;
    String pid;
    String imei;
    String model;
    String brand;
    String appName;
    String appVersion;
    String ip;
    int networkState;
    String playListChannelId;

    String mac;
    String longitude;
    String latitude;
    String operator;
    /**
     * Like ouid and vdid, idfa starts as an empty string rather than null.
     */
    String idfa = "";
    String deviceId;

    /**
     * These three s-prefixed fields sit apart from channelId and playListChannelId, and each has
     * its own setter.
     */
    String sChannelId;
    String sShowChannelId;
    String sPlayListChannelId;


    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setLogVersion(int logVersion) {
        this.logVersion = logVersion;
    }


    public void setEvent(String event) {
        this.event = event;
    }

    public void setActionBegin(String actionBegin) {
        this.actionBegin = actionBegin;
    }

    public void setActionEnd(String actionEnd) {
        this.actionEnd = actionEnd;
    }

    public void setClientTime(String clientTime) {
        this.clientTime = clientTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setClientTimeZone(String clientTimeZone) {
        this.clientTimeZone = clientTimeZone;
    }


    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setPlayListId(String playListId) {
        this.playListId = playListId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCurPlayTime(String curPlayTime) {
        this.curPlayTime = curPlayTime;
    }

    public void setCurrentFormat(String currentFormat) {
        this.currentFormat = currentFormat;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPlayGestures(String playGestures) {
        this.playGestures = playGestures;
    }


    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setVvid(String vvid) {
        this.vvid = vvid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public void setVdid(String vdid) {
        this.vdid = vdid;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setScreenState(String screenState) {
        this.screenState = screenState;
    }

    public void setNetwork(int network) {
        this.network = network;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetworkState(int networkState) {
        this.networkState = networkState;
    }

    public void setPlayListChannelId(String playListChannelId) {
        this.playListChannelId = playListChannelId;
    }


    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The setter names keep the field's lowercase s prefix, so setsChannelId and the two setters
     * after it look different from the usual bean pattern.
     */
    public void setsChannelId(String sChannelId) {
        this.sChannelId = sChannelId;
    }

    public void setsShowChannelId(String sShowChannelId) {
        this.sShowChannelId = sShowChannelId;
    }

    public void setsPlayListChannelId(String sPlayListChannelId) {
        this.sPlayListChannelId = sPlayListChannelId;
    }
}
