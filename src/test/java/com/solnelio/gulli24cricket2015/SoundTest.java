/*
 * Checks the sound switch end to end. The click plays on touch down, before the switch flips on
 * touch up, so turning sound off is heard once and nothing after. With sound off, starting a match
 * makes no music player; with it on, the music loops until StopSound releases it.
 */
package com.solnelio.gulli24cricket2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import com.solnelio.hututu.gulli24cricket2015.R;

public class SoundTest extends GameTest {

	@Test
	public void soundOnPlaysEffectsAndMusicSoundOffNeither() throws Exception {
		hearSounds();
		show(1);
		touch(MotionEvent.ACTION_DOWN, -.859f, .709f);
		assertEquals(1, made(R.drawable.click));
		assertEquals(State.STARTED, players.get(0).getState());
		touch(MotionEvent.ACTION_UP, -.859f, .709f);
		assertFalse(S.setValue);
		tap(.749f, .789f);
		assertEquals(7, S.GameScreen);
		assertEquals(1, made(R.drawable.click));
		show(8);
		tap(0, -0.369f);
		assertEquals(2, S.GameScreen);
		assertEquals(0, made(R.drawable.gameplay_bg));
		assertNull(S.mBGPlayer);

		S.setValue = true;
		show(8);
		tap(0, -0.369f);
		MediaPlayer music = S.mBGPlayer;
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
		S.StopSound();
		assertNull(S.mBGPlayer);
		// END is the state Robolectric gives a player after release.
		assertEquals(State.END, shadowOf(music).getState());
	}
}
