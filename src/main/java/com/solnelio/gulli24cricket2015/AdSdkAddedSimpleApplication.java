/*
 * Keeps the running application in a static field for getInstance, and writes each screen view and
 * event to the log under the tag Analytics, one line per call.
 */
package com.solnelio.gulli24cricket2015;

import android.app.Application;
import android.util.Log;

/** The game's application: records screen views and events to the log. */
public class AdSdkAddedSimpleApplication extends Application {

	static final String TAG = "Analytics";

	private static AdSdkAddedSimpleApplication mInstance;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set only here, so getInstance returns null until Android has created the application.
		mInstance = this;
	}

	public static AdSdkAddedSimpleApplication getInstance() {
		return mInstance;
	}

	public void trackScreenView(String screenName) {
		Log.i(TAG, "screen view: " + screenName);
	}

	public void trackEvent(String category, String action, String label) {
		Log.i(TAG, "event: " + category + " / " + action + " / " + label);
	}
}
