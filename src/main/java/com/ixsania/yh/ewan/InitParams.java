/*
 * Holds SDK and cache settings parsed from config lines of the form Name=Value. The constructor
 * applies defaults first, then overwrites each field whose name matches one of seven known keys.
 * Unknown names, blank lines and lines without '=' are skipped, and a later duplicate key wins.
 * Setters let the game activity replace values after parsing, such as the resolved game URL.
 */
package com.ixsania.yh.ewan;

import android.util.Log;

import com.ixsania.yh.ewan.utils.StringUtil;

import java.util.List;

/********************************************
 * 类的描述: 初始化参数
 ********************************************/
public class InitParams {
	private String appId;
	private String signKey;
	private String packetId;
	private String gameUrl;

	private boolean enableCache;
	private long maxCacheSize;

	private boolean clearCache;

	public InitParams(List<String> configs) {
		setDefault();
		// A null or empty list leaves every field at its default.
		if (configs == null || configs.isEmpty()) {
			return;
		}
		
		String line;
		for (int i=0; i<configs.size(); i++){
			line = configs.get(i);
			if (StringUtil.isEmpty(line)) {
				continue;
			}

			// Only the whole line is trimmed, not the parts around '='. So "AppId = 7" gives the
			// name "AppId " and matches no key.
			line = line.trim();
			if (!line.contains("=")) {
				continue;
			}
			String configName = line.split("=", 2)[0];
			String configValue = line.split("=", 2)[1];

			if (configName.equals("AppId")) {
				appId = configValue;
			} else if (configName.equals("SignKey")) {
				signKey = configValue;
			} else if (configName.equals("PacketId")) {
				packetId = configValue;
			} else if (configName.equals("GameUrl")) {
				gameUrl = configValue;
			} else if (configName.equals("EnableCache")) {
				// Any value other than exactly "1" turns caching off, including "true" or "01".
				enableCache = configValue.equals("1");
			} else if (configName.equals("MaxCacheSize")) {
				// A non-numeric value throws NumberFormatException out of the constructor.
				maxCacheSize = Long.parseLong(configValue);
			} else if (configName.equals("ClearCache")) {
				clearCache = configValue.equals("1");
			}
		}

		if (packetId.equals("10000")) {
			// the sign key is left out of the log
			Log.d("cw_demo", "InitParams [appId=" + appId + ", packetId=" + packetId + ", gameUrl=" + gameUrl + ", enableCache=" + enableCache + ", clearCache=" + clearCache + ", maxCacheSize=" + maxCacheSize + "]");
		}
	}

	/**
	 * Defaults are empty strings, caching on, a max cache size of 0 and no cache clearing. This
	 * guarantees packetId is non-null for the equals check after parsing.
	 */
	private void setDefault() {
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
		return "InitParams [appId=" + appId + ", signKey=" + signKey + ", packetId=" + packetId + ", gameUrl=" + gameUrl + ", enableCache=" + enableCache + ", clearCache=" + clearCache + ", maxCacheSize=" + maxCacheSize + "]";
	}

}
