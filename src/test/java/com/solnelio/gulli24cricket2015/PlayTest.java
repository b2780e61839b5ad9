/*
 * Plays matches on screen 2 through real frames and taps, and also calls the rule methods directly
 * with hand-set state. startMatch reaches play the way a player does, through over selection 7 and
 * then target 8. ballInFlight freezes the bowler after release so that the test can move the ball.
 * GameTest seeds the random generator with 7, so frame counts such as 17 repeat.
 */
package com.solnelio.gulli24cricket2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.os.Looper;

import com.solnelio.hututu.gulli24cricket2015.R;

/** A match on screen 2, and the rules that it rests on. */
public class PlayTest extends GameTest {

	/**
	 * Log tag counted to see how many interstitials were requested.
	 */
	static final String ADS = "MediationInterstitial";

	/** Picks 5 overs and continues from the target screen, as a player does. */
	void startMatch() {
		show(7);
		// The first tap picks 5 overs on screen 7, and the second continues from screen 8.
		tap(0, -0.119f);
		tap(0, -0.369f);
		assertEquals(2, S.GameScreen);
	}

	/** A bowler past his release, so that only the ball moves. */
	Gend ballInFlight() {
		mGR.mBowler.isThrough = true;
		mGR.mBowler.mBowlAni = mGR.mTex_Bowler.length - 1;
		return mGR.mBall;
	}

	@Test
	public void theBowlerBowlsADelivery() {
		startMatch();
		// With seed 7 the release comes on the 18th frame, not yet after 17, and counts as the
		// first ball of the over.
		frames(17);
		assertFalse(mGR.mBowler.isThrough);
		frames(1);
		assertTrue(mGR.mBowler.isThrough);
		assertEquals(1, mGR.moverBall);
		float y = mGR.mBall.y;
		frames(3);
		// After release the ball's y falls, so it travels down the screen towards the batsman.
		assertTrue(mGR.mBall.y < y);
	}

	@Test
	public void aTapSwingsTheBatOncePerBall() throws Exception {
		hearSounds();
		startMatch();
		// A tap starts the swing. After 10 frames the shot's animation sits on its last frame, and
		// a second tap during the same ball adds no swing sound.
		tap(0, 0);
		assertTrue(mGR.mBatsMan.isBatHit);
		frames(10);
		assertEquals(mGR.mTex_BatsMan[mGR.mBatsMan.mShotNo].length - 1, mGR.mBatsMan.mBatAni);
		tap(0, 0);
		assertEquals(1, made(R.drawable.batswing));
		// Waits for the next delivery, that is a counted ball with the bowler not yet through
		// again.
		while (mGR.moverBall == 0 || mGR.mBowler.isThrough)
			frames(1);
		// The new ball clears isBatHit, so the next tap swings and plays the sound again.
		assertFalse(mGR.mBatsMan.isBatHit);
		tap(0, 0);
		assertEquals(2, made(R.drawable.batswing));
	}

	@Test
	public void aWellTimedTapHitsTheBall() {
		startMatch();
		Gend b = mGR.mBall;
		// Taps only inside a window of the ball's flight: after more than one bounce, at or below
		// the pitch point, and with z from 0.53 to 0.73. The 400 frames bound the loop.
		for (int i = 0; i < 400 && !b.isBallHit; i++) {
			if (!mGR.mBatsMan.isBatHit && mGR.mBowler.isThrough && b.mTapcnt > 1 && b.y <= b.mTappaY
					&& b.z > 0.53f && b.z <= 0.73f)
				tap(0, 0);
			frames(1);
		}
		assertTrue(b.isBallHit);
		// A hit sends the ball up the screen, with vy above zero.
		assertTrue(b.vy > 0);
	}

	@Test
	public void aHitBallOnATargetZoneScoresWithPopupAndScoreAnimation() {
		startMatch();
		Gend b = ballInFlight();
		b.isBallHit = true;
		// Timing 1.25 with the ball falling slowly onto zone 8, the girl's window. One frame
		// scores 4, shows popup 6 at that zone, starts score animation 2 and ends the hit.
		b.mTiming = 1.25f;
		b.x = S.points[0][8];
		b.y = S.points[1][8];
		b.vx = 0;
		b.vy = -0.006f;
		frames(1);
		assertEquals(4, mGR.mScore);
		assertEquals(6, mGR.mPopUp.popNo);
		assertEquals(S.points[0][8], mGR.mPopUp.x, 0);
		assertEquals(2, mGR.mScoreAni.No);
		assertTrue(mGR.mScoreAni.s > 0);
		assertFalse(b.isBallHit);

		// Timing 0.45 on zone 20, the dog, adds 2 through GameColli alone (4 to 6) with popup 1.
		b.isBallHit = true;
		b.mTiming = 0.45f;
		b.x = S.points[0][20];
		b.y = S.points[1][20];
		b.vy = -0.003f;
		root.GameColli();
		assertEquals(6, mGR.mScore);
		assertEquals(1, mGR.mPopUp.popNo);
	}

	@Test
	public void aBallOnTheStumpsCostsOneWicketPerBall() {
		startMatch();
		Gend b = ballInFlight();
		// The ball is placed at stump height y -0.77, past its pitch point at -0.6, with z 0.79.
		b.x = 0;
		b.y = -0.77f;
		b.vy = 0;
		b.mSwing = 0;
		b.mTappaY = -0.6f;
		b.mTapcnt = 5;
		b.z = 0.79f;
		// A 5-over match has 3 wickets. Three frames leave 2 wickets, 1 out and no runs, so one
		// ball costs one wicket only.
		frames(3);
		assertEquals(2, mGR.mTotalWicket);
		assertEquals(1, mGR.mOut);
		assertEquals(0, mGR.mScore);
	}

	@Test
	public void reachingTheTargetWinsRunningOutLosesEachWithAnInterstitial() {
		startMatch();
		// Reaching the target ends on win screen 6. Idling the main looper runs the interstitial
		// request, the second ADS entry after the one from the start.
		mGR.mScore = mGR.mTargetScr;
		while (S.GameScreen == 2)
			frames(1);
		assertEquals(6, S.GameScreen);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, logs(ADS));

		startMatch();
		// No wickets left ends on lose screen 5, with a third request.
		mGR.mTotalWicket = 0;
		while (S.GameScreen == 2)
			frames(1);
		assertEquals(5, S.GameScreen);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, logs(ADS));
	}

	@Test
	public void overWinChecksAWinBeforeALossAndLosesByOversOrWickets() {
		// Target 50 in 3 overs with 1 wicket. At 49 runs after over 2, ball 17, play goes on, and
		// after over 3, ball 18, the match is lost. With no wickets it is lost mid-match. At 50
		// runs with overs done and no wickets it is won, so a win is checked before a loss.
		mGR.mTargetScr = 50;
		mGR.mTotalOver = 3;
		mGR.mTotalWicket = 1;
		mGR.mScore = 49;
		mGR.mnoOver = 2;
		mGR.moverBall = 17;
		S.GameScreen = 2;
		root.OverWin();
		assertEquals(2, S.GameScreen);
		mGR.mnoOver = 3;
		mGR.moverBall = 18;
		root.OverWin();
		assertEquals(5, S.GameScreen);
		S.GameScreen = 2;
		mGR.mnoOver = 1;
		mGR.moverBall = 6;
		mGR.mTotalWicket = 0;
		root.OverWin();
		assertEquals(5, S.GameScreen);
		S.GameScreen = 2;
		mGR.mnoOver = 3;
		mGR.mScore = 50;
		root.OverWin();
		assertEquals(6, S.GameScreen);
	}

	@Test
	public void addRunAddsItsRunsNothingFromFourOnAndFoursAndSixesCheer() throws Exception {
		hearSounds();
		// AddRun gives 2, 3, 4 and 6 runs for r 0 to 3 and nothing for 4, making totals 2, 5, 9,
		// 15, 15. The 4 and the 6 each play the six sound, which makes two players.
		int[] total = { 2, 5, 9, 15, 15 };
		for (int r = 0; r < 5; r++) {
			root.AddRun(r);
			assertEquals(total[r], mGR.mScore);
		}
		assertEquals(2, made(R.drawable.six));
	}

	@Test
	public void theShotFollowsThePitchBands() {
		// Pitch x to shot: -0.03 and -0.015 give 3, -0.01 gives 4, 0 and 0.02 give 1, 0.03 and
		// 0.04 give 0, and 0.05 gives 2.
		float[] pitch = { -0.03f, -0.015f, -0.01f, 0f, 0.02f, 0.03f, 0.04f, 0.05f };
		int[] shot = { 3, 3, 4, 1, 1, 0, 0, 2 };
		for (int i = 0; i < pitch.length; i++) {
			mGR.mBall.mTappaX = pitch[i];
			root.GetBatsmanShot();
			assertEquals("pitch " + pitch[i], shot[i], mGR.mBatsMan.mShotNo);
		}
	}

	@Test
	public void setTargetWithAnUnknownValueClearsTheMatch() {
		// Value 3 sets a target from 165 to 200. Value 4 zeroes target, overs and wickets, yet the
		// screen still moves to 8.
		mGR.SetTarget(3);
		assertTrue(mGR.mTargetScr >= 165 && mGR.mTargetScr <= 200);
		mGR.SetTarget(4);
		assertEquals(0, mGR.mTargetScr + mGR.mTotalOver + mGR.mTotalWicket);
		assertEquals(8, S.GameScreen);
	}

	@Test
	public void onlyAWeakShotRestartsTheBouncesAndFallsFaster() {
		Gend b = mGR.mBall;
		// With pitch 0.03, timing 1.25 keeps the bounce count at 9 and gravity at -0.003 and sends
		// the ball up and right. Timing 0.45 resets the count to 0 and doubles gravity to -0.006.
		b.mTappaX = 0.03f;
		b.mTapcnt = 9;
		b.SetShot(1.25f);
		assertEquals(9, b.mTapcnt);
		assertEquals(-0.003f, b.g, 0);
		assertTrue(b.vx > 0 && b.vy > 0);
		b.SetShot(0.45f);
		assertEquals(0, b.mTapcnt);
		assertEquals(-0.006f, b.g, 0);
	}

	@Test
	public void everyKindOfShotCanComeDownOnATargetZone() {
		Gend b = ballInFlight();
		for (float timing : new float[] { 1.25f, 0.85f, 0.45f }) {
			boolean onZone = false;
			for (int k = 0; k < 50 && !onZone; k++) {
				// Each try resets the ball with Set and places it just below its pitch point. It
				// then steps update and GameColli by hand until the hit ends or 300 steps pass. A
				// score above zero with the popup on a zone centre counts as a landing, with up to
				// 50 tries per timing.
				b.Set(-0.01f, -0.039f);
				b.x = b.mTappaX;
				b.y = b.mTappaY - 0.05f;
				b.z = 0.65f;
				b.mTapcnt = 3;
				b.mTiming = timing;
				b.SetShot(timing);
				mGR.mScore = 0;
				for (int f = 0; f < 300 && b.isBallHit; f++) {
					b.update();
					root.GameColli();
				}
				for (int i = 0; i < S.points[0].length; i++)
					onZone |= mGR.mScore > 0 && mGR.mPopUp.x == S.points[0][i]
							&& mGR.mPopUp.y == S.points[1][i];
			}
			assertTrue("timing " + timing, onZone);
		}
	}
}
