/*
 * Holds one analytics event record: app, device, user, network, location and timing values, a
 * caller-supplied map of custom fields, and optional error fields. The event-type constructor
 * takes a snapshot at creation from static Config fields and from Tools and StorageTools helpers,
 * so later reassignments in Config do not reach an existing object. JSON output, log output and
 * parsing from log text are each handed to a new JsonData or LogData instance on every call.
 * Ordering and equality both look only at the millisecond timestamp, so sorting a list of records
 * puts them in time order.
 */
package com.youku.analytics.data;

import android.location.Location;
import android.text.TextUtils;

import com.youku.analytics.utils.Config;
import com.youku.analytics.utils.StorageTools;
import com.youku.analytics.utils.Tools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseData implements Comparable<BaseData> {

	/**
	 * Public, and also reachable through its getter and setter; the event constructor calls equals
	 * on it at once, so it must be non-null there.
	 */
	public String eventType;

	// 应用信息
	private String appid = "";
	/**
	 * Like appid, starts as an empty string; only the no-arg constructor keeps that, since the
	 * event constructor overwrites both from Config.
	 */
	private String pid = "";
	private String guid;
	private String gdid;
	private String appname;
	private String appver;
	private String brand;
	private String btype;

	// 系统信息
	private String os;
	private String osver;
	// sdk版本号
	private String sdkver = "2.3";
	private int wt;
	private int ht;

	// 设备标识
	private String imei;
	private String imsi;
	private String uuid;
	// mac地址
	private String mac;

	// 用户信息
	private String displayName;
	private String rguid;
	private String username;

	// 设备、App信息
	// 事件发生时间
	private long time;
	// 格式化时间加时区
	private String formatTime;
	// 系统时区
	private String clientTimeZone;
	// 服务器时间
	private long serverTime;
	// 离线序列号
	private int numbers;
	private String sessionId;

	/**
	 * ouid, vdid, idfa, deviceid and ndeviceid take nothing from Config; the event constructor
	 * sets them to empty strings, so they are non-null until a setter fills them, whereas the
	 * no-arg constructor leaves them null.
	 */
	private String ouid;
	private String vdid;
	private String idfa;

	private String deviceid;
	private String ndeviceid;

	// 网络信息
	private int networkState;
	/**
	 * Text from Tools.getNetworkType, kept apart from networkState, which is only 1 or 0 for
	 * connected or not.
	 */
	private String network;
	// wifi
	private String wifiName;
	// 运营商
	private String operator;

	// GPS信息
	private String longitude = "";
	/**
	 * Both coordinates stay empty strings unless location tracking is on and a location is
	 * available when the record is built.
	 */
	private String latitude = "";

	// 耳机标志
	private int headset;

	// IP
	private String ip = "";

	// 自定义字段
	public Map<String, String> extraParam;

	// ---------------------------------------
	// 错误类型
	public String errorname;
	// 错误发生的app版本
	public String errorAppVersion;
	// 错误信息
	public String errorInfo;

	// ---------------------------------------
	// 判断是否是本地缓存的数据
	public boolean isLocalCache = false;

	// 是否是心跳包事件， 0：不是 1：是
	private String heartBeat;

	/**
	 * date_type and resp_code, like username and the error fields, are set by neither constructor,
	 * so they stay null until their setters run.
	 */
	private String date_type;
	private String resp_code;

	/**
	 * Orders by time alone: a record at 1000 ms compares below one at 1500 ms, so sorting puts
	 * earlier events first.
	 */
	@Override
	public int compareTo(BaseData another) {
		return Long.compare(time, another.getTime());
	}

	/**
	 * Two records with the same time are equal even when every other field differs, e.g. two
	 * different event types logged in the same millisecond.
	 */
	@Override
	public boolean equals(Object other) {
		if (other instanceof BaseData) {
			BaseData data = (BaseData) other;
			return time == data.getTime();
		}
		return false;
	}

	/**
	 * Leaves fields at their declared defaults and supplies an empty mutable map, so a record can
	 * be filled piece by piece through setters.
	 */
	public BaseData() {
		extraParam = new HashMap<String, String>();
	}

	/**
	 * Reads Config and the device helpers once, at call time; nothing is re-read later, so after
	 * construction a setter is the only way to change a value.
	 */
	public BaseData(String eventType, Map<String, String> extraParam) {
		this.eventType = eventType;

		appid = Config.appid;
		pid = Config.pid;
		guid = Config.guid;
		gdid = Config.gdid;
		appname = Config.appname;
		appver = Config.appver;
		brand = Config.brand;
		btype = Config.btype;

		os = Config.os;
		osver = Config.osver;
		sdkver = Config.sdkver;
		wt = Config.wt;
		ht = Config.ht;

		imei = Config.imei;
		imsi = Config.imsi;
		uuid = Config.uuid;
		// Exactly the event type A2008 gets heartBeat "1"; any other type, including one differing
		// only in letter case, gets "0".
		if(this.eventType.equals("A2008")){
			heartBeat = "1";
		}else{
			heartBeat = "0";
		}
		// TextUtils.isEmpty is true for both null and empty, and in either case the address is
		// asked of the device through Tools instead of taken from Config.
		if(TextUtils.isEmpty(Config.mac)){
			mac = Tools.getMacAddress(Tools.getContext());
		}else{
			mac = Config.mac;
		}
		displayName = Config.displayName;
		rguid = Config.rguid;
		// One clock read feeds time, formatTime and serverTime, so all three describe the same
		// instant; serverTime starts equal to the client time.
		time = System.currentTimeMillis();

		// Joins the formatted time, a literal T and the zone text; the zone is fetched again on
		// the next line by a separate call.
		formatTime = Tools.getFormatTime(time) + "T" + Tools.getTimeZone();
		clientTimeZone = Tools.getTimeZone();
		serverTime = time;
		numbers = StorageTools.getEventNumber(Tools.getContext());
		sessionId = Config.sessionId;

		ouid = "";
		vdid = "";
		idfa = "";
		deviceid = "";
		ndeviceid = "";

		networkState = Tools.isNetworkConnected(Tools.getContext()) ? 1 : 0;
		network = Tools.getNetworkType(Tools.getContext());
		wifiName = Tools.getWifiName(Tools.getContext());
		operator = Tools.getOperator(Tools.getContext());

		// The location is fetched even when tracking is off; it is used only when
		// Config.isTrackLocation is true and the result is non-null.
		Location location = Tools.getLocation();
		if (Config.isTrackLocation && location != null) {
			longitude = Tools.formatDouble(String.valueOf(location.getLongitude()), 6);
			latitude = Tools.formatDouble(String.valueOf(location.getLatitude()), 6);
			// Writes back into shared static Config state, so building a record also updates
			// Config.locationProvider for any other reader.
			Config.locationProvider = location.getProvider();
		}
		headset = Tools.getHeadSet(Tools.getContext());
		ip = Config.ip;

		// 自定义字段
		this.extraParam = extraParam;
	}

	/**
	 * Neither reads nor changes this object; the parsed record is a new one built by a fresh
	 * LogData.
	 */
	public BaseData fromLog(String log) {
		return new LogData().generateBaseData(log);
	}

	public JSONObject toJson() throws JSONException {
		return new JsonData().generateJson(this);
	}

	/**
	 * The eventScheme flag is passed to LogData unchanged; the subclasses override this and toJson
	 * but not toLogWithKeyValue.
	 */
	public String toLog(boolean eventScheme) {
		return new LogData().generateLog(this, eventScheme);
	}
	
	public String toLogWithKeyValue(boolean eventScheme) {
		return new LogData().generateLogWithKeyValue(this, eventScheme);
	}

	// ------------------------------
	public String getAppid() {
		return appid;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getEventType() {
		return eventType;
	}

	public String getGuid() {
		return guid;
	}

	public String getGdid() {
		return gdid;
	}

	public String getMac() {
		return mac;
	}

	public String getUuid() {
		return uuid;
	}

	public String getImei() {
		return imei;
	}

	public String getImsi() {
		return imsi;
	}

	public String getRguid() {
		return rguid;
	}

	public String getUsername() {
		return username;
	}

	public String getOuid() {
		return ouid;
	}

	public String getVdid() {
		return vdid;
	}

	public String getIdfa() {
		return idfa;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public String getNdeviceid() {
		return ndeviceid;
	}

	public String getOs() {
		return os;
	}

	public String getOsver() {
		return osver;
	}

	public String getPid() {
		return pid;
	}

	public String getAppname() {
		return appname;
	}

	public String getAppver() {
		return appver;
	}


	public String getSdkver() {
		return sdkver;
	}

	public String getBtype() {
		return btype;
	}

	public int getHt() {
		return ht;
	}

	public int getWt() {
		return wt;
	}

	public int getNetworkState() {
		return networkState;
	}

	public String getNetwork() {
		return network;
	}

	public String getWifiName() {
		return wifiName;
	}

	public String getOperator() {
		return operator;
	}

	public int getHeadset() {
		return headset;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	/**
	 * This value alone drives compareTo and equals.
	 */
	public long getTime() {
		return time;
	}

	public String getBrand() {
		return brand;
	}

	public String getClientTimeZone() {
		return clientTimeZone;
	}

	public String getFormatTime() {
		return formatTime;
	}

	public int getNumbers() {
		return numbers;
	}

	/**
	 * Equal to getTime unless setServerTime has been called.
	 */
	public long getServerTime() {
		return serverTime;
	}

	public String getSessionId() {
		return sessionId;
	}


	/**
	 * Returns the stored map itself: an empty HashMap after the no-arg constructor, or whatever
	 * the caller passed to the event constructor, including null.
	 */
	public Map<String, String> getExtraParam() {
		return extraParam;
	}

	public String getIp() {
		return ip;
	}
	
	/**
	 * 错误统计 *
	 **/
	public String getErrorname() {
		return errorname;
	}

	public String getErrorAppVersion() {
		return errorAppVersion;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public boolean isLocalCache() {
		return isLocalCache;
	}

	public String getHeartBeat() {
		return heartBeat;
	}
	
	
	public String getDate_type() {
		return date_type;
	}
	
	public String getResp_code() {
		return resp_code;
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

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setRguid(String rguid) {
		this.rguid = rguid;
	}

	public void setUsername(String username) {
		this.username = username;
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

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setNdeviceid(String ndeviceid) {
		this.ndeviceid = ndeviceid;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setOsver(String osver) {
		this.osver = osver;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setAppver(String appver) {
		this.appver = appver;
	}

	public void setSdkver(String sdkver) {
		this.sdkver = sdkver;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setBtype(String btype) {
		this.btype = btype;
	}

	public void setHt(int ht) {
		this.ht = ht;
	}

	public void setWt(int wt) {
		this.wt = wt;
	}

	public void setNetworkState(int networkState) {
		this.networkState = networkState;
	}

	public void setNetwork(String network) {
		this.network = network;
	}

	public void setWifiName(String wifiName) {
		this.wifiName = wifiName;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * Changes ordering and equality, but formatTime, clientTimeZone and serverTime keep their old
	 * values.
	 */
	public void setTime(long time) {
		this.time = time;
	}

	public void setFormatTime(String formatTime) {
		this.formatTime = formatTime;
	}

	public void setClientTimeZone(String clientTimeZone) {
		this.clientTimeZone = clientTimeZone;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}

	public void setNumbers(int numbers) {
		this.numbers = numbers;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setHeadset(int headset) {
		this.headset = headset;
	}

	/**
	 * Replaces the reference; the map is not copied, so later changes made by the caller show
	 * through.
	 */
	public void setExtraParam(Map<String, String> extraParam) {
		this.extraParam = extraParam;
	}

	/**
	 * 错误统计**
	 */
	public void setErrorname(String errorname) {
		this.errorname = errorname;
	}

	public void setErrorAppVersion(String errorAppVersion) {
		this.errorAppVersion = errorAppVersion;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public void setLocalCache(boolean isLocalCache) {
		this.isLocalCache = isLocalCache;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
	
	public void setHeartBeat(String heartBeat) {
		this.heartBeat = heartBeat;
	}
	
	
	public void setDate_type(String date_type) {
		this.date_type = date_type;
	}
	
	public void setResp_code(String resp_code) {
		this.resp_code = resp_code;
	}

	/**
	 * Null fields print as the word null, and extraParam prints through the map's own toString.
	 */
	@Override
	public String toString() {
		return "BaseData [eventType=" + eventType + ", appid=" + appid + ", pid=" + pid + ", guid=" + guid + ", gdid="
				+ gdid + ", appname=" + appname + ", appver=" + appver + ", brand=" + brand + ", btype=" + btype
				+ ", os=" + os + ", osver=" + osver + ", sdkver=" + sdkver + ", wt=" + wt + ", ht=" + ht + ", imei="
				+ imei + ", imsi=" + imsi + ", uuid=" + uuid + ", mac=" + mac + ", displayName=" + displayName
				+ ", rguid=" + rguid + ", username=" + username + ", time=" + time + ", formatTime=" + formatTime
				+ ", clientTimeZone=" + clientTimeZone + ", serverTime=" + serverTime + ", numbers=" + numbers
				+ ", sessionId=" + sessionId + ", ouid=" + ouid + ", vdid=" + vdid + ", idfa=" + idfa + ", deviceid="
				+ deviceid + ", ndeviceid=" + ndeviceid + ", network=" + network + ", networkState=" + networkState
				+ ", wifiName=" + wifiName + ", operator=" + operator + ", longitude=" + longitude + ", latitude="
				+ latitude + ", headset=" + headset + ", ip=" + ip + ", extraParam=" + extraParam + ", errorname="
				+ errorname + ", errorAppVersion=" + errorAppVersion + ", errorInfo=" + errorInfo + ", isLocalCache="
				+ isLocalCache + ", heartBeat=" + heartBeat + ", date_type=" + date_type
				+ ", resp_code=" + resp_code + "]";
	}

	
}
