/*
 * Turns a list of key=value text lines into the game's startup settings, starting from defaults so
 * absent keys keep a known value. Recognised keys are AppId, SignKey, PacketId, GameUrl,
 * EnableCache, MaxCacheSize and ClearCache; other keys are ignored, and the setters let callers
 * overwrite parsed values afterwards.
 */
package com.tencent.tmgp.h5xhssfyyb;

import android.util.Log;

import com.ixsania.yh.ewan.utils.StringUtil;

import java.util.List;

public class InitParams {
	private String appId;
	private String signKey;
	private String packetId;
	private String gameUrl;
	private boolean enableCache;
	private boolean clearCache;
	private long maxCacheSize;

	/**
	 * A null or empty list leaves every default. Only the whole line is trimmed; it is split at
	 * the first '=', so "GameUrl=a=b" gives key GameUrl and value "a=b". "AppId = 5" gives the key
	 * "AppId " and matches nothing. Lines without '=' are skipped, and a repeated key keeps its
	 * last value.
	 */
	public InitParams(List<String> lines){
		setDefault();
		if(lines == null || lines.isEmpty()){
			return;
		}
		for(String line : lines){
			if(StringUtil.isEmpty(line)) continue;
			line = line.trim();
			if(line.contains("=")){
				String key = line.split("=",2)[0];
				String value = line.split("=",2)[1];
				if(key.equals("AppId")){
					appId = value;
				}else if(key.equals("SignKey")){
					signKey = value;
				}else if(key.equals("PacketId")){
					packetId = value;
				}else if(key.equals("GameUrl")){
					gameUrl = value;
				}else if(key.equals("EnableCache")){
					// Only the exact value "1" enables caching; "true" or "yes" turns it off,
					// although the default is on.
					enableCache = value.equals("1");
				}else if(key.equals("MaxCacheSize")){
					// A non-numeric value throws NumberFormatException out of the constructor, so
					// no InitParams is created.
					maxCacheSize = Long.parseLong(value);
				}else if(key.equals("ClearCache")){
					clearCache = value.equals("1");
				}
			}
		}

		// packetId is never null here, because the default is "" and split always yields a value
		// string.
		if(packetId.equals("10000")){
			Log.d("cw_demo",toString());
		}
	}

	private void setDefault() {
		// Empty strings mean the key was not supplied; caching defaults to on with size 0, and
		// clearing the cache defaults to off.
		appId = "";
		signKey = "";
		packetId = "";
		gameUrl = "";
		enableCache = true;
		maxCacheSize = 0;
		clearCache = false;
	}

	public String getAppId() {
		return appId;
	}

	public String getGameUrl() {
		return gameUrl;
	}

	public long getMaxCacheSize() {
		return maxCacheSize;
	}

	public String getPacketId() {
		return packetId;
	}

	public String getSignKey() {
		return signKey;
	}

	public boolean isClearCache() {
		return clearCache;
	}

	public boolean isEnableCache() {
		return enableCache;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setClearCache(boolean clearCache) {
		this.clearCache = clearCache;
	}

	public void setEnableCache(boolean enableCache) {
		this.enableCache = enableCache;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}

	public void setMaxCacheSize(long maxCacheSize) {
		this.maxCacheSize = maxCacheSize;
	}

	public void setPacketId(String packetId) {
		this.packetId = packetId;
	}

	public void setSignKey(String signKey) {
		this.signKey = signKey;
	}

	@Override
	public String toString() {
		// the sign key is masked so it never reaches the log
		return "InitParams [appId=" + appId + ", signKey=" + (StringUtil.isEmpty(signKey) ? "" : "***")
				+ ", packetId=" + packetId + ", gameUrl=" + gameUrl
				+ ", enableCache=" + enableCache + ", clearCache=" + clearCache
				+ ", maxCacheSize=" + maxCacheSize + "]";
	}
}
