/*
 * Gives each activity one Play services client, made in onCreate, so getApiClient and isSignedIn
 * work only after onCreate has run. A user-initiated sign-in connects and then reports through one
 * of the two abstract callbacks.
 */
package com.solnelio.gulli24cricket2015;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Activity with the Play Games sign-in: a user-initiated sign-in ends in onSignInSucceeded or
 * onSignInFailed.
 */
public abstract class LeaderActivity extends Activity {

	private GoogleApiClient mApiClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApiClient = new GoogleApiClient();
	}

	public GoogleApiClient getApiClient() {
		return mApiClient;
	}

	public boolean isSignedIn() {
		return mApiClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		mApiClient.connect();
		// The callback is chosen by whether the client is connected as soon as connect returns,
		// within the same call.
		if (mApiClient.isConnected())
			onSignInSucceeded();
		else
			onSignInFailed();
	}

	public abstract void onSignInSucceeded();

	public abstract void onSignInFailed();
}
