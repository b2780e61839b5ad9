package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games (a sign-in service, not rebuilt here): scores and achievements
 * are written to the log, and the show calls give an Intent for this stand-in's own games screen.
 */
public final class Games {

	static final String TAG = "Games";
	public static final String ACTION_SHOW = "com.google.android.gms.games.stub.SHOW";

	public static final Leaderboards Leaderboards = new Leaderboards();
	public static final Achievements Achievements = new Achievements();

	public static class Leaderboards {

		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Log.i(TAG, "submitScore " + leaderboardId + " " + score);
		}

		public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent(ACTION_SHOW).putExtra("screen", "leaderboards");
		}
	}

	public static class Achievements {

		public void unlock(GoogleApiClient client, String achievementId) {
			Log.i(TAG, "unlock " + achievementId);
		}

		public Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent(ACTION_SHOW).putExtra("screen", "achievements");
		}
	}
}
