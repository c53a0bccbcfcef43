/*
 * Flat holder for one log record's values, nearly all kept as Strings and filled through setters
 * that assign without checking. It captures nothing by itself: fields stay null, or 0 and false
 * for network and login, until a setter runs. The class and its fields have package access, so
 * code in the same package can read the fields directly; only appid and adurl also have getters.
 */
package com.youku.analytics.data;

/**
 * 其他日志的字段集合
 */
class OtherLog {
	/**
	 * appid, appname, pid, guid and gdid share names with BaseData fields but are separate values;
	 * nothing in this class links the two.
	 */
	String appid;
	String appname;
	String pid;
	String guid;
	String gdid;
	String ev;
	/**
	 * Held as text here, while BaseData keeps its time as a long, so copying between the two needs
	 * a conversion in one direction or the other.
	 */
	String time;
	String userid;
	String playcode;
	String vid; // 视频ID
	String type; // 日志类型
	String showid;
	String sid;
	String page; // 页面信息
	String adurl;
	String bext;
	String refercode;
	String channelid; // 频道id
	String showchannelid;
	String complete; // 是否播放完整
	String duration; // 播放时长
	String playtype;
	String rguid;
	String sdkver;
	/**
	 * Names here are lower case or underscored, e.g. sessionid and displayname, where BaseData has
	 * sessionId and displayName.
	 */
	String sessionid;
	/**
	 * A String here but an int in BaseData; the same split applies to ht and numbers.
	 */
	String wt;
	String hext;
	String oip;
	String playlistid;
	String date_type;
	String appver;
	String ctype;
	/**
	 * The only int field: unset it reads 0, and setNetwork takes an int. It matches the type of
	 * BaseData's networkState, not of BaseData's String network.
	 */
	int network;
	String ht;
	String os;
	String osver;
	String currentformat;
	String tk;
	String isfull;
	/**
	 * Durations, counts and rates in this block are plain Strings, so a value such as "3" is
	 * stored exactly as given and any numeric check falls to whoever reads it.
	 */
	String adv_before_duration;
	String before_duration;
	String target;
	String continueplay;
	String video_time;
	String play_sd_times;
	String play_sd_duration;
	String play_hd_times;
	String play_hd_duration;
	String play_hd2_times;
	String play_hd2_duration;
	String play_load_events;
	String play_rates;
	String play_experience;
	String brand;
	String errorver; // 错误发生的app版本
	String errorinfo; // 错误信息
	/**
	 * Held as a String, while EventStartData keeps its startTime as a long.
	 */
	String startplaytime;
	String name;
	String username;
	String numbers;
	String displayname;
	String imei;
	String imsi;
	String uuid;
	String mac;
	String deviceid;
	String ndeviceid;
	String idfa;
	String btype;
	String lang;
	String playsid;
	String referpage;
	/**
	 * Coordinates are Strings, as in BaseData, and keep whatever precision the caller supplies.
	 */
	String longitude;
	String latitude;
	String ouid;
	String vdid;
	/**
	 * The only boolean; false until setLogin(true) is called.
	 */
	boolean login;
	String ip;
	String operator;
	/**
	 * resp_code and date_type use the same underscored names as the BaseData fields.
	 */
	String resp_code;

	/**
	 * Setters here only assign; a null argument is stored as null and no other field changes.
	 */
	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setGdid(String gdid) {
		this.gdid = gdid;
	}

	public void setEv(String ev) {
		this.ev = ev;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setPlaycode(String playcode) {
		this.playcode = playcode;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setShowid(String showid) {
		this.showid = showid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getAdurl() {
		return adurl;
	}

	public void setAdurl(String adurl) {
		this.adurl = adurl;
	}

	public void setBext(String bext) {
		this.bext = bext;
	}

	public void setRefercode(String refercode) {
		this.refercode = refercode;
	}

	public void setChannelid(String channelid) {
		this.channelid = channelid;
	}

	public void setShowchannelid(String showchannelid) {
		this.showchannelid = showchannelid;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public void setPlaysid(String playsid) {
		this.playsid = playsid;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}

	public void setPlaytype(String playtype) {
		this.playtype = playtype;
	}

	public void setRguid(String rguid) {
		this.rguid = rguid;
	}

	public void setSdkver(String sdkver) {
		this.sdkver = sdkver;
	}

	public void setWt(String wt) {
		this.wt = wt;
	}

	public void setHext(String hext) {
		this.hext = hext;
	}

	public void setOip(String oip) {
		this.oip = oip;
	}

	public void setPlaylistid(String playlistid) {
		this.playlistid = playlistid;
	}

	public void setDate_type(String date_type) {
		this.date_type = date_type;
	}

	public void setAppver(String appver) {
		this.appver = appver;
	}

	public void setCtype(String ctype) {
		this.ctype = ctype;
	}

	public void setHt(String ht) {
		this.ht = ht;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setOsver(String osver) {
		this.osver = osver;
	}

	public void setCurrentformat(String currentformat) {
		this.currentformat = currentformat;
	}

	public void setTk(String tk) {
		this.tk = tk;
	}

	public void setIsfull(String isfull) {
		this.isfull = isfull;
	}

	public void setAdv_before_duration(String adv_before_duration) {
		this.adv_before_duration = adv_before_duration;
	}

	public void setBefore_duration(String before_duration) {
		this.before_duration = before_duration;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setContinueplay(String continueplay) {
		this.continueplay = continueplay;
	}

	public void setVideo_time(String video_time) {
		this.video_time = video_time;
	}

	public void setPlay_sd_times(String play_sd_times) {
		this.play_sd_times = play_sd_times;
	}

	public void setPlay_sd_duration(String play_sd_duration) {
		this.play_sd_duration = play_sd_duration;
	}

	public void setPlay_hd_times(String play_hd_times) {
		this.play_hd_times = play_hd_times;
	}

	public void setPlay_hd_duration(String play_hd_duration) {
		this.play_hd_duration = play_hd_duration;
	}

	public void setPlay_hd2_times(String play_hd2_times) {
		this.play_hd2_times = play_hd2_times;
	}

	public void setPlay_hd2_duration(String play_hd2_duration) {
		this.play_hd2_duration = play_hd2_duration;
	}

	public void setPlay_load_events(String play_load_events) {
		this.play_load_events = play_load_events;
	}

	public void setPlay_rates(String play_rates) {
		this.play_rates = play_rates;
	}

	public void setPlay_experience(String play_experience) {
		this.play_experience = play_experience;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setErrorver(String errorver) {
		this.errorver = errorver;
	}

	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setNumbers(String numbers) {
		this.numbers = numbers;
	}

	public void setBtype(String btype) {
		this.btype = btype;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setDisplayname(String displayname) {
		this.displayname = displayname;
	}

	/**
	 * Takes an int, unlike the String-typed setters around it.
	 */
	public void setNetwork(int network) {
		this.network = network;
	}

	public void setImei(String imei) {
		this.imei = imei;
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

	public void setStartplaytime(String startplaytime) {
		this.startplaytime = startplaytime;
	}

	public void setReferpage(String referpage) {
		this.referpage = referpage;
	}

	public void setOuid(String ouid) {
		this.ouid = ouid;
	}

	public void setVdid(String vdid) {
		this.vdid = vdid;
	}

	public void setIdfa(String idfa) {
		this.idfa = idfa;
	}

	/**
	 * login has no getter; its value is reached only by reading the field.
	 */
	public void setLogin(boolean login) {
		this.login = login;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setNdeviceid(String ndeviceid) {
		this.ndeviceid = ndeviceid;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * Like the other setters it returns nothing, so setter calls cannot be chained.
	 */
	public void setResp_code(String resp_code) {
		this.resp_code = resp_code;
	}
}
