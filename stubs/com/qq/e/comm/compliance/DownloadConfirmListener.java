// Stand-in for the ad SDK's download-confirm listener.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
