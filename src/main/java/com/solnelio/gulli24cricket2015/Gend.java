/*
 * Simulates the delivered ball. Set places it at release and picks a random bounce point, and
 * GetTappa aims the velocity at that point. update advances one frame: before the hit, the ball
 * travels to the bounce point, rebounds and swings; after SetShot, it flies under gravity and
 * bounces along the ground. ResetBall moves it to 10,10.
 */
package com.solnelio.gulli24cricket2015;

public class Gend {
	public Gend(RiyaRenderer _mGR) {
		
		mGR = _mGR;
	}
	RiyaRenderer mGR;
	float x;
	float y;
	float z;
	float vx;
	float vy;
	float vz;
	float mTappaX;
	float mTappaY;
	float g = -0.003f;
	float mSwing;
	
	int mTapcnt = 0;
	int mReset =0;
	boolean isBallHit = false;
	float mTiming;
	
	void Set(float _x , float _y) {
		x = _x;
		y = _y;
		z = 0.2f;
		vx = 0f;
		vy = 0f;
		vz = 0.02f;
		mTappaX = S.randomRange(0.00f, 0.085f)-0.030f;
		mTappaY = -S.randomRange(0.40f, 0.65f);
		mTapcnt = 0;
		mTiming = 0;
		
		isBallHit = false;
		mReset = 0;
		GetTappa();
	}
	
	void GetTappa() {
		// Both points pass through root.XPos/YPos, so the aim angle is measured in that
		// transformed space.
		float dx = mGR.root.XPos(mTappaX) - mGR.root.XPos(x);
		float dy = mGR.root.YPos(mTappaY) - mGR.root.YPos(y);
		
		float ang = (float) mGR.root.GetAngle(dy, dx);
		vx =  (float) Math.sin(ang)*0.02567f;
		vy = -(float) Math.cos(ang)*0.04f;
		mSwing = S.randomRange(-0.005f, 0.007f);
		g = -0.003f;
	}
	void update() {
		z += vz;
	if (!isBallHit) {	
			
		// Once y passes mTappaY, mTapcnt counts frames. On the first such frame vy is halved and
		// reversed (-0.04 becomes 0.02), and from then on x drifts by mSwing instead of vx.
		if ( y >= mTappaY && mTapcnt == 0 ) {
			x += vx;
			y += vy;
		}else {
			mTapcnt++;
			x += mSwing;
			y += vy;
			if (mTapcnt == 1) {
				vy = -(vy*0.5F);
			}
			
			vy+=g;
		}
	}else {
		x+=vx;
		y+=vy;
		vy+=g;
		if(z < 0.2f){
			z = 0.2f;
		}
		// After a hit, up to three bounces are allowed: vy = |vy|·2.2 + 0.011 (so -0.02 becomes
		// 0.055) and vx drops by 40%. After that, falling faster than 0.02 sends the ball to
		// 100,100.
		if(vy < -0.01f){
			if(mTapcnt < 3){
				vy = Math.abs(vy)*2.2f+0.011f;
				vx*=0.6f;
				mTapcnt++;
			}else{
				if (vy < -0.02f) {
					y = 100;	
					x = 100;
				}
					
			}
		}
		
	}
	}
	
	void SetShot(float shotPower){
		
		float shotang = 0;
		
		// The angle bucket follows the bounce x: negative mTappaX gives angles that grow more
		// negative the further the bounce lies from 0, and small positive values lean negative
		// only when mSwing is below -0.003.
		if(mTappaX < 0) {
			if (mTappaX < 0 && mTappaX > -0.01f) {
				
				shotang = -S.randomRangeInt(5, 20);
				
			}else if (mTappaX < -0.01f &&mTappaX > -0.02f ) {
				
				shotang = -S.randomRangeInt(21, 35);
				
			}else {
				
				shotang = -S.randomRangeInt(36, 50);
				
			}
		}
			
		else{
			if (mTappaX >= 0 && mTappaX <= 0.02f) {
				
				
			if(mSwing<-0.003f){
				
				shotang = -S.randomRangeInt(5, 20);
			}else
				
				shotang = S.randomRangeInt(0, 10);
			}
			else if(mTappaX > 0.02f && mTappaX <= 0.04f){
				
				shotang = S.randomRangeInt(11, 25);
				
			}else{
				
				shotang = S.randomRangeInt(26, 40);
			}
		}
		shotang = (float) Math.toRadians(shotang);
		// With shotPower 1 and angle 0: vx = 0 and vy = 0.075. A power above 1 trims vx by 25%,
		// and a power below 0.7 resets bounces and doubles gravity.
		vx =  (float) Math.sin(shotang)*(7f*shotPower)*0.01f;
		vy =  (float) Math.cos(shotang)*(7.5f*shotPower)*0.01f;
		vz = -0.015f;
		isBallHit = true;
		
		
		if(shotPower > 1){
			vx = vx * 0.75f;
		}
		if(shotPower < 0.7f){
			mTapcnt = 0;
			g = -0.006f;
		}
	}
	
	void ResetBall(){
		y = 10;		
		x = 10;
		mTapcnt = 0;
		z = 0;
		isBallHit = false;
		
	}
	
}
