/*
 * Loads the game's images from the app assets into APlane textures, cuts sprite sheets into
 * frames, builds the game objects, and then draws the GameGroup root on each GL frame at no more
 * than about 30 frames per second. All loading happens in the constructor through init(), in this
 * order: sprite sheets and animations, then UI, then fonts, then objects. The match counters are
 * set by SetTarget and GameReset. Texture sizes are scaled against an 854x480 reference screen.
 */
package com.solnelio.gulli24cricket2015;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;

import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class RiyaRenderer implements GLSurfaceView.Renderer {

	/**
	 * Static and overwritten by every constructor call, so all readers see the most recent
	 * renderer's context.
	 */
	public static Context mContext;
	final GameGroup root;

	/**
	 * SetTarget fills the totals and target, while GameReset zeroes only the running counters.
	 */
	int mTotalOver, mTotalWicket, mTargetScr, mScore, mnoOver, moverBall, mOut;

	/**
	 * Time at the end of the previous frame, used by onDrawFrame to throttle the frame rate.
	 */
	long startTime = System.currentTimeMillis();

	public static Chaalu mStart;

	public RiyaRenderer(Context context) {
		mContext = context;
		// The context must be a Chaalu, or this cast throws and construction fails.
		mStart = (Chaalu) mContext;
		// root is created before init(), so GameGroup's constructor runs while every texture and
		// game object is still null.
		root = new GameGroup(this);
		init();
	}

	int mSel;

	APlane[] mTex_Exit;
	APlane[] mTex_Ball, mTex_Bowler, mTex_StandBat, mTex_Stump, mTex_Sound, mTex_OverNum,
			mTex_Score, mTex_Katch, mTex_GamlaPar, mTex_Dog, mTex_Popup;
	APlane[] mTex_BatsMan[];
	APlane mTex_Logo, mTex_Ground, mTex_Box, mTex_ScoreTxt, mTex_TargetTxt, mTex_OverTxt,
			mTex_Life;

	/* Font */
	APlane[] mTex_Font, mTex_BigFont;

	/* user Interface */
	APlane mTex_Splash, mTex_Back, mTex_Gplus, mTex_Fb, mTex_PlayBtn, mTex_PopUp, mTex_Continue,
			mTex_Retry, mTex_Home, mTex_Pause, mTex_GameOver, mTex_Crack, mTex_WindowBreak,
			mTex_GamePause, mTex_GamlaBreak, mTex_GirlBreak, mTex_GameWin, mTex_OverBox, mTex_Board,
			mTex_YourTar, mTex_OverTitle, mTex_YouWon, mTex_YouLost, mTex_Dot, mTex_RunBox;

	/* Game Obj */
	Gendfeku mBowler;
	KhelAadami mBatsMan;
	Gend mBall;
	PopUp mPopUp, mScoreAni;
	PopUp[] mParticle;
	Pooch[] mTail;

	boolean isLoad = false;

	void init() {
		try {
			mTex_Exit = new APlane[7];
			for (int i = 0; i < mTex_Exit.length; i++) {
				// Indices 0 to 4 load .png files and 5 and 6 load .jpg files.
				mTex_Exit[i] = add("exit/" + i + (i > 4 ? ".jpg" : ".png"));

			}
			mTex_Logo = add("logo.png");
			mTex_Ground = add("bg.png");
			Bitmap b = LoadImgfromAsset("ball.png");
			mTex_Ball = new APlane[8];
			for (int i = 0; i < mTex_Ball.length; i++) {
				// The strip is cut into 8 equal columns, multiplying before dividing; for a 400-px
				// sheet, frame 3 starts at 400*3/8 = 150 and is 50 px wide.
				mTex_Ball[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth() * i / mTex_Ball.length,
						0, b.getWidth() / mTex_Ball.length, b.getHeight(), null, true));
			}
			b.recycle();

			b = LoadImgfromAsset("stump_sprite.png");
			mTex_Stump = new APlane[2];
			for (int i = 0; i < mTex_Stump.length; i++) {
				mTex_Stump[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth() * i
						/ mTex_Stump.length, 0, b.getWidth() / mTex_Stump.length, b.getHeight(),
						null, true));
			}
			b.recycle();

			b = LoadImgfromAsset("bowler_sprite.png");
			mTex_Bowler = new APlane[15];
			for (int i = 0; i < mTex_Bowler.length; i++) {
				// The sheet is an 8-column, 2-row grid and 15 frames use all of row 0 plus 7 cells
				// of row 1; frame 9 is at column 1, row 1.
				mTex_Bowler[i] = addBitmap(Bitmap.createBitmap(b, (i % 8) * b.getWidth() / 8,
						(i / 8) * (b.getHeight() / 2), b.getWidth() / 8, b.getHeight() / 2, null,
						true));
			}
			b.recycle();

			mTex_BatsMan = new APlane[5][];
			for (int i = 0; i < mTex_BatsMan.length; i++) {
				// Every batsman sheet is a 4x2 grid; sheet 1 uses all 8 cells and the others use
				// only the first 7.
				if (i != 1)
					mTex_BatsMan[i] = new APlane[7];
				else
					mTex_BatsMan[i] = new APlane[8];

				b = LoadImgfromAsset("batsman/" + i + "_sprite.png");
				for (int j = 0; j < mTex_BatsMan[i].length; j++) {
					mTex_BatsMan[i][j] = addBitmap(Bitmap.createBitmap(b, (j % 4) * b.getWidth() / 4,
							(j / 4) * (b.getHeight() / 2), b.getWidth() / 4, b.getHeight() / 2,
							null, true));
				}
				b.recycle();
			}
			b.recycle();
			mTex_StandBat = new APlane[2];

			b = LoadImgfromAsset("batsman/standbatsman.png");
			for (int i = 0; i < mTex_StandBat.length; i++) {
				mTex_StandBat[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth() * i / 2, 0,
						b.getWidth() / 2, b.getHeight(), null, true));
			}
			b.recycle();

			mTex_Popup = new APlane[12];
			for (int i = 0; i < mTex_Popup.length; i++) {
				mTex_Popup[i] = add("animation/" + i + ".png");
			}
			mTex_Crack = add("animation/crack.png");
			mTex_WindowBreak = add("animation/windowbreak.png");
			mTex_GirlBreak = add("animation/girlWindow.png");
			mTex_GamlaBreak = add("animation/gamlabreak.png");
			mTex_Katch = new APlane[6];
			for (int i = 0; i < mTex_Katch.length; i++) {
				mTex_Katch[i] = add("animation/particle/p" + i + ".png");
			}

			mTex_GamlaPar = new APlane[4];
			for (int i = 0; i < mTex_GamlaPar.length; i++) {
				mTex_GamlaPar[i] = add("animation/particle/part" + i + ".png");
			}
			mTex_Score = new APlane[5];
			for (int i = 0; i < mTex_Score.length; i++) {
				mTex_Score[i] = add("score/" + i + ".png");
			}
			mTex_RunBox = add("score/run_box.png");

			mTex_Dog = new APlane[2];
			mTex_Dog[0] = add("animation/dog/0.png");
			mTex_Dog[1] = add("animation/dog/1.png");

			mTex_Dot = add("smoke.png");
			mTex_Box = add("box.png");
			mTex_ScoreTxt = add("score.png");
			mTex_TargetTxt = add("target.png");
			mTex_OverTxt = add("over.png");
			mTex_Life = add("wicket.png");

			// One try covers all loading, so an exception here skips every later load and leaves
			// those fields null.
			LoadUI();
			LoadFont();

			// Objects are built last, after all textures exist, because each receives this
			// renderer.
			LoadObj();
		} catch (Exception e) {

		}
	}

	/**
	 * Preallocates a fixed pool of 10 particle popups and 20 tail pieces.
	 */
	void LoadObj() {
		mBowler = new Gendfeku(this);
		mBall = new Gend(this);
		mBatsMan = new KhelAadami(this);
		mPopUp = new PopUp();
		mScoreAni = new PopUp();
		mParticle = new PopUp[10];
		for (int i = 0; i < mParticle.length; i++)
			mParticle[i] = new PopUp();

		mTail = new Pooch[20];
		for (int i = 0; i < mTail.length; i++) {
			mTail[i] = new Pooch();
		}
	}

	void LoadUI() {
		mTex_Splash = add("ui/splash.png");
		mTex_PlayBtn = add("ui/play.png");
		mTex_Sound = new APlane[2];
		mTex_Sound[0] = add("ui/soundon.png");
		mTex_Sound[1] = add("ui/soundoff.png");

		mTex_Back = add("ui/back.png");
		mTex_Gplus = add("ui/g+.png");
		mTex_Fb = add("ui/facebook.png");
		mTex_PopUp = add("ui/popup_window.png");
		mTex_Continue = add("ui/continue.png");
		mTex_Retry = add("ui/retry.png");
		mTex_Home = add("ui/menu.png");
		mTex_GameOver = add("ui/game_over.png");
		mTex_GameWin = add("ui/game_win.png");
		mTex_GamePause = add("ui/game_paused.png");
		mTex_Pause = add("ui/paused.png");
		mTex_OverTitle = add("ui/over_text.png");
		mTex_Board = add("ui/Board.png");
		mTex_OverBox = add("ui/over_box.png");
		mTex_OverNum = new APlane[3];
		// Entries 0, 1 and 2 are the 3, 5 and 10 over images, the same order as SetTarget's
		// choices 1, 2 and 3.
		mTex_OverNum[0] = add("ui/3_over.png");
		mTex_OverNum[1] = add("ui/5_over.png");
		mTex_OverNum[2] = add("ui/10_over.png");

		mTex_YourTar = add("ui/targetis.png");
		mTex_YouWon = add("ui/you-won-by.png");
		mTex_YouLost = add("ui/lostby.png");

	}

	/**
	 * Resets positions and running counters but keeps the target, over limit and wicket limit
	 * chosen by SetTarget, so a retry replays the same target.
	 */
	void GameReset() {
		mBowler.set(0f, -0.099f);
		mBall.Set(100f, 100f);
		mBatsMan.Reset();
		mScore = 0;
		mnoOver = 0;
		moverBall = 0;
		mOut = 0;
	}

	void LoadFont() {
		mTex_Font = new APlane[11];
		mTex_BigFont = new APlane[10];
		Bitmap b = LoadImgfromAsset("fontstrip.png");
		for (int i = 0; i < mTex_Font.length; i++) {
			// Both strips are divided into 16 equal columns and only the first 11 or 10 are used;
			// on a 512-px strip, glyph i starts at 32*i.
			mTex_Font[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth() * i / 16, 0,
					b.getWidth() / 16, b.getHeight(), null, true));

		}
		b.recycle();

		b = LoadImgfromAsset("big-fontstrip.png");
		for (int i = 0; i < mTex_BigFont.length; i++) {
			mTex_BigFont[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth() * i / 16, 0,
					b.getWidth() / 16, b.getHeight(), null, true));

		}
	}

	/**
	 * Choice 1, 2 or 3 picks a preset of overs, wickets and a random target between the given
	 * bounds; any other value leaves all three at zero, but the screen still switches to 8.
	 */
	void SetTarget(int over) {
		mTargetScr = 0;
		mTotalOver = 0;
		mTotalWicket = 0;
		switch (over) {
		case 1:
			mTargetScr = S.randomRangeInt(45, 65);
			mTotalWicket = 2;
			mTotalOver = 3;
			break;
		case 2:
			mTargetScr = S.randomRangeInt(80, 100);
			mTotalWicket = 3;
			mTotalOver = 5;
			break;
		case 3:
			mTargetScr = S.randomRangeInt(165, 200);

			mTotalWicket = 5;
			mTotalOver = 10;
			break;
		}
		S.GameScreen = 8;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearDepthf(1.0f);
		// With GL_LEQUAL, a later draw at the same depth passes the test and is not hidden.
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		root.draw(gl);
		// cap the frame rate at about 30 frames per second
		long dt = System.currentTimeMillis() - startTime;
		// 1000/30 is 33 in integer math; a frame that took 10 ms sleeps 23 ms, and a frame of 33
		// ms or more does not sleep.
		if (dt < (1000 / 30)) {
			try {
				Thread.sleep(1000 / 30 - dt);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Taken after the sleep, so the next dt covers everything from this point until the next
		// frame's draw finishes.
		startTime = System.currentTimeMillis();

	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Both matrices are set to identity, so drawing happens directly in normalized device
		// coordinates from -1 to 1.
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	public void onAccelerationChanged(float x, float y, float z) {

	}

	public void onShake(float force) {

	}

	APlane add(String ID) {
		APlane SP = null;
		// A failed load returns null here, so the width call inside the try throws, the exception
		// is caught, and add returns null.
		Bitmap b = LoadImgfromAsset(ID);
		try {
			// A 427x240 image gives a plane of 0.5 by 0.5 of the reference screen.
			SP = new APlane(b.getWidth() / 854.0f, b.getHeight() / 480.0f);
			SP.loadBitmap(b);
		} catch (Exception e) {

		}
		return SP;
	}

	APlane addBitmap(Bitmap b) {
		APlane SP = null;
		try {
			SP = new APlane(b.getWidth() / 854.0f, b.getHeight() / 480.0f);
			SP.loadBitmap(b);
		} catch (Exception e) {

		}
		return SP;
	}

	Bitmap LoadImgfromAsset(String ID) {

		Bitmap bIMg = null;
		// try-with-resources closes the stream, and any error is printed and null is returned.
		try (InputStream in = mContext.getAssets().open(ID)) {

			bIMg = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			System.out.println(ID + "  ~~~~~~~  " + e.getMessage());
		}

		return bIMg;

	}

	Bitmap resizeImg(Bitmap bitmapOrg, int newWidth, int newHeight) {
		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();

		// For example, a 200x100 bitmap resized to 100x100 gets scale factors of 0.5 and 1.0.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);
		float degrees = 0;
		// A rotation of zero degrees leaves the matrix unchanged, so only the scaling applies.
		matrix.postRotate(degrees);

		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true);
		return resizedBitmap;
	}

	Bitmap FlipHorizontal(Bitmap bitmapOrg) {

		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// MIRROR THE BIT MAP HORIZONTALLY
		matrix.postScale(-1, 1);
		float degrees = 0;
		matrix.postRotate(degrees);

		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, bitmapOrg.getWidth(),
				bitmapOrg.getHeight(), matrix, true);
		return resizedBitmap;
	}
}
