package cn.mibetia.superh5sdk.open;

/**
 * SDK 通过它让游戏页面加载 URL (如 javascript: 回调)
 */
public interface SuperH5WebViewCallback {

    void onLoadUrl(String url);
}
