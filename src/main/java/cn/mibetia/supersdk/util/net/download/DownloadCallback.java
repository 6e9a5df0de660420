/*
 * Reports whether a download finished, with the resulting file and its size.
 */
package cn.mibetia.supersdk.util.net.download;

import java.io.File;

public interface DownloadCallback {

    void onDownloadFinished(boolean success, File file, long size);
}
