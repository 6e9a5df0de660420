/*
 * Holds the app id, sign key and packet id passed to SdkApi.init. Only appId has a getter; signKey
 * and packetId are only set here.
 */
package cn.mibetia.supersdk.open;

/**
 * 初始化参数
 */
public class InitInfo {
    private String appId;
    private String signKey;
    private String packetId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }
}
