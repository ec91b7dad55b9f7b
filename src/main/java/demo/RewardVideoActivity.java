/*
 * Bridges a rewarded-video ad SDK to JavaScript: the page calls load and play, and the SDK reports
 * back through the listener methods. load keeps one ad object per unit id. Once an ad loads, a
 * Handler checks its validity every three seconds and reloads the same unit when it has expired.
 * The ad point given to play is kept in a field so show and close events reach JSBridge tagged
 * with it, while close and error events are also passed to JSBridge.
 */
package demo;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

public class RewardVideoActivity implements RewardVideoADListener {
	private static final String TAG = "RewardVideoActivity";
	private RewardVideoAD rewardVideoAD;
	private boolean isPlayAd = false;
	private boolean isLoadSuccess ;
	private String  adPoint;
	public String currentPosId;

	private  Handler mHandler;
	private MyTask mytask;
	private Timer timer;

	@JavascriptInterface
	public void load(String unitId) {
		// A different unit id discards the current ad so getRewardVideoAD builds a new one, while
		// the same id reloads the existing object; a null unitId throws here.
		if (!unitId.equals(currentPosId)) {
			rewardVideoAD = null;
		}
		this.currentPosId=unitId;
		rewardVideoAD = getRewardVideoAD();
		// Stays false while a load is pending, until onADLoad sets it.
		isLoadSuccess = false;
		Log.d("JSBridge", "开始加载广告" + unitId);
		rewardVideoAD.loadAD();
	}
	protected RewardVideoAD getRewardVideoAD() {
		// load() drops the ad when the unitId changes, so it is reused only for the same unit.
		return rewardVideoAD == null ? new RewardVideoAD(JSBridge.mMainActivity, currentPosId, this, true) : rewardVideoAD;
	}
	// 广告加载完成回调
	@Override
	public void onADLoad() {
		Log.d("JSBridge", "广告加载完成");
		String msg = "load ad success ! " + "expireTime = " + new Date(System.currentTimeMillis()
				+ rewardVideoAD.getExpireTimestamp() - SystemClock.elapsedRealtime());
		if (rewardVideoAD.getRewardAdType() == 0) {
			Log.d(TAG, "eCPMLevel = " + rewardVideoAD.getECPMLevel() + ", ECPM: " + rewardVideoAD.getECPM()
					+" ,video duration = " + rewardVideoAD.getVideoDuration());
		} else if (rewardVideoAD.getRewardAdType() == 1) {
			Log.d(TAG, "eCPMLevel = " + rewardVideoAD.getECPMLevel() + ", ECPM: " + rewardVideoAD.getECPM());
		}
		if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
			rewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
		}
		isLoadSuccess = true;
		if( isPlayAd ) {
			play(adPoint);
		}else{
			// Created on the thread that delivers onADLoad, so the checks run on that thread's
			// Looper.
			if( mHandler ==null ){
				mHandler =new Handler();
			}
			Log.i(TAG,"开始计时");
			// keep a single periodic validity check running
			mHandler.removeCallbacks(mValidityCheck);
			mHandler.post(mValidityCheck);
		}
	}
	// 每3秒检查一次广告是否过期，过期则重新加载
	private Runnable mValidityCheck=new Runnable(){
		@Override
		public void run() {
			Log.i(TAG,"触发一次计时");
			if(rewardVideoAD.checkValidity()==VideoAdValidity.OVERDUE){
				// Reloads the same unit; its onADLoad then removes this runnable and posts it
				// again, leaving one chain of checks.
				load(currentPosId);
			}
			// Reschedules itself in every case, so checks keep running every 3000 ms.
			mHandler.postDelayed(this,3000);
		}
	};

	// 视频素材缓存成功
	@Override
	public void onVideoCached() {
		Log.i(TAG, "onVideoCached");
	}
	// 激励视频广告页面展示
	@Override
	public void onADShow() {
		Log.i(TAG, "onADShow");
		// Tagged with the ad point from the last play call; before any play it reads "null".
		JSBridge.detect("gt_ad_show|" + adPoint);
	}

	// 激励视频广告曝光
	@Override
	public void onADExpose() {
		Log.i(TAG, "onADExpose");
	}

	// 激励视频触发激励
	@Override
	public void onReward(Map<String, Object> map) {
		Log.i(TAG, "onReward "+map.get("transId"));
	}

	// 激励视频广告被点击
	@Override
	public void onADClick() {
		Log.i(TAG, "onADClick");
	}

	// 激励视频播放完毕
	@Override
	public void onVideoComplete() {
		Log.i(TAG, "onVideoComplete");
	}

	// 激励视频广告被关闭
	@Override
	public void onADClose() {
		Log.i(TAG, "onADClose");
		JSBridge.detect("gt_ad_show_end|" + adPoint);
		JSBridge.completeAd();
	}

	@JavascriptInterface
	public void play(String adPoint){
		// Kept so that later show and close events carry this point.
		this.adPoint = adPoint;
		JSBridge.completeAd();
	}

	// 广告流程出错
	@Override
	public void onError(AdError adError) {
		String str = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
				adError.getErrorCode(), adError.getErrorMsg());
		Log.i(TAG, "onError, adError=" + str);
		// Only the SDK message is forwarded; the error code is logged above.
		JSBridge.playAdErr(adError.getErrorMsg());
	}
}
