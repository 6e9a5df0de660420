/*
 * Carries the game URL from initialization; only a getter is declared, and no setter exists.
 */
package cn.mibetia.superh5sdk.open;

/**
 * 初始化结果
 */
public class InitInfo {
    /**
     * SDK下发的游戏地址，为空时使用配置的 GameUrl
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
