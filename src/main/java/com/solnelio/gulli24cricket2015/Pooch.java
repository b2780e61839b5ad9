package com.solnelio.gulli24cricket2015;

/** One segment of the ball's trail: position x, y and drawn scale z. */
public class Pooch {

	float x;
	float y;
	float z;

	void settail(float _x, float _y, float _z) {
		x = _x;
		y = _y;
		z = _z;
	}

	/**
	 * Shrinks the segment each frame. Once it is too small to show it is parked off screen with x
	 * equal to y, which marks it free for GameGroup.setTail.
	 */
	void updatetail() {
		z *= 0.85f;
		if (z < 0.1f) {
			x = 100;
			y = 100;
		}
	}
}
