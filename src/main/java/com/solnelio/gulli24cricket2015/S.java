package com.solnelio.gulli24cricket2015;

import java.util.Random;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Shared game state: screen size, the current screen, the sound switch, random helpers, the
 * target zones, the sounds and the store ids.
 */
public class S {

	public static int ScreenWidth, ScreenHieght;

	public static byte GameScreen = 0;
	public static boolean setValue = true;

	public static Random mRand = new Random();

	// Store ids opened by GameGroup.Download; FileFromURL replaces them from the config file.
	public static String DOWNLOAD = "com.solnelio.hututu.gulli24cricket2015";
	public static String DOWNLOAD2 = DOWNLOAD;
	public static String BANNER = DOWNLOAD;

	/**
	 * Target zones of GameColli: points holds the centres (x row, y row) and WH the half-sizes.
	 * 0 to 8 and 11 are windows (8 the girl's window) high up, where well-timed shots come down;
	 * 9, 10, 13 to 19, 21 walls, 12 a spot with no sound and 22, 23 flower pots in the middle
	 * band; 20 the dog beside the batsman, where weak shots drop.
	 */
	public static float[][] points = {
			{ -0.68f, -0.45f, -0.2f, 0.35f, 0.62f, 0.8f, -0.92f, 0.92f, 0.08f, -0.8f, 0.55f, -0.92f,
					0.0f, -0.55f, 0.35f, -0.92f, 0.85f, -0.25f, 0.8f, -0.05f, -0.2f, -0.9f, -0.6f, 0.3f },
			{ 0.78f, 0.88f, 0.93f, 0.88f, 0.78f, 0.65f, 0.68f, 0.45f, 0.93f, -0.15f, -0.05f, 0.42f,
					0.15f, 0.1f, 0.1f, 0.05f, 0.1f, 0.15f, -0.3f, -0.05f, -0.35f, -0.35f, -0.2f, -0.1f } };
	public static float[][] WH = {
			{ 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f,
					0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.08f, 0.07f, 0.06f, 0.06f },
			{ 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f,
					0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.07f, 0.08f, 0.07f, 0.06f, 0.06f } };

	public static float randomRange(float min, float max) {
		return min + mRand.nextFloat() * (max - min);
	}

	/** Both ends can come up. */
	public static int randomRangeInt(int min, int max) {
		return min + mRand.nextInt(max - min + 1);
	}

	/********************** Sound ************************************/

	static MediaPlayer mBGPlayer;

	/** Plays a sound once while the sound is on; a sound that cannot be made is skipped. */
	static void Play(Context context, int id) {
		if (!setValue)
			return;
		MediaPlayer player = MediaPlayer.create(context, id);
		if (player == null)
			return;
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		player.start();
	}

	public static void Click(Context context, int id) {
		Play(context, id);
	}

	public static void BatSwing(Context context, int id) {
		Play(context, id);
	}

	public static void BallHitSound(Context context, int id) {
		Play(context, id);
	}

	public static void Six(Context context, int id) {
		Play(context, id);
	}

	public static void Bold(Context context, int id) {
		Play(context, id);
	}

	public static void Window(Context context, int id) {
		Play(context, id);
	}

	public static void Ladki(Context context, int id) {
		Play(context, id);
	}

	public static void Wall(Context context, int id) {
		Play(context, id);
	}

	public static void Dog(Context context, int id) {
		Play(context, id);
	}

	public static void Gamla(Context context, int id) {
		Play(context, id);
	}

	public static void Whistle(Context context, int id) {
		Play(context, id);
	}

	/** Loops the music while the sound is on; one track at a time. */
	public static void BGPlay(Context context, int id) {
		StopSound();
		if (!setValue)
			return;
		mBGPlayer = MediaPlayer.create(context, id);
		if (mBGPlayer != null) {
			mBGPlayer.setLooping(true);
			mBGPlayer.start();
		}
	}

	public static void StopSound() {
		if (mBGPlayer != null) {
			mBGPlayer.stop();
			mBGPlayer.release();
			mBGPlayer = null;
		}
	}
}
