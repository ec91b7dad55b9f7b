/*
 * Holds a static flag, false by default, and one shared DownloadConfirmListener with no overrides.
 */
package demo;

import com.qq.e.comm.compliance.DownloadConfirmListener;

public class DownloadConfirmHelper {
	public static boolean USE_CUSTOM_DIALOG = false;
	public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
	};
}
