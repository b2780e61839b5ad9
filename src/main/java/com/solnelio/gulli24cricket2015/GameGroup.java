/*
 * Drives the screens of a cricket batting game drawn with OpenGL. draw() runs once per frame and
 * switches on S.GameScreen to pick a Draw method, and TouchEvent() switches on the same value to
 * pick the matching Handle method. Handlers hit-test touches in world coordinates from -1 to 1,
 * store the pressed button in mGR.mSel, and act on ACTION_UP, so Draw methods can show that button
 * enlarged meanwhile. During play (screen 2) DrawGamePlay runs GameLogic each frame, which moves
 * the bowler, ball and batsman held by mGR, detects bat contact, bowled wickets and scenery hits,
 * adds runs, and ends each delivery after 101 thrown frames.
 */
package com.solnelio.gulli24cricket2015;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

import com.solnelio.hututu.gulli24cricket2015.R;

import javax.microedition.khronos.opengles.GL10;

public class GameGroup extends AMesh {

	RiyaRenderer mGR = null;
	/**
	 * Counter counts draw() calls and paces the logo delay, the whistle and the sprite frame
	 * rates. Cnt2 advances once every 10 frames to alternate the standing batsman's two textures.
	 */
	int Counter = 0, Cnt2 = 0;
	final int Check = 100;
	/**
	 * fx and fvx make the pulsing scale in myads(). spd is the bounce amplitude that updateAni()
	 * shrinks and SetAni() restores to 15.
	 */
	float fx = 1.0f,fvx = 0.001f ,spd = 15f;

	/**
	 * Runs for each score animation index used by AddRun: index 0 gives 2, 1 gives 3, 2 gives 4
	 * and 3 gives 6.
	 */
	int[] run = { 2, 3, 4, 6 };

	public GameGroup(RiyaRenderer _GameRenderer) {
		super();
		mGR = _GameRenderer;

	}

		/**
		 * Position of the crack texture on screen 100, moved by setting().
		 */
		float sx, sy;

	/**
	 * Moves the crack by 0.01 world units per call in the direction held in _keyCode: 1 down, 2
	 * up, 3 left, 4 right, and 0 leaves it alone. The new values are printed as float literals.
	 */
	public void setting() {
		float ud=0.01f;
		switch (RiyaRenderer.mStart._keyCode) {
		case 1:
			sy -= ud;
			break;
		case 2:
			sy += ud;
			break;
		case 3:
			sx -= ud;
			break;
		case 4:
			sx += ud;

			break;
		}

		System.out.println(S.GameScreen+"~~~~~~~~~~~~~~~      "+ sx + "f,  " + sy + "f");
	}

	// Touch zones at the screen edges that act as arrow keys for setting()
	public boolean Handle(MotionEvent event) {

		// The zones are tested in order, so if a touch lay in more than one, the later test wins.
		// Each zone is 0.1 in half-size, grown by the 0.1 touch radius.
		if (CircRectsOverlap(-0.8f, 0f, 0.1f, 0.1f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.1f)) {
			RiyaRenderer.mStart._keyCode = 3;
		}

		if (CircRectsOverlap(0.8f, 0f, 0.1f, 0.1f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.1f)) {
			RiyaRenderer.mStart._keyCode = 4;
		}

		if (CircRectsOverlap(-0f, -0.8f, 0.1f, 0.1f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.1f)) {
			RiyaRenderer.mStart._keyCode = 1;
		}

		if (CircRectsOverlap(0f, 0.8f, 0.1f, 0.1f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.1f)) {
			RiyaRenderer.mStart._keyCode = 2;
		}

		// Releasing the finger anywhere clears the key, so setting() stops moving the crack.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			RiyaRenderer.mStart._keyCode = 0;

		}

		return true;
	}

	@SuppressWarnings("static-access")
	public void draw(GL10 gl) {

		// Values 4, 5 and 6 draw the game scene under a pause, lost or won popup. Value 100 shows
		// the crack over popup 3 at sx, sy, and no touch handler exists for it.
		switch (S.GameScreen) {
		case 0:
			DrawTexture(gl, mGR.mTex_Logo, 0.0f, 0.0f);
			// The logo stays up for 181 frames and then gives way to the menu. Counter is zeroed
			// so frame-based timers start fresh.
			if(Counter >180)
			{S.GameScreen=1;
			Counter=0;	}
			break;
		case 100:
			DrawTexture(gl, mGR.mTex_Ground, 0.0f, 0.0f);
			
			// Forces popup 3 on every frame of this screen, overriding whatever popNo gameplay
			// last set.
			mGR.mPopUp.popNo=3;
			//Crack
			DrawTextureSS(gl, mGR.mTex_Popup[mGR.mPopUp.popNo], 0, 0- mGR.mTex_Popup[mGR.mPopUp.popNo].Height()*0.30f, 1f,1f,0,mGR.mTex_Popup[mGR.mPopUp.popNo].Height()*0.30f);
			//Crack
			DrawTextureS(gl, mGR.mTex_Crack,  sx, sy, 0.55f);

			break;
		case 1:
			DrawMenu(gl);
			break;
		case 2:
			DrawGamePlay(gl);
			break;
		case 3:
			DrawAbt(gl);
			break;
		case 4:
		case 5:
		case 6:
			DrawGamePlay(gl);
			break;
		case 7:
			DrawOverSel(gl);
			break;
		case 8:
			DrawTarget(gl);
			break;
		case 9:
			Draw_Exit(gl);
			break;

		}
		// Incremented after drawing, so all checks of Counter % n in this frame see the value
		// before the increment.
		Counter++;
	}

	public boolean TouchEvent(MotionEvent event) {

		switch (S.GameScreen) {
		case 1:
			HandleMenu(event);
			break;
		case 2:
			HandleGame(event);
			break;
		case 3:
			HandleAbt(event);
			break;
		case 4:
		case 5:
		case 6:
			HandleWPO(event);
			break;
		case 7:
			HandleOverSel(event);
			break;
		case 8:
			HandleTarget(event);
			break;
		case 9:
			Handle_Exit(event);
			break;
		}

		// The handlers above run first and set mSel, so the click sound plays only when a
		// touch-down lands on a button.
		if (event.getAction() == MotionEvent.ACTION_DOWN && mGR.mSel != 0)
			S.Click(RiyaRenderer.mContext, R.drawable.click);
		// Runs on every screen, after the screen's own handler, and updates the edge keys read by
		// setting().
		Handle(event);
		
		return true;
	}

	/**
	 * Opens the store page for packageName via the market: scheme. If no activity can handle the
	 * intent, a short toast is shown instead.
	 */
	void Download(String packageName) {
		Intent mIntent = new Intent("android.intent.action.VIEW");
		mIntent.setData(Uri.parse("market://details?id=" + packageName));
		try {
			RiyaRenderer.mStart.startActivity(mIntent);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(RiyaRenderer.mStart, "There is no store app installed.", Toast.LENGTH_SHORT).show();
		}
	}

 
	/**
	 * fx drifts by 0.001 per frame and turns around outside 0.95 to 1.05, a pulse of about 100
	 * frames each way. Pressing the button (mSel 100) overrides it with scale 1.1 and 0.5 for the
	 * last value.
	 */
	void myads(GL10 gl, float x, float y) {
		if (fx > 1.05)
			fvx =  -0.001f;
		if (fx < 0.95)
			fvx = 0.001f;
		
		
		fx += fvx;
		
	
		DrawTransScal(gl, mGR.mTex_Exit[3], x, y, mGR.mSel==100 ? 1.1f : fx, mGR.mSel==100 ? 0.5f : 1.0f);
	
	}


	void Draw_Exit(GL10 gl) {

		// A selected button is drawn at a larger scale with 0.5 instead of 1.0 as the last value.
		// The same pattern is used by every menu button in this code.
		DrawTransScal(gl, mGR.mTex_Exit[6], 0, 0.3f, mGR.mSel==4?1.1f:0.95f,mGR.mSel==4 ? 0.5f : 1.0f);
		
		for (int i = 0; i < 3; i++) {
			DrawTransScal(gl, mGR.mTex_Exit[i], -0.5f + i * 0.5f, -0.6f ,mGR.mSel==i + 1 ?1.1f:1.0f, mGR.mSel==i + 1 ? 0.5f : 1.0f);

		}
		
			myads(gl, -0.82f, 0);

	}

	/**
	 * Buttons 1 to 3 sit along y = -0.6 at x = -0.5, 0 and 0.5. Button 4 is at (0, 0.3) and 100 is
	 * at (-0.8, 0). Where areas overlap, the last matching test sets mSel.
	 */
	boolean Handle_Exit(MotionEvent event) {
		mGR.mSel = 0;
		
		for (int i = 0; i < 3; i++) {
			if (CircRectsOverlap(-0.5f + i * 0.5f, -0.6f,
					mGR.mTex_Exit[i].width() * 0.45f,
					mGR.mTex_Exit[i].Height() * 0.45f,
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.02f))
				mGR.mSel = i + 1;
		}
		
		if (CircRectsOverlap(0, 0.3f, mGR.mTex_Exit[6].width() * 0.45f,
				mGR.mTex_Exit[6].Height() * 0.45f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.02f))
			mGR.mSel = 4;
		if (CircRectsOverlap(-0.8f, 0f, mGR.mTex_Exit[3].width() * 0.45f,
				mGR.mTex_Exit[3].Height() * 0.45f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.02f))
			mGR.mSel = 100;
		
		if (event.getAction() == MotionEvent.ACTION_UP && mGR.mSel > 0) {

			switch (mGR.mSel) {
			
			case 100:
				Download(S.DOWNLOAD);
				break;
			case 1:
				S.GameScreen = 1;
				
				break;
			case 2:
				
				// Finishes the activity but also returns to the logo screen with Counter at 0, so
				// if the game is shown again it starts from the 180-frame logo.
				RiyaRenderer.mStart.finish();
				S.GameScreen = 0;
				Counter = 0;
				
			
				break;
			case 3:
				
				RateUs();
				
				break;
			case 4:
				Download(S.BANNER);
				break;

			}

			// Cleared after acting so the next frame draws no button as pressed.
			mGR.mSel = 0;
		}

		return true;

	}

	
	
	
	
	void DrawMenu(GL10 gl) {

		DrawTexture(gl, mGR.mTex_Splash, 0, 0);
		
		DrawTransScal(gl, mGR.mTex_PlayBtn, .749f,.789f, mGR.mSel==1 ? 1.2f : 1.0f,mGR.mSel==1 ? 0.5f : 1.0f);

	
	

		// Texture 0 is drawn while S.setValue is true and texture 1 while it is false, and tapping
		// it toggles that flag.
		DrawTransScal(gl, mGR.mTex_Sound[S.setValue ? 0 : 1], -.859f,.709f,mGR.mSel==3?1.2f:1.0f,mGR.mSel==3 ? 0.5f : 1.0f);
			
		myads(gl, -0.85f, 0.1f);
	
	}

	boolean HandleMenu(MotionEvent event) {
		mGR.mSel = 0;
		
		if (CircRectsOverlap(.749f,.789f, mGR.mTex_PlayBtn.width() * 0.4f,
				mGR.mTex_PlayBtn.Height() * 0.4f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.05f))
			mGR.mSel = 1;

			
		// Sets mSel 2, but the ACTION_UP switch below has no case for 2, so this area only affects
		// the click sound.
		if (CircRectsOverlap(.749f,.509f, mGR.mTex_PlayBtn.width() * 0.4f,
				mGR.mTex_PlayBtn.Height() * 0.4f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.05f))
			mGR.mSel = 2;
		
		if (CircRectsOverlap(-.859f,.709f, mGR.mTex_Sound[0].width()*0.4f,mGR.mTex_Sound[0].Height()*0.4f, screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f))
		mGR.mSel = 3;

		if (CircRectsOverlap(-0.8f, 0.1f, mGR.mTex_Exit[3].width() * 0.45f,
				mGR.mTex_Exit[3].Height() * 0.45f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.02f))
			mGR.mSel = 100;

		if (event.getAction() == MotionEvent.ACTION_UP) {

			switch (mGR.mSel) {
			case 100:
				Download(S.DOWNLOAD);
				break;
			case 1:
				// SetAni() restarts the bounce so the over-selection board drops in from rest.
				S.GameScreen = 7;
				SetAni();
				break;
				
			case 3:	
				S.setValue = !S.setValue;
				break;
				
			}

			mGR.mSel = 0;
		}

		return true;
	}

	void DrawAbt(GL10 gl) {
		DrawTransScal(gl, mGR.mTex_Splash, 0, 0,1f, 0.7f);

		// The back button bobs at half the bounce offset, while its hit area in HandleAbt stays at
		// the unshifted (0.85, -0.85).
		DrawTransScal(gl, mGR.mTex_Back,0.85f, -0.85f + BouncVy * 0.5f,mGR.mSel==3?1.2f:1.0f,mGR.mSel==3 ? 0.5f : 1.0f);
		updateAni();
	}

	boolean HandleAbt(MotionEvent event) {
		mGR.mSel = 0;
		if (CircRectsOverlap(0.85f, -0.85f, mGR.mTex_Gplus.width() * 0.4f,
				mGR.mTex_Gplus.Height() * 0.4f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.05f))
			mGR.mSel = 3;

		

		if (event.getAction() == MotionEvent.ACTION_UP) {

			switch (mGR.mSel) {
			case 3:
				S.GameScreen = 1; 
				break;

			}

			mGR.mSel = 0;
		}

		return true;
	}
	
	
	void DrawWPO(GL10 gl) {
		
		
		// On a loss, while mGR.isLoad is false, a separate two-button screen is shown in place of
		// the lost popup. Buttons 101 and 102 both set isLoad, after which the usual popup
		// appears.
		if(S.GameScreen==5 && !mGR.isLoad)
		{
			DrawTexture(gl, mGR.mTex_Ground, 0, 0);
			
			DrawTransScal(gl, mGR.mTex_Exit[5], 0, 0,mGR.mSel==101?1.1f:1.0f,mGR.mSel==101 ? 0.5f : 1.0f);
			DrawTransScal(gl, mGR.mTex_Exit[4], -.7f, 0.5f,mGR.mSel==102?1.1f:1.0f,mGR.mSel==102 ? 0.5f : 1.0f);
		}
		else
		{
		
		DrawTexture(gl, mGR.mTex_PopUp, 0, 0.0f +BouncVy);
		
		switch (S.GameScreen) {
		case 4:
			DrawTexture(gl, mGR.mTex_GamePause, 0, 0.18f +BouncVy);
			DrawTransScal(gl, mGR.mTex_Continue, -0.129f, -0.119f+BouncVy*1.5f,mGR.mSel==1?1.2f:1.0f,mGR.mSel==1 ? 0.5f : 1.0f);
	
			break;
		case 5:
			DrawTexture(gl, mGR.mTex_GameOver, 0, 0.36f +BouncVy);
			DrawTexture(gl, mGR.mTex_YouLost, 0, 0.119f+BouncVy);
			
			// Shows how many runs were still needed. For example, a target of 50 and a score of 38
			// draws "12".
			drawNumber(gl, ""+(mGR.mTargetScr-mGR.mScore) , 0.035f, 0.119f+BouncVy, 1f);
		
			DrawTransScal(gl, mGR.mTex_Retry, -0.129f, -0.119f+BouncVy*1.5f,mGR.mSel==1?1.2f:1.0f,mGR.mSel==1 ? 0.5f : 1.0f);
		
			break;
		case 6:
			DrawTexture(gl, mGR.mTex_GameWin, 0, 0.36f +BouncVy);
			DrawTexture(gl, mGR.mTex_YouWon, 0, 0.119f+BouncVy);
		
			drawNumber(gl, ""+mGR.mTotalWicket, 0.051f, 0.119f+BouncVy, 1f);
		
			DrawTransScal(gl, mGR.mTex_Retry, -0.129f, -0.119f+BouncVy*1.5f,mGR.mSel==1?1.2f:1.0f,mGR.mSel==1 ? 0.5f : 1.0f);
			break;
		}
		
		
		DrawTransScal(gl, mGR.mTex_Home, 0.129f,-0.119f+BouncVy*2.0f,mGR.mSel==2?1.2f:1.0f,mGR.mSel==2 ? 0.5f : 1.0f);	
		updateAni();
	
		
		// Called only from DrawGamePlay when S.GameScreen is 4, 5 or 6, so the popup is drawn over
		// the frozen game scene.
		myads(gl, -0.82f, 0);

	}
	}

	boolean HandleWPO(MotionEvent event) {
		mGR.mSel = 0;
		if(S.GameScreen==5 && !mGR.isLoad)
		{
			if (CircRectsOverlap(0, 0, mGR.mTex_Exit[6].width() * 0.45f,
					mGR.mTex_Exit[6].Height() * 0.45f, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.02f))
				mGR.mSel = 101;
			if (CircRectsOverlap(-0.7f, 0.5f, mGR.mTex_Exit[4].width() * 0.45f,
					mGR.mTex_Exit[4].Height() * 0.45f, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.02f))
				mGR.mSel = 102;
		}
		else
		{
		// The hit areas use rest positions and ignore BouncVy, and both buttons use mTex_Home's
		// size as the touch area.
		if (CircRectsOverlap(-0.129f, -0.119f, mGR.mTex_Home.width() * 0.4f,
				mGR.mTex_Home.Height() * 0.4f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.05f))
			mGR.mSel = 1;
		if (CircRectsOverlap(0.129f, -0.119f, mGR.mTex_Home.width() * 0.4f,
				mGR.mTex_Home.Height() * 0.4f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.05f))
			mGR.mSel = 2;
		
		if (CircRectsOverlap(-0.8f, 0f, mGR.mTex_Exit[3].width() * 0.45f,
		mGR.mTex_Exit[3].Height() * 0.45f, screen2worldX(event.getX()),
		screen2worldY(event.getY()), 0.02f))
			mGR.mSel = 100;
		
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {

			switch (mGR.mSel) {
			case 100:
				Download(S.DOWNLOAD);
				break;
			case 1:
				// Button 1 means Continue on the pause popup and Retry on the win or loss popup.
				// Continue restarts or stops background music to match S.setValue and resumes
				// play. Retry goes back to over selection.
				if (S.GameScreen == 4) { 
				if(S.setValue)
					S.BGPlay(RiyaRenderer.mContext, R.drawable.gameplay_bg);
				else
					S.StopSound();
				
				
				S.GameScreen = 2;
					
				}
				else
				{
					S.GameScreen = 7;
					SetAni();
				}
				break;
			case 2:
				S.GameScreen = 1;
				break;
			case 101:
				mGR.isLoad=true;
				Download(S.DOWNLOAD2);
				break;
			case 102:
				mGR.isLoad=true;
				break;
			

			}
			mGR.mSel = 0;
		}

		return true;
	}

	void DrawOverSel(GL10 gl) {
		
		DrawTexture(gl, mGR.mTex_Ground, 0, 0);
		DrawTexture(gl, mGR.mTex_Board, 0, 0.0f +BouncVy);
		DrawTexture(gl, mGR.mTex_OverTitle, 0, 0.339f+BouncVy);

		for (int i = 0; i < 3; i++) {
			// Each of the three boxes bobs with a different share of the bounce, (1+i)*0.5, so
			// they settle at staggered heights.
			DrawTransScal(gl, mGR.mTex_OverBox, -0.299f + i * 0.299f,-0.119f + BouncVy * (1+i)*0.5f,mGR.mSel==i+1?1.2f:1.0f,mGR.mSel==i+1 ? 0.5f : 1.0f);
			DrawTransScal(gl, mGR.mTex_OverNum[i], -0.299f + i * 0.299f,-0.119f + BouncVy * (1+i)*0.5f,mGR.mSel==i+1?1.2f:1.0f,mGR.mSel==i+1 ? 0.5f : 1.0f);
		}

		DrawTransScal(gl, mGR.mTex_Back,0.85f, -0.85f + BouncVy,mGR.mSel==10?1.2f:1.0f,mGR.mSel==10 ? 0.5f : 1.0f);
		updateAni();
	}

	boolean HandleOverSel(MotionEvent event) {
		mGR.mSel = 0;
		for (int i = 0; i < 3; i++) {
			if (CircRectsOverlap(-0.299f + i * 0.299f, -0.119f,
					mGR.mTex_OverBox.width() * 0.4f,
					mGR.mTex_OverBox.Height() * 0.4f,
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.05f))
				mGR.mSel = i + 1;
		}
		if (CircRectsOverlap(0.85f, -0.85f, mGR.mTex_Back.width() * 0.4f,
				mGR.mTex_Back.Height() * 0.4f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.05f))
			mGR.mSel = 10;

		if (event.getAction() == MotionEvent.ACTION_UP) {

			switch (mGR.mSel) {

			case 1:
			case 2:
			case 3:
				// The chosen box number 1 to 3 is passed to mGR.SetTarget. This handler itself
				// does not change S.GameScreen here.
				mGR.SetTarget(mGR.mSel);
				SetAni();
				break;

			case 10:
				S.GameScreen = 1;

				break;
			}

			mGR.mSel = 0;
		}

		return true;
	}
	
	void DrawTarget(GL10 gl) {
		
		DrawTexture(gl, mGR.mTex_Ground, 0, 0);
		
		DrawTexture(gl, mGR.mTex_Board, 0, 0.0f + BouncVy);
		DrawTexture(gl, mGR.mTex_YourTar, 0, 0.25f + BouncVy);
		// The target is centred on x = 0 by drawBigNumber.
		drawBigNumber(gl, "" + mGR.mTargetScr, 0, -0.049f + BouncVy, 1f);
		
		DrawTransScal(gl, mGR.mTex_Continue, 0, -0.369f + BouncVy,mGR.mSel==1?1.2f:1.0f,mGR.mSel==1 ? 0.5f : 1.0f);	
		DrawTransScal(gl, mGR.mTex_Back,0.85f, -0.85f + BouncVy,mGR.mSel==10?1.2f:1.0f,mGR.mSel==10 ? 0.5f : 1.0f);
		updateAni();
	}

	boolean HandleTarget(MotionEvent event) {
		mGR.mSel = 0;
		if (CircRectsOverlap(0, -0.369f, mGR.mTex_Continue.width() * 0.4f,
				mGR.mTex_Continue.Height() * 0.4f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.05f))
			mGR.mSel = 1;
		if (CircRectsOverlap(0.85f, -0.85f, mGR.mTex_Back.width() * 0.4f,
				mGR.mTex_Back.Height() * 0.4f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.05f))
			mGR.mSel = 10;
		

		if (event.getAction() == MotionEvent.ACTION_UP) {

			switch (mGR.mSel) {
			case 1:
				// Starts gameplay music, resets the match through mGR.GameReset, and zeroes the
				// over display before switching to play.
				S.BGPlay(RiyaRenderer.mContext, R.drawable.gameplay_bg);
				mGR.GameReset();
				over = 0;
				S.GameScreen = 2;
				break;
			case 10:
				SetAni();
				S.GameScreen = 7;
				break;

			}

			mGR.mSel = 0;
		}

		return true;
	}

	float BouncVy, rad, Bounc;

	/**
	 * Must run before a popup screen is shown so its bounce starts at zero with full amplitude.
	 * The rad field is cleared here, but updateAni works with its own local.
	 */
	void SetAni() {
		BouncVy = 0;
		rad = 0;
		Bounc = 0;
		spd = 15f;
	}

	// Damped bounce: BouncVy follows a sine wave whose amplitude shrinks every quarter turn
	void updateAni() {
		// Bounc steps 30 degrees per frame, so every third frame lands on a multiple of 90 and
		// cuts spd by 35%. For example, frame 1 gives sin(30°)·15·0.025 = 0.1875, and frame 3
		// gives sin(90°)·9.75·0.025 ≈ 0.244.
		Bounc += 30f;
		if (Bounc % 90 == 0)
			spd *= 0.65f;
		if (spd <= 0)
			Bounc = 0;
		// Keeps the angle within 0 to 330. The steps are whole numbers, so the % 90 test above
		// stays exact in float.
		Bounc %= 360f;
		float rad = (float) Math.toRadians(Bounc);
		BouncVy = (float) Math.sin(rad) * (spd * 0.025f);
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Game play code
	float over;

	void OverWin() {
		// moverBall % 6 gives balls into the current over, scaled to tenths. For example, mnoOver
		// 3 and moverBall 14 give 3 + 2/10 = 3.2.
		over = mGR.mnoOver + ((mGR.moverBall) % 6) / 10f;
		// Reaching the target is checked first, so a side that reaches the target on the last ball
		// or last wicket wins.
		if (mGR.mScore >= mGR.mTargetScr) {
			S.GameScreen = 6;
			SetAni();
			RiyaRenderer.mStart.ucBrowser();
		} else if (over >= mGR.mTotalOver || mGR.mTotalWicket <= 0) {
			S.GameScreen = 5;
			SetAni();
			RiyaRenderer.mStart.ucBrowser();
		}
	}

	void GameLogic() {
	
			
		// Plays the whistle once every 175 frames of play, counted by the shared Counter.
		if (Counter % 175 == 0 )
			S.Whistle(RiyaRenderer.mContext, R.drawable.whistle1);
		
		mGR.mBowler.Update();
		
		// The ball moves only after the bowler has released it. Each such frame also drops a tail
		// segment and counts toward the 100-frame end of the delivery.
		if(mGR.mBowler.isThrough)
		{	setTail(mGR.mBall.x, mGR.mBall.y);
				
			mGR.mBall.update();
			mGR.mBall.mReset++;
		}

		if(mGR.mBatsMan.isBatHit)
		{
			mGR.mBatsMan.update(mGR.mBatsMan.mShotNo);
		}
	
		// Bat contact needs a swing frame of 1 to 3, a ball at or below mTappaY, and a ball depth
		// z in (0.55, 0.75].
		if (mGR.mBatsMan.isBatHit
				&& mGR.mBatsMan.mBatAni > 0
				&& mGR.mBatsMan.mBatAni < 4
				&& mGR.mBall.y <= mGR.mBall.mTappaY
				&& (mGR.mBall.z > 0.55f && mGR.mBall.z <= 0.75f)) {
			S.BallHitSound(RiyaRenderer.mContext,	R.drawable.ball_hit0);

			// Depth sets the shot timing: (0.55, 0.6] gives 0.45, (0.6, 0.65] gives 0.85, and
			// (0.65, 0.75] gives 1.25. For example, z = 0.62 gives timing 0.85. GameColli later
			// compares mTiming with 0.7 and 1.0 to pick runs.
			if(mGR.mBall.z > 0.55f && mGR.mBall.z <= 0.6f)
			mGR.mBall.mTiming = 0.45f;
			else if(mGR.mBall.z > 0.6f && mGR.mBall.z <= 0.65f)
			mGR.mBall.mTiming = 0.85f;
			else 
				mGR.mBall.mTiming = 1.25f;
				
			mGR.mBall.SetShot(mGR.mBall.mTiming);
		
		}
	
		
		// The bowled test runs only for a ball past depth 0.8 whose mTappaY is below -0.5, and it
		// checks overlap with the stump area centred at (0, -0.789).
		if (mGR.mBall.y <= mGR.mBall.mTappaY
				&& (mGR.mBall.z >= 0.8f && mGR.mBall.z < 0.9f)
				&& mGR.mBall.mTappaY < (-0.5f)) {
			if (CircRectsOverlap(0, -0.789f, mGR.mTex_Stump[0].width() * 0.3f,
					mGR.mTex_Stump[0].Height() * 0.3f, mGR.mBall.x, mGR.mBall.y,
					0.025f)) {

				// The ball stays in the stump area for several frames, so mOut guards against
				// counting the wicket more than once. Reset() clears it for the next delivery.
				if (mGR.mOut == 0) {
					S.Bold(RiyaRenderer.mContext, R.drawable.bold);
					mGR.mTotalWicket--;
				}
				mGR.mOut = 1;
				mGR.mScoreAni.SetScoreAni(4);
			}

		}
	
		GameColli();
		Reset();

		
		
	}

	/**
	 * Tests the ball against each scenery area listed in S.points and S.WH, only while a hit ball
	 * is moving down the screen (vy below -0.005). Each case picks a sound, a popup number and a
	 * score animation index. The runs then come from mScoreAni.No, read right after SetScoreAni.
	 */
	void GameColli() {

		for (int i = 0; i < S.points[0].length; i++) {
			if (mGR.mBall.isBallHit
					&& (mGR.mBall.vy < -0.005f)
					&& CircRectsOverlap(S.points[0][i],
							S.points[1][i], S.WH[0][i],
							S.WH[1][i], mGR.mBall.x, mGR.mBall.y,
							0.05f)) {
				switch (i) {
				
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					S.Window(RiyaRenderer.mContext, R.drawable.glass_bracking);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 7);
					SetParticle(S.points[0][i],
							S.points[1][i] + 0.025f, 6, 0);
					// With a timing under 0.7 these areas score index 0 (2 runs). Otherwise the
					// first three give 0 and the rest give 1 (3 runs).
					if(mGR.mBall.mTiming<0.7f)
						mGR.mScoreAni.SetScoreAni(0);
					else
						mGR.mScoreAni.SetScoreAni(i < 3 ? 0 : 1);
		
					break;
				case 6:
					S.Window(RiyaRenderer.mContext, R.drawable.glass_bracking);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 5);
					SetParticle(S.points[0][i],
							S.points[1][i] + 0.025f, 6, 0);
					if(mGR.mBall.mTiming<0.7f)
						mGR.mScoreAni.SetScoreAni(0);
						else	
							mGR.mScoreAni.SetScoreAni(1);
					break;
				case 7:
					S.Window(RiyaRenderer.mContext, R.drawable.glass_bracking);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 3);
					mGR.mScoreAni.SetScoreAni(1);
					break;
				case 8:
					S.Ladki(RiyaRenderer.mContext, R.drawable.female_voice);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 6);
					mGR.mScoreAni.SetScoreAni(2);
					break;
				case 9:
					S.Wall(RiyaRenderer.mContext, R.drawable.wall);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 2);
					if(mGR.mBall.mTiming<0.7f)
						mGR.mScoreAni.SetScoreAni(0);
						else	
						mGR.mScoreAni.SetScoreAni(1);
					break;
				case 10:
					S.Wall(RiyaRenderer.mContext, R.drawable.wall);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 4);
					mGR.mScoreAni.SetScoreAni(0);
					break;
				case 11:
					S.Window(RiyaRenderer.mContext, R.drawable.glass_bracking);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 0);
					if(mGR.mBall.mTiming<0.7f)
						mGR.mScoreAni.SetScoreAni(0);
						else	
					mGR.mScoreAni.SetScoreAni(2);
					break;
				case 12:
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 8);
					mGR.mScoreAni.SetScoreAni(1);
					break;
				case 19:
					S.Wall(RiyaRenderer.mContext, R.drawable.wall);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 9);
					mGR.mScoreAni.SetScoreAni(0);
					break;
				case 20:
					S.Dog(RiyaRenderer.mContext, R.drawable.dog);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 1);
				
					mGR.mScoreAni.SetScoreAni(0);
					break;
				case 22:
				case 23:
					S.Gamla(RiyaRenderer.mContext, R.drawable.gamla);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 11);
					SetParticle(S.points[0][i],
							S.points[1][i] + 0.025f, 4, 1);
					mGR.mScoreAni.SetScoreAni(2);
					break;
				default:
					S.Wall(RiyaRenderer.mContext, R.drawable.wall);
					mGR.mPopUp.Set(S.points[0][i],
							S.points[1][i], 10);
					mGR.mScoreAni.SetScoreAni(1);
					break;
				}

				AddRun(mGR.mScoreAni.No);

				
				// ResetBall is called inside the loop, so later areas in the same pass test the
				// ball after it has been reset.
				mGR.mBall.ResetBall();

			}
		}

		// Area 20 is tested again with a box 1.2 times larger and a looser vy limit, but only for
		// early-timed shots (timing below 0.7).
		if (mGR.mBall.isBallHit && (mGR.mBall.vy < -0.001f) && (mGR.mBall.mTiming<0.7f)
				&& CircRectsOverlap(S.points[0][20],
						S.points[1][20], S.WH[0][20]*1.2f,
						S.WH[1][20]*1.2f, mGR.mBall.x,
						mGR.mBall.y, 0.05f)) {

			mGR.mPopUp.Set(S.points[0][20],
					S.points[1][20], 1);
			mGR.mScoreAni.SetScoreAni(0);
			AddRun(mGR.mScoreAni.No);
			mGR.mBall.ResetBall();
		}

		// These checks run once the ball is nearer than depth 0.35, scoring balls that reached no
		// scenery. For timing above 1.0, leaving the screen sideways gives index 2 (4 runs) and
		// falling gives index 3 (6 runs). Middle timings give a random 2 or 3 runs. Shots below
		// 0.7 timing that have bounced more than twice give 2 runs.
		if (mGR.mBall.isBallHit && mGR.mBall.z < 0.35f
				) {
			if(mGR.mBall.mTiming >1.0f){
			
			if((mGR.mBall.x<-1||mGR.mBall.x>1))
				{
				mGR.mScoreAni.SetScoreAni(2);
				
				mGR.mBall.ResetBall();
				AddRun(mGR.mScoreAni.No);
				}
			if(mGR.mBall.vy < -0.01f)
			{
				mGR.mScoreAni.SetScoreAni(3);
				
				mGR.mBall.ResetBall();
				AddRun(mGR.mScoreAni.No);
			}
			}
			if(mGR.mBall.mTiming >0.45f && mGR.mBall.mTiming<1.0f  && mGR.mBall.vy < -0.01f)
			{
				S.Wall(RiyaRenderer.mContext, R.drawable.wall);
				mGR.mScoreAni.SetScoreAni(S.mRand.nextBoolean()?0:1);
				AddRun(mGR.mScoreAni.No);
				mGR.mBall.ResetBall();
			}
			
			if (mGR.mBall.mTapcnt>2 && mGR.mBall.mTiming<0.7f)
			{
				mGR.mPopUp.Set(mGR.mBall.x, mGR.mBall.y, 10);
				mGR.mScoreAni.SetScoreAni(0);
				AddRun(mGR.mScoreAni.No);
				mGR.mBall.ResetBall();
			}
		}
	}
	/**
	 * Ends a delivery once the ball has been in flight for more than 100 frames. OverWin runs
	 * before the resets so it reads the finished delivery's score and overs.
	 */
	void Reset()
	{
		if (mGR.mBall.mReset > 100) {
			
			OverWin();
			
			mGR.mBall.mReset = 0;
			
			mGR.mBowler.Reset();
			mGR.mBatsMan.Reset();
			
			ResetTail();
			mGR.mOut = 0;
			
		}
		
	}
	
	/**
	 * Indices of 4 or more add nothing. GameLogic uses index 4 for a bowled wicket. Indices 2 and
	 * 3 also play the six sound. For example, r = 3 adds 6 runs.
	 */
	void AddRun(int r){
		if(r<4){
		if (r == 2 || r == 3) {
			S.Six(RiyaRenderer.mContext, R.drawable.six);
		}
		mGR.mScore += run[r];
		}
		
	}

	void DrawGamePlay(GL10 gl) {

		// GAme Screen
		float alpha = 1;
		
			
		DrawTexture(gl, mGR.mTex_Ground, 0, 0);
		// ////Bowler//////////
		DrawTextureS(gl, mGR.mTex_Bowler[mGR.mBowler.mBowlAni % mGR.mTex_Bowler.length], mGR.mBowler.x,mGR.mBowler.y, 0.55f);

		// A ball with depth below 0.8 is drawn before the batsman and stumps so it appears behind
		// them. From 0.8 on it is drawn after them, at a faster sprite rate.
		if (mGR.mBowler.isThrough && mGR.mBall.z<0.8f) {
			
			/***********tail**********/
			DrawTail(gl);
			
			DrawTextureS(gl, mGR.mTex_Ball[(Counter/10) % mGR.mTex_Ball.length], mGR.mBall.x,mGR.mBall.y, mGR.mBall.z);

		}

		// ///BatsMan///////
		if (mGR.mBatsMan.isBatHit)
			DrawTexture(
					gl,
					mGR.mTex_BatsMan[mGR.mBatsMan.mShotNo][mGR.mBatsMan.mBatAni],
					0.03f, -0.549f);
		else 
		{
			if(Counter%10 ==0)
			Cnt2++;
			
			
			// The standing batsman toggles between two frames only during the first half of the
			// bowler's animation and holds frame 0 after that.
			DrawTexture(gl, mGR.mTex_StandBat[mGR.mBowler.mBowlAni<(mGR.mTex_Bowler.length/2) ? Cnt2%2: 0], 0.03f, -0.549f);
		}
		// /Stump/////

		DrawTexture(gl, mGR.mTex_Stump[mGR.mOut], 0, -0.8f);
		if (mGR.mBowler.isThrough && mGR.mBall.z>=0.8f) {
			/***********tail**********/
			
			DrawTail(gl);
			DrawTextureS(gl, mGR.mTex_Ball[(Counter/4) % mGR.mTex_Ball.length], mGR.mBall.x,mGR.mBall.y, mGR.mBall.z);

		}
		
		DrawTexture(gl, mGR.mTex_Box, -0.849f, 0.899f );
		DrawTexture(gl, mGR.mTex_ScoreTxt,-0.889f , 0.889f);
		drawNumber(gl, "" + mGR.mScore, -0.799f, 0.889f, 1.0f);
		
		DrawTexture(gl, mGR.mTex_Box, 0.0f, 0.899f );
		DrawTexture(gl, mGR.mTex_TargetTxt,-0.04f , 0.889f);
		drawNumber(gl, "" + mGR.mTargetScr, 0.055f, 0.889f, 1.0f);
		
		DrawTexture(gl, mGR.mTex_Box, 0.849f, 0.899f );
		DrawTexture(gl, mGR.mTex_OverTxt,.809f , 0.889f);
		drawNumber(gl, "" + over, 0.899f, 0.889f, 1.0f);

		/******PopUp**********/
		drawPopUp(gl);
		
		// One life icon per remaining wicket, spaced 0.06 apart from the left edge.
		for (int i = 0; i < mGR.mTotalWicket; i++) {
			DrawTextureS(gl, mGR.mTex_Life, -0.959f+0.060f*i, 0.749f,0.5f);
		}
		
		
		if(S.GameScreen==4 || S.GameScreen==6 || S.GameScreen==5 )
		{
			DrawWPO(gl);
		}
		// Game logic runs only on screen 2, so pause, win and loss freeze the scene while DrawWPO
		// draws over it.
		if (S.GameScreen == 2) {
			
			DrawTransScal(gl, mGR.mTex_Pause, 0.85f, -0.85f,mGR.mSel==1?1.2f:1.0f,mGR.mSel==1 ? 0.5f : alpha);
			GameLogic();
		}
		
		
		
	}

	boolean HandleGame(MotionEvent event) {
		mGR.mSel = 0;
		
		if (CircRectsOverlap(0.85f, -0.85f, mGR.mTex_Pause.width() * 0.4f,
				mGR.mTex_Pause.Height() * 0.4f, screen2worldX(event.getX()),
				screen2worldY(event.getY()), 0.05f))
			mGR.mSel = 1;
		
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (mGR.mSel == 1) {
				S.StopSound();
				S.GameScreen = 4;
				SetAni();
			}
			mGR.mSel = 0;
		}
		// A touch-down that missed the pause button starts one swing per delivery. The tail is
		// cleared and the shot is chosen from where the ball pitched.
		if (mGR.mSel == 0)
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			if (mGR.mBatsMan.isBatHit == false) { // Bat shot
				
				S.BatSwing(RiyaRenderer.mContext, R.drawable.batswing);
				mGR.mBatsMan.isBatHit = true;
				
				ResetTail();
				
				GetBatsmanShot();
				
			}

		return true;
	}
	

	/**
	 * Maps mTappaX to a shot number. Values in (-0.015, 0) give 4, lower negative values give 3,
	 * [0, 0.02] gives 1, (0.02, 0.04] gives 0, and values above 0.04 give 2. For example, mTappaX
	 * = 0.03 selects shot 0.
	 */
	void GetBatsmanShot(){
		
		
		
			if(mGR.mBall.mTappaX<0){
				if(mGR.mBall.mTappaX>(-0.015f))
				mGR.mBatsMan.mShotNo = 4;
				else
				mGR.mBatsMan.mShotNo = 3;
			}else {
				
				if(mGR.mBall.mTappaX<=0.02f)
					mGR.mBatsMan.mShotNo = 1;
				else if(mGR.mBall.mTappaX>0.02f && mGR.mBall.mTappaX<=0.04f)
					mGR.mBatsMan.mShotNo = 0;
				
				else
					mGR.mBatsMan.mShotNo = 2;
				}
	}

	void drawPopUp(GL10 gl){
		
	
		// A popup is active only while its x lies in (-1, 1), and update() is called only then. An
		// off-screen x works as the idle state.
		if (mGR.mPopUp.x > -1f && mGR.mPopUp.x < 1f)
		{
			
			// The popup is drawn with its anchor shifted by 0.3 of its height and scaled
			// vertically by mPopUp.s.
			DrawTextureSS(gl, mGR.mTex_Popup[mGR.mPopUp.popNo], mGR.mPopUp.x, mGR.mPopUp.y- mGR.mTex_Popup[mGR.mPopUp.popNo].Height()*0.30f, 1f,mGR.mPopUp.s,0,0.3f*mGR.mTex_Popup[mGR.mPopUp.popNo].Height());
			// Once the popup reaches scale 1, the damage overlay and the ball at (bx, by) are
			// drawn on top.
			if(mGR.mPopUp.s==1)
			{DrawCrack(gl,mGR.mPopUp.popNo);
			
			DrawTextureS(gl,
					mGR.mTex_Ball[Counter/4% mGR.mTex_Ball.length],
					mGR.mPopUp.bx, mGR.mPopUp.by,0.5f);
			
			}
			
			
			mGR.mPopUp.update();	
		}
		
		if (mGR.mScoreAni.s > 0)
		{
			DrawTextureS(gl, mGR.mTex_RunBox, 0, 0.65f, mGR.mScoreAni.s);
			DrawTextureS(gl, mGR.mTex_Score[mGR.mScoreAni.No], 0, 0.65f, mGR.mScoreAni.s);
			
			mGR.mScoreAni.UpdateScoreAni();
			
		}
	
	}
	void DrawCrack(GL10 gl , int no){
		// The overlay is skipped unless cx lies in (-1, 1). Case 0 is drawn at (cx, cy), and the
		// other cases are drawn at the popup's own (x, y). Popup numbers with no case draw nothing
		// extra.
		if (mGR.mPopUp.cx > -1f && mGR.mPopUp.cx < 1f)
		{switch (no) {
		case 0:
			DrawTextureS(gl, mGR.mTex_Crack,  mGR.mPopUp.cx,  mGR.mPopUp.cy,1f);
			break;
		case 1:
			DrawTexture(gl, mGR.mTex_Dog[(Counter/4)%2], mGR.mPopUp.x,  mGR.mPopUp.y);
			break;
		case 3:
			DrawTextureS(gl, mGR.mTex_Crack, mGR.mPopUp.x,  mGR.mPopUp.y, 0.55f);
			break;
		case 5:
		case 7:
	
			DrawTexture(gl, mGR.mTex_WindowBreak,  mGR.mPopUp.x,  mGR.mPopUp.y);
			
			DrawParticle(gl );
			
			break;
		case 6:
			DrawTexture(gl, mGR.mTex_GirlBreak,  mGR.mPopUp.x,  mGR.mPopUp.y);
			
			break;
		case 11:
			

			DrawTexture(gl, mGR.mTex_GamlaBreak, mGR.mPopUp.x,  mGR.mPopUp.y);
			
			DrawParticle(gl );
			break;
			default:
				break;
		}
			
		}
		
	}
	
	/**
	 * Re-arms every particle at the same point with random velocity, x in ±0.005 and y in ±0.01.
	 * The l and type values are passed through, and DrawParticle uses type 0 to choose mTex_Katch
	 * and any other type for mTex_GamlaPar.
	 */
	void SetParticle(float x, float y,int l,int type) {
		
		for (int i = 0; i < mGR.mParticle.length; i++) {
			
			mGR.mParticle[i].SetParticle(x, y, S.randomRange(
				-0.005f, 0.005f), S.randomRange(
						-0.01f, 0.01f),l,type);	
		}
	}

	void DrawParticle(GL10 gl) {
			
		// Particles are updated on every call, including those outside the (-1, 1) draw window.
		for (int i = 0; i < mGR.mParticle.length; i++) {	
			if (mGR.mParticle[i].x > -1f && mGR.mParticle[i].x < 1f)
			{	
				if(mGR.mParticle[i].mType==0)
					DrawTexture(gl, mGR.mTex_Katch[mGR.mParticle[i].No], mGR.mParticle[i].x , mGR.mParticle[i].y);
				else
					DrawTexture(gl, mGR.mTex_GamlaPar[mGR.mParticle[i].No], mGR.mParticle[i].x , mGR.mParticle[i].y);
				
			}
			mGR.mParticle[i].updateParticle();
		}

	}
	
	/********Tail**********/
	
	// Starts at most one free tail segment (a free one has x == y, as after ResetTail)
	void setTail(float x , float y){
		// cr caps the work at one new segment per frame, so the tail grows by one dot per moving
		// frame. The dot's size is 2.5 times the ball depth.
		int cr=0;
		for (int i = 0; i < mGR.mTail.length && cr<1; i++) {
			if(mGR.mTail[i].x == mGR.mTail[i].y)
			{
				mGR.mTail[i].settail(x,y,2.5f*mGR.mBall.z);
				cr++;
			}
		}
	}
	
	void ResetTail() {
		for (int i = 0; i < mGR.mTail.length; i++) {
			// (100, 100) has x equal to y, so setTail treats the segment as free. It also lies
			// outside DrawTail's ±1.2 window, so the segment is neither drawn nor updated.
			mGR.mTail[i].settail(100, 100,0f);
		}
	}

	void DrawTail(GL10 gl) {
			
		for (int i = 0; i < mGR.mTail.length; i++) {	
			if (mGR.mTail[i].x > -1.2 && mGR.mTail[i].x < 1.2 && mGR.mTail[i].y > -1.2 && mGR.mTail[i].y < 1.2)
			{
				// Drawn white with 0.6 for the alpha argument and scaled by the segment's z. Only
				// visible segments are updated.
				mGR.mTex_Dot.drawRGBS(gl, mGR.mTail[i].x , mGR.mTail[i].y,1f,1f,1f, 0.6f,mGR.mTail[i].z);
			
				mGR.mTail[i].updatetail();	
			}
			
		}

	}
	
	/**********Private helper functions below*********/

	void DrawTexture(GL10 gl, APlane Tex, float x, float y) {
		Tex.drawPos(gl, x, y);
	}

	void DrawTextureR(GL10 gl, APlane Tex, float x, float y, float angle,
			float rotX, float rotY) {
		Tex.drawRotet(gl, x, y, angle, rotX, rotY);
	}

	void DrawTexturRPS(GL10 gl, APlane Tex, float x, float y, float angle,
			float rotX, float rotY, float scal) {
		Tex.drawRotetSP(gl, x, y, angle, rotX, rotY, scal);
	}

	void DrawTextureS(GL10 gl, APlane Tex, float x, float y, float scal) {
		// Uses the same scale for both axes.
		Tex.drawScal(gl, x, y, scal, scal);
	}

	void DrawTextureSS(GL10 gl, APlane Tex, float x, float y, float sx,
			float sy, float w, float h) {
		Tex.drawSS(gl, x, y, sx, sy, w, h);
	}

	void DrawRGB(GL10 gl, APlane Tex, float x, float y, float r, float g,
			float b, float t, float s) {
		Tex.drawRGBS(gl, x, y, r, g, b, t, s);
	}

	void DrawTransScal(GL10 gl, APlane Tex, float x, float y, float z, float t) {
		Tex.drawTransprentScal(gl, x, y, z, t);
	}

	void drawNumber(GL10 gl, String no, float x, float y, float scl) {
		float w = mGR.mTex_Font[0].width();
		float dx = 0.689f * w * scl;
		// Centres the string on x by shifting left half its span. For example, "12" with dx = 0.05
		// starts 0.025 left of x. A '.' maps to glyph 10, and characters outside the font range
		// are skipped.
		x = x - ((no.length() - 1) * 0.5f) * dx;
		for (int i = 0; i < no.length(); i++) {

			int k = no.charAt(i) - '0';
			if(no.charAt(i)=='.')k=10;
			if (k >= 0 && k < mGR.mTex_Font.length)
				DrawTextureS(gl, mGR.mTex_Font[k], x + dx * i, y, scl);
		}

	}
	void drawBigNumber(GL10 gl, String no, float x, float y, float scl) {
		float w = mGR.mTex_BigFont[0].width();
		float dx = 0.9f * w * scl;
		// Same centring as drawNumber, with glyphs spaced 0.9 of the big font's width.
		x = x - ((no.length() - 1) * 0.5f) * dx;
		for (int i = 0; i < no.length(); i++) {

			int k = no.charAt(i) - '0';
			if(no.charAt(i)=='.')k=10;
			if (k >= 0 && k < mGR.mTex_Font.length)
				DrawTextureS(gl, mGR.mTex_BigFont[k], x + dx * i, y, scl);
		}

	}

	/**
	 * Tests a box of half-extents CRDX and CRDY around the centre against a circle, by growing the
	 * box by the radius on each axis. The circle is treated as its bounding square, so touches
	 * near box corners also count.
	 */
	boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY,
			double centerX, double centerY, double radius) {
		if (Math.abs(centerX - CRX) <= CRDX + radius
				&& Math.abs(centerY - CRY) <= CRDY + radius) {
			return true;
		}
		return false;
	}

	float screen2worldX(float x) {

		// Maps pixel x from 0 to width onto -1 to 1. For example, 600 on an 800-pixel screen gives
		// (0.75 - 0.5)·2 = 0.5.
		return (x / S.ScreenWidth - 0.5f) * 2;

	}

	float screen2worldY(float y) {
		// The sign is flipped because pixel y grows downward: the top row maps to +1 and the
		// bottom row to -1.
		return (y / S.ScreenHieght - 0.5f) * -2;
	}

	int XPos(float x) {
		// Inverse of screen2worldX, truncated to whole pixels.
		return (int) ((x + 1) * S.ScreenWidth / 2);
	}

	int YPos(float y) {
		return (int) ((1 - y) * S.ScreenHieght / 2);
	}
	 
	    /**
	     * Takes centre points with full width and height, with y pointing up. The inequalities are
	     * strict, so boxes that only share an edge do not intersect.
	     */
	    boolean Rect2RectIntersection(float x,float y,float width,float height,float x2,float y2,float width2,float height2){
  
            float a_x1 = x - width/2;
            float a_y1 = y + height/2;
            float b_x1 = x2 - width2/2;
            float b_y1 = y2 + height2/2;
            
             if (
                     (a_x1 + width > b_x1) &&
                     (a_y1 - height < b_y1) &&
                     (b_x1 + width2 > a_x1) &&
                     (b_y1 - height2 < a_y1)
                     
                 )  { return true; }
             
             return false;
        }

	    
	    boolean CirCir(double cx1, double cy1,double r1, double cx2,double cy2, double r2)
	    {
	        
	        // Distance between the centres. The circles overlap only when it is strictly less than
	        // the sum of the radii.
	        float bVectMag = (float) Math.sqrt((cx1 - cx2) * (cx1 - cx2) + (cy1 - cy2) * (cy1 - cy2));
	        

	        return (bVectMag < r1+ r2 );
	    }

	
        /**
         * Angle of (x, y) in radians, from -π/2 to 3π/2. For x < 0, π is added to atan. For
         * example, (-1, 0) gives π and (0, -1) gives -π/2.
         */
        double GetAngle(double x,double y) { 
            if(x == 0) {
                return y >= 0 ? Math.PI/2 : -Math.PI/2;
            }
            else if(x > 0) {
               
                return Math.atan(y/x);
            }
            else
            return (Math.atan(y/x)+Math.PI); 
        }
        
	/********************** Intent Code ************************************/
	
        void RateUs(){ 
        	
            Intent mIntent = new Intent("android.intent.action.VIEW"); 
            // Opens this app's own store page, identified by its package name.
            mIntent.setData(Uri.parse("market://details?id="+RiyaRenderer.mContext.getPackageName())); 
            try {
                RiyaRenderer.mContext.startActivity(mIntent); 
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(RiyaRenderer.mStart, "There is no store app installed.", Toast.LENGTH_SHORT).show();
            }
        }
        
        	
      	void MoreGame(){
      		Intent mIntent = new Intent("android.intent.action.VIEW");
      		
      		// Opens a fixed web page. There is no catch here, so a missing handler throws
      		// ActivityNotFoundException.
      		mIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=examplestudio"));
      		RiyaRenderer.mContext.startActivity(mIntent);
      	}

      	void Twitter(){
      		Intent mIntent = new Intent("android.intent.action.VIEW");
      		
      		mIntent.setData(Uri.parse("https://twitter.com/example_studio"));
      		RiyaRenderer.mContext.startActivity(mIntent);
      	}
      	void google(){
      		Intent mIntent = new Intent("android.intent.action.VIEW");
      		
      		mIntent.setData(Uri.parse("https://plus.google.com/+ExampleStudio"));
      		RiyaRenderer.mContext.startActivity(mIntent);
      	}
      	void facebook(){
      		Intent mIntent = new Intent("android.intent.action.VIEW");
      		
      		mIntent.setData(Uri.parse("https://www.facebook.com/ExampleStudio"));
      		RiyaRenderer.mContext.startActivity(mIntent);
      	}
	
        void share2friend(){
        	// Shares a plain-text message with the app name and a store link to this package,
        	// offered through a chooser.
        	Intent i = new Intent(android.content.Intent.ACTION_SEND);
    	    i.setType("text/plain");
    	    i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Roking new Game '"+RiyaRenderer.mContext.getResources().getString(R.string.app_name)+"'");
    	    i.putExtra(android.content.Intent.EXTRA_TEXT, "Let the battle commence!!! Download it now and let\u2019s ROCK!!!!  https://play.google.com/store/apps/details?id="+RiyaRenderer.mContext.getPackageName());
    	    try {
    	        RiyaRenderer.mContext.startActivity(Intent.createChooser(i, "Send mail..."));
    	    } catch (ActivityNotFoundException ex) {
    	        Toast.makeText(RiyaRenderer.mStart, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
    	    }
        }
}
