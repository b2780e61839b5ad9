/*
 * Drives Chaalu through Robolectric. Pausing stores the match in the preferences file X and a
 * fresh activity restores it on pause screen 4. The start requests one interstitial unless addFree
 * is set, and it logs a screen view and an event. Play Games calls reach the log only once signed
 * in.
 */
package com.solnelio.gulli24cricket2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import android.content.SharedPreferences;

import com.google.android.gms.games.Games;
import com.solnelio.hututu.gulli24cricket2015.R;

/** What Chaalu does as an activity: saving, ads, analytics and Play Games. */
public class ActivityTest extends GameTest {

	@Test
	public void pausingStoresTheMatchAndResumingRestoresItOnThePauseScreen() {
		show(2);
		mGR.mScore = 33;
		mGR.mTargetScr = 90;
		mGR.mBall.mTappaX = 0.03f;
		// Screen 2 was shown, yet the file holds screen 4, so pausing saves the pause screen.
		controller.pause();
		SharedPreferences prefs = game.getSharedPreferences("X", 0);
		assertEquals(4, prefs.getInt("screen", 0));
		assertEquals(33, prefs.getInt("mScore", 0));

		// A second activity built from scratch reads the saved values back into its own new
		// renderer.
		RiyaRenderer again = Robolectric.buildActivity(Chaalu.class).setup().get().mGR;
		assertEquals(4, S.GameScreen);
		assertEquals(33, again.mScore);
		assertEquals(90, again.mTargetScr);
		assertEquals(0.03f, again.mBall.mTappaX, 0);
	}

	@Test
	public void theStartRequestsOneInterstitialNoneWhenAddFree() {
		// GameTest's startGame already built one activity, so one interstitial entry is expected
		// before the clear.
		assertEquals(1, logs(PlayTest.ADS));
		ShadowLog.clear();
		// commit writes at once, so the next activity sees addFree when it starts.
		game.getSharedPreferences("X", 0).edit().putBoolean("addFree", true).commit();
		Robolectric.buildActivity(Chaalu.class).setup();
		assertEquals(0, logs(PlayTest.ADS));
	}

	@Test
	public void theStartLogsItsScreenViewAndEvent() {
		List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag(AdSdkAddedSimpleApplication.TAG);
		String name = game.getString(R.string.app_name);
		assertEquals("screen view: " + name + " _Ucbrowser", hits.get(0).msg);
		assertEquals("event: Ucbrowser / " + name + " / Studio", hits.get(1).msg);
	}

	@Test
	public void leaderboardsSignInFirstAndScoresReachPlayGamesOnlyWhileSignedIn() {
		// Before sign-in, neither call writes to the Games log.
		game.Submitscore(R.string.app_name, 10);
		game.UnlockAchievement(R.string.app_name);
		assertEquals(0, logs("Games"));
		// The first request only starts sign-in: SingUpadate is set and no activity starts. The
		// stub client connects at once, so the second request opens the stub's show screen.
		game.onShowLeaderboardsRequested();
		assertTrue(game.SingUpadate);
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		game.onShowLeaderboardsRequested();
		assertEquals(Games.ACTION_SHOW, shadowOf(game).getNextStartedActivityForResult().intent.getAction());
		game.Submitscore(R.string.app_name, 10);
		game.UnlockAchievement(R.string.app_name);
		// Two entries, one submitScore and one unlock.
		assertEquals(2, logs("Games"));
	}
}
