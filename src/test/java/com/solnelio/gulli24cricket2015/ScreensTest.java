/*
 * Taps points in the renderer's -1 to 1 coordinates, which GameTest turns into pixels, and checks
 * the screen that follows or the store page that opens. As these tests assert, screen 0 is the
 * logo, 1 the menu, 2 play, 4 pause, 5 lose, 6 win, 7 over selection, 8 target and 9 exit.
 */
package com.solnelio.gulli24cricket2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import org.junit.Test;

import com.solnelio.hututu.gulli24cricket2015.R;

/** The screens' buttons and the back key, tapped where they are drawn. */
public class ScreensTest extends GameTest {

	/**
	 * Recursive, so each element of an array field at any depth must be non-null too, named by its
	 * index path.
	 */
	private static void assertBuilt(String name, Object value) {
		assertNotNull(name, value);
		if (value.getClass().isArray())
			for (int i = 0; i < Array.getLength(value); i++)
				assertBuilt(name + "[" + i + "]", Array.get(value, i));
	}

	@Test
	public void launchBuildsEverythingShowsTheLogoThenTheMenu() throws Exception {
		assertEquals(854, S.ScreenWidth);
		assertEquals(480, S.ScreenHieght);
		// Every non-primitive renderer field must be built once the surface has been created and
		// sized.
		for (Field f : RiyaRenderer.class.getDeclaredFields())
			if (!f.getType().isPrimitive())
				assertBuilt(f.getName(), f.get(mGR));
		// The logo stays through 170 frames, and the menu is up within 20 more.
		frames(170);
		assertEquals(0, S.GameScreen);
		frames(20);
		assertEquals(1, S.GameScreen);
	}

	@Test
	public void menu() {
		show(1);
		// The same point toggles sound off and then back on.
		tap(-.859f, .709f);
		assertFalse(S.setValue);
		tap(-.859f, .709f);
		assertTrue(S.setValue);
		tap(-0.85f, 0.1f);
		assertEquals("market://details?id=" + S.DOWNLOAD, opened());
		tap(.749f, .789f);
		assertEquals(7, S.GameScreen);
	}

	@Test
	public void overSelection() {
		show(7);
		// On screens 7 and 8 this corner point goes back one screen.
		tap(0.85f, -0.85f);
		assertEquals(1, S.GameScreen);
		show(7);
		// Picking 5 overs sets 3 wickets and a target from 80 to 100, then moves to the target
		// screen.
		tap(0, -0.119f);
		assertEquals(8, S.GameScreen);
		assertEquals(5, mGR.mTotalOver);
		assertEquals(3, mGR.mTotalWicket);
		assertTrue(mGR.mTargetScr >= 80 && mGR.mTargetScr <= 100);
	}

	@Test
	public void targetScreen() {
		show(8);
		tap(0.85f, -0.85f);
		assertEquals(7, S.GameScreen);
		show(8);
		// Continuing clears the score, overs, balls and outs set by hand before the tap.
		mGR.mScore = 40;
		mGR.mnoOver = 2;
		mGR.moverBall = 14;
		mGR.mOut = 1;
		tap(0, -0.369f);
		assertEquals(2, S.GameScreen);
		assertEquals(0, mGR.mScore + mGR.mnoOver + mGR.moverBall + mGR.mOut);
	}

	@Test
	public void pauseKeepsTheMatchAndStopsTheMusic() throws Exception {
		hearSounds();
		show(2);
		// Pausing stops and drops the music. Resuming after 3 frames keeps the score and restarts
		// the music, and the back key during play pauses as well.
		mGR.mScore = 12;
		S.BGPlay(game, R.drawable.gameplay_bg);
		tap(0.85f, -0.85f);
		assertEquals(4, S.GameScreen);
		assertNull(S.mBGPlayer);
		frames(3);
		tap(-0.129f, -0.119f);
		assertEquals(2, S.GameScreen);
		assertEquals(12, mGR.mScore);
		assertTrue(S.mBGPlayer.isPlaying());
		back();
		assertEquals(4, S.GameScreen);
		assertNull(S.mBGPlayer);
		tap(0.129f, -0.119f);
		assertEquals(1, S.GameScreen);
	}

	@Test
	public void resultScreens() {
		// With isLoad set, the result screens' buttons move on: win to over selection and lose to
		// menu.
		mGR.isLoad = true;
		show(6);
		tap(-0.129f, -0.119f);
		assertEquals(7, S.GameScreen);
		show(5);
		tap(0.129f, -0.119f);
		assertEquals(1, S.GameScreen);
		// With isLoad false, the first tap sets it. At the centre it also opens the DOWNLOAD2
		// page; elsewhere the screen stays at 5 and nothing opens.
		mGR.isLoad = false;
		show(5);
		tap(0, 0);
		assertEquals("market://details?id=" + S.DOWNLOAD2, opened());
		assertTrue(mGR.isLoad);
		mGR.isLoad = false;
		tap(-0.7f, 0.5f);
		assertTrue(mGR.isLoad);
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(5, S.GameScreen);
	}

	@Test
	public void backKey() {
		// Back goes from menu to exit 9, from target to over selection, from over selection to
		// menu, and from exit to menu.
		show(1);
		back();
		assertEquals(9, S.GameScreen);
		show(8);
		back();
		assertEquals(7, S.GameScreen);
		back();
		assertEquals(1, S.GameScreen);
		show(9);
		back();
		assertEquals(1, S.GameScreen);
	}

	@Test
	public void exitScreen() {
		show(9);
		// On the exit screen, the left button returns to the menu and the right opens this app's
		// own store page. The middle opens S.BANNER, and the bottom centre finishes the activity
		// and resets the screen to 0.
		tap(-0.5f, -0.6f);
		assertEquals(1, S.GameScreen);
		show(9);
		tap(0.5f, -0.6f);
		assertEquals("market://details?id=" + game.getPackageName(), opened());
		tap(0, 0.3f);
		assertEquals("market://details?id=" + S.BANNER, opened());
		tap(0, -0.6f);
		assertTrue(game.isFinishing());
		assertEquals(0, S.GameScreen);
	}
}
