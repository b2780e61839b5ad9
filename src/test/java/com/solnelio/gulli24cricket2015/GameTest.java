package com.solnelio.gulli24cricket2015;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import opengl.StandInGL;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.solnelio.hututu.gulli24cricket2015.R;

/**
 * Starts Chaalu as Android does and plays the GL thread's part with the GL10 stand-in; touches go
 * to the AView at the pixels where a point is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public abstract class GameTest {

	ActivityController<Chaalu> controller;
	Chaalu game;
	RiyaRenderer mGR;
	GameGroup root;
	final GL10 gl = StandInGL.create();

	@Before
	public void startGame() {
		S.setValue = true;
		S.mRand = new Random(7);
		controller = Robolectric.buildActivity(Chaalu.class).setup();
		game = controller.get();
		mGR = game.mGR;
		root = mGR.root;
		mGR.onSurfaceCreated(gl, null);
		mGR.onSurfaceChanged(gl, 854, 480);
	}

	/** Draws n frames, without the renderer's frame-rate sleep. */
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			mGR.startTime = 0;
			mGR.onDrawFrame(gl);
		}
	}

	void show(int screen) {
		S.GameScreen = (byte) screen;
		frames(1);
	}

	void touch(int action, float x, float y) {
		game.findViewById(R.id.vortexview).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, action, root.XPos(x), root.YPos(y), 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** The store or web page that the last started activity opens. */
	String opened() {
		return shadowOf(game).getNextStartedActivity().getDataString();
	}

	final List<ShadowMediaPlayer> players = new ArrayList<>();

	/** Gives Robolectric's players the game's sounds, and keeps each player made from now on. */
	void hearSounds() throws Exception {
		for (Field f : R.drawable.class.getFields())
			ShadowMediaPlayer.addMediaInfo(sound(f.getInt(null)), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	DataSource sound(int id) {
		return DataSource.toDataSource("android.resource://" + game.getPackageName() + "/" + id);
	}

	/** How many players were made for sound id. */
	int made(int id) {
		int n = 0;
		for (ShadowMediaPlayer p : players)
			if (sound(id).equals(p.getDataSource()))
				n++;
		return n;
	}

	int logs(String tag) {
		return ShadowLog.getLogsForTag(tag).size();
	}
}
