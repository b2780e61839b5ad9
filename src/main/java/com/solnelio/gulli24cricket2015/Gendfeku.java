/*
 * Animates the bowler's run-up. Every third Update call advances the frame until the last bowler
 * texture. On reaching frame 6, it releases the ball slightly offset from the bowler, adds one
 * ball, and recomputes completed overs (12 balls give 2 overs).
 */
package com.solnelio.gulli24cricket2015;

public class Gendfeku {
	
	
	float x;
	float y;
	boolean isThrough = false;
	int Count = 0;
	int mBowlAni = 0;
	RiyaRenderer mGR;
	public Gendfeku(RiyaRenderer _mGR) {
		
		mGR = _mGR;
		
	}
	void set(float _x , float _y) {
		
		x = _x;
		y = _y;
		isThrough = false;
		mBowlAni = 0;
		Count = 0;
		
	}
	
		void Update() {
			
			Count++;
			if (Count % 3 == 0 && mBowlAni < mGR.mTex_Bowler.length-1)
			{
				mBowlAni++;
			
					
				
				if (mBowlAni == 6 ) {
					isThrough = true;
					mGR.mBall.Set(x - 0.01f, y + 0.06f);
					mGR.moverBall++;
					mGR.mnoOver = mGR.moverBall / 6;
				}
			}
		}
	
	
	void Reset() {
		mBowlAni = 0;
		Count = 0;
		isThrough = false;
		
	}

}
