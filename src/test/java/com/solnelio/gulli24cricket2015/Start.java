package com.solnelio.gulli24cricket2015;

import javax.microedition.khronos.opengles.GL10;

import opengl.StandInGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: Robolectric plays the Android host and starts Chaalu; this class plays the GL
 * thread's part with the GL10 stand-in and prints each screen shown, until the menu.
 * Run alone: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public class Start {

	@Test
	public void start() {
		Chaalu game = Robolectric.buildActivity(Chaalu.class).setup().get();
		GL10 gl = StandInGL.create();
		game.mGR.onSurfaceCreated(gl, null);
		game.mGR.onSurfaceChanged(gl, 854, 480);
		int shown = -1;
		while (shown != 1) {
			if (S.GameScreen != shown)
				System.out.println("screen " + (shown = S.GameScreen));
			game.mGR.onDrawFrame(gl);
		}
	}
}
