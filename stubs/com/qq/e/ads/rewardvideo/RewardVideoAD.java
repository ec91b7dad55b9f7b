// Stand-in for the ad SDK's reward video ad: it reaches no server and shows no ad.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

public class RewardVideoAD {
	private String posId;
	private RewardVideoADListener listener;
	private long expireTimestamp;
	private DownloadConfirmListener downloadConfirmListener;

	public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
		this.posId = posId;
		this.listener = listener;
	}

	/**
	 * Reports either load success or an empty-posId error through a post to the main looper, with
	 * no network request, whereas the SDK fetches the ad from its server.
	 */
	public void loadAD() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (posId.isEmpty()) {
					listener.onError(new AdError(4001, "posId is empty"));
				} else {
					expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000;
					listener.onADLoad();
				}
			}
		});
	}

	public VideoAdValidity checkValidity() {
		return SystemClock.elapsedRealtime() > expireTimestamp ? VideoAdValidity.OVERDUE : VideoAdValidity.VALID;
	}

	public long getExpireTimestamp() {
		return expireTimestamp;
	}

	public int getRewardAdType() {
		return 0;
	}

	public int getECPM() {
		return 100;
	}

	public String getECPMLevel() {
		return "A";
	}

	public int getVideoDuration() {
		return 15000;
	}

	public void setDownloadConfirmListener(DownloadConfirmListener downloadConfirmListener) {
		this.downloadConfirmListener = downloadConfirmListener;
	}
}
