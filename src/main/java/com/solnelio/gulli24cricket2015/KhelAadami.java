/*
 * Tracks the batsman: update steps mBatAni once per call while isBatHit is set, stopping at the
 * last frame of that shot's texture row, and Reset clears it for the next delivery.
 */
package com.solnelio.gulli24cricket2015;

public class KhelAadami {
	RiyaRenderer mGR;
	public KhelAadami(RiyaRenderer _mGR) {
	
		mGR = _mGR;
	}
	
	int mBatAni = 0;
	boolean isBatHit = false;
	int mShotNo;

	void update(int shot) {
		if(isBatHit && mBatAni < mGR.mTex_BatsMan[shot].length-1){
			
			mBatAni++;
		}
			
		}
	
	void Reset() {
		mBatAni = 0;
		isBatHit = false;
		mShotNo = 0;
	}
}
