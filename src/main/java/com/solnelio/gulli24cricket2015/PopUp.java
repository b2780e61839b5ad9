/*
 * Drives three animations with s as the scale: a pop-up that grows, launches a bouncing point and
 * then shrinks; particles that fall and fade; and a score label that grows, holds and shrinks.
 */
package com.solnelio.gulli24cricket2015;

public class PopUp {

	int mWaitTime = 0;
	int popNo;
	int No;
	int mType;
	float y = 100;
	float x = 100;
	float s;
	float sx;
	
	public PopUp() {
		
	}
	
	float bx;
	float by;
	
	float bvx;
	float bvy;
	
	float cx;
	float cy;
	
	void Set(float _x , float _y , int _no) {
		
		x = _x;
		y = _y;
		popNo = _no;
		s = 0.2f;
		sx = 1.2f;
		bx = x - 0.25f;
		by = y - 0.1f;
		
		bvx = 0.015f;
		bvy = 0.045f;
		cy = 10f;
		cx = 10f;
		mWaitTime = 0;
	}
	
	void update() {
	
	
		// Starting from 0.2 at ×1.2 per frame, s exceeds 1.5 after 12 frames and snaps to exactly
		// 1, so the == test below holds.
		if (s > 1.5f) {
			s = 1;
			sx = 1;
		}
		
		if(s == 1){
		
			if(bx > -1 && bx < 1){
		
				bx += bvx;
				by += bvy;
				bvy -= 0.005f;
				
			}
			// bvy falls 0.005 per frame from 0.045, so after 12 frames it reaches -0.015. The
			// point's last position is then copied to cx,cy, and it is parked outside -1..1 so it
			// stops moving.
			if(bvy < -0.010f){
					
				
				cx = bx+0.02f;
				cy = by+0.05f;
				by = 10f;
				bx = 10f;
				bvy = 0.000f;
				bvx = 0.000f;
				} else {
			
					mWaitTime++;
					if(mWaitTime > 40 ){
						
						sx = 0.5f;
						
					}
				}
			
		}
				
				// The check runs before the multiply, so the reset happens on the frame after s
				// drops below 0.1.
				if( s < 0.1f ){
					
					y = 100;
					x = 100;
				}
		
		s *= sx;
		
		
	}
	
	float vx;
	float vy;
	void SetParticle(float _x , float _y , float _vx , float _vy , int l , int _type){
		s = 1f;
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		No = S.mRand.nextInt(l);
		mType = _type;
		
	}
	
	void updateParticle(){
			
		x += vx;
		vy -= 2.043f/1000f;
		y += vy;
		// s falls 0.02 per frame from 1, so a particle hides after about 45 frames.
		s -= 0.02f;
		
		if( s < 0.1f ){
			
			y = -100;
			x = -100;
			vy = 0f;
		}
	
	}
	
	void SetScoreAni(int _no){
		
		s = 0.1f;
		sx = 1.2f;
		No = _no;
		mWaitTime = 0;
		
	}
	
	void UpdateScoreAni(){
		
			// From 0.1, about 16 growth frames pass before s is pinned at 1; it holds for 40
			// frames, then halves each frame and is zeroed below 0.1.
			if (s > 1.8f) {
				
				s = 1;
				sx = 1;
				
			}
			if (s == 1) {
				
				mWaitTime++;
				if(mWaitTime > 40 ){
					
					sx = 0.5f;
				}
			}
			
			s *= sx;
			
			if( s < 0.1f ){
				
				s = 0;
			}
	}
	
	
}
