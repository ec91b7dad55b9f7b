/*
 * Hosts a WebView with JavaScript enabled that shows the bundled index.html. It stores the
 * activity and the view in JSBridge so native code can call into the page, and exposes a
 * RewardVideoActivity to page script as RewardVideo.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		JSBridge.mMainActivity = this;
		JSBridge.mWebView = webView;
		webView.addJavascriptInterface(new RewardVideoActivity(), "RewardVideo");
		webView.loadUrl("file:///android_asset/index.html");
		setContentView(webView);
	}
}
