package com.ucweb.union.mediation;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the UC Union ad SDK (an ad service, not rebuilt here): it logs each interstitial
 * request and loads no ad, as there is no ad network here.
 */
public class MediationInterstitial {

	static final String TAG = "MediationInterstitial";

	public MediationInterstitial(Context context) {
	}

	public void loadAd(MediationAdRequest request) {
		Log.i(TAG, "loadAd " + request.mPubId + ": no ad network, no ad");
	}
}
