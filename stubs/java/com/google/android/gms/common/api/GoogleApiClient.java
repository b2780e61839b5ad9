package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services client (a sign-in service, not rebuilt here): connecting
 * signs one local player in at once.
 */
public class GoogleApiClient {

	private boolean mConnected = false;

	public void connect() {
		mConnected = true;
	}

	public boolean isConnected() {
		return mConnected;
	}
}
