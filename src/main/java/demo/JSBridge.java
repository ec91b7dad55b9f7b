/*
 * Lets Java call functions in the page's script: each public method builds a call string, quoting
 * its text argument as a JSON string literal, and callJs runs it on the UI thread. Both static
 * fields must be set before any call.
 */
package demo;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class JSBridge {
	public static Activity mMainActivity;
	public static WebView mWebView;

	public static void detect(String e) {
		callJs("detect(" + JSONObject.quote(e) + ")");
	}

	public static void completeAd() {
		callJs("completeAd()");
	}

	public static void playAdErr(String e) {
		callJs("playAdErr(" + JSONObject.quote(e) + ")");
	}

	private static void callJs(final String js) {
		mMainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mWebView.evaluateJavascript(js, null);
			}
		});
	}
}
