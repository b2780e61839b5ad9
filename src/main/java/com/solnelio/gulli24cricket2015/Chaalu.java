/*
 * Runs the cricket game as a full-screen activity. onCreate sizes the screen, attaches a
 * RiyaRenderer to the AView, may post an interstitial load through a Handler, and starts a
 * FileFromURL download. onPause calls pause(), which writes S.GameScreen, the score counters and
 * the fields of the renderer's bowler, batsman, ball, pop-up and score animation to one
 * SharedPreferences file. onResume calls resume(), which reads the same keys back. The back key
 * moves between game screens by rewriting S.GameScreen instead of finishing the activity. The
 * remaining helpers submit scores, unlock achievements and open the Games screens, but only after
 * sign-in.
 */
package com.solnelio.gulli24cricket2015;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.solnelio.hututu.gulli24cricket2015.R;
import com.google.android.gms.games.Games;
import com.ucweb.union.mediation.MediationAdRequest;
import com.ucweb.union.mediation.MediationAdRequestException;
import com.ucweb.union.mediation.MediationInterstitial;

@SuppressLint("HandlerLeak") public class Chaalu extends LeaderActivity {

	MediationAdRequest mAdRequest;
	MediationInterstitial mInterstitial;
	
	int ads = 0;
	/**
	 * Created during field initialisation on the activity's thread, so handleMessage, and with it
	 * loads(), runs on that thread after the posting call returns.
	 */
	Handler handlerInter = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			loads();
		}
	};
	
	/**
	 * Each call builds a fresh MediationInterstitial and replaces the previous one; a failed
	 * request is only printed and leaves mAdRequest unchanged.
	 */
	private void loads() {
		System.out.println("~~~~~~~~~~~~~~~ "+ads);
		mInterstitial = new MediationInterstitial(this);
		try {
			mAdRequest = MediationAdRequest.build(INTERISITIAL_PUB);
			mInterstitial.loadAd(mAdRequest);
		} catch (MediationAdRequestException e) {
			e.printStackTrace();
		}
	}
	 
	public static final String INTERISITIAL_PUB = "YOUR_INTERSTITIAL_ID";

	int _keyCode = 0; 
	RiyaRenderer mGR = null;
	
	boolean isCreate = false;
	
	boolean addFree = false;
	boolean SingUpadate = false;
	
	private static Context CONTEXT;

	/** called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Window features must be requested before content is set, so this precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The static reference keeps the most recently created activity reachable through
		// getContext(); before the first onCreate it is null.
		Chaalu.CONTEXT = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		// Measure screen size
		WindowManager mWinMgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The screen size is measured in pixels before the renderer is built.
		S.ScreenWidth  = mWinMgr.getDefaultDisplay().getWidth();
		S.ScreenHieght = mWinMgr.getDefaultDisplay().getHeight();															

		AView v;
		mGR = new RiyaRenderer(this);
		v = this.findViewById(R.id.vortexview);
		v.setRenderer(mGR);
		v.showRenderer(mGR);
        
		SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);

		// On first run no "addFree" key exists, so the field's false is the default and an ad load
		// is posted.
		if(!prefs.getBoolean("addFree", addFree))
			ucBrowser();
		
		// The download runs on a background thread; an exception thrown while starting it is
		// ignored, and the game continues.
		try{
			new FileFromURL().execute("http://games.example/resources/andSand.jpg");
			}catch (Exception e) {
			}
		
		AdSdkAddedSimpleApplication.getInstance().trackScreenView(getString(R.string.app_name)+" _Ucbrowser");
		
		AdSdkAddedSimpleApplication.getInstance().trackEvent("Ucbrowser",
				getString(R.string.app_name), "Studio");
			
	}
	
	public static Context getContext() {
		return Chaalu.CONTEXT;
	}

	@Override
	public void onPause() {
		// Sound is stopped before pause() saves state, and pause() stops it again.
		super.onPause();
		S.StopSound();
		pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// resume() reads into mGR's objects, which onCreate has already built, because onCreate
		// always runs before the first onResume.
		resume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		// For the back key m stays false and super is not called, so only the switch below reacts
		// to it.
		boolean m =false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			
			// Back-key mapping: screen 1 calls Exit (screen 9), 2 becomes 4 with the animation
			// restarted and sound stopped, 8 becomes 7, and any other screen returns to 1.
			switch (S.GameScreen) {
				case 1:
				{
					Exit();
				}break;
				
				case 2:
				{
					S.GameScreen = 4;
					mGR.root.SetAni();
					S.StopSound();
				}break;
				case 8:
				{
					S.GameScreen = 7;
					mGR.root.SetAni();
				}break;
				
				default:
					S.GameScreen = 1;
					break;
			}

		

		} else {
			// Remembers the held key so other code can poll it; onKeyUp clears it to 0.
			_keyCode = keyCode;
			m = super.onKeyDown(keyCode, event);
		}
		return m;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		_keyCode = 0;

		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		
	}
	/**
	 * Saving while on screen 2 stores screen 4 instead, the same switch the back key makes, so a
	 * resumed game comes back on screen 4.
	 */
	void pause() {

			if (S.GameScreen == 2) {
				S.GameScreen = 4;
			}
			
			S.StopSound();
		
		SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Every key written here must match the key read in resume(), or the value falls back to
		// its current in-memory default.
		editor.putInt("screen", S.GameScreen);
		editor.putBoolean("setValue", S.setValue);
		
		editor.putBoolean("addFree", addFree);
		editor.putBoolean("SingUpadate", SingUpadate);
		editor.putInt("mOut", mGR.mOut);
		editor.putInt("mTotalWicket", mGR.mTotalWicket);
		editor.putInt("moverBall", mGR.moverBall);
		editor.putInt("mnoOver", mGR.mnoOver);
		editor.putInt("mTotalOver", mGR.mTotalOver);
		editor.putInt("mScore", mGR.mScore);
		editor.putInt("mTargetScr", mGR.mTargetScr);
		
		editor.putFloat("mBowlerx", mGR.mBowler.x);
		editor.putFloat("mBowlerY", mGR.mBowler.y);
		editor.putInt("mBowlermBowlAni", mGR.mBowler.mBowlAni);
		editor.putInt("mBowlerCount", mGR.mBowler.Count);
		editor.putBoolean("mBowlerisThrough", mGR.mBowler.isThrough);
		
		editor.putBoolean("mBatsManisBatHit", mGR.mBatsMan.isBatHit);
		editor.putInt("mBatsManmShotNo", mGR.mBatsMan.mShotNo);
				
		editor.putFloat("mBallx", mGR.mBall.x);
		editor.putFloat("mBally", mGR.mBall.y);
		editor.putFloat("mBallz", mGR.mBall.z);
		editor.putFloat("mBallvx", mGR.mBall.vx);
		editor.putFloat("mBallvy", mGR.mBall.vy);
		editor.putFloat("mBallvz", mGR.mBall.vz);
		editor.putFloat("mBallmTappaX", mGR.mBall.mTappaX);
		editor.putFloat("mBallmTappaY", mGR.mBall.mTappaY);
		editor.putFloat("mBallg", mGR.mBall.g);
		editor.putFloat("mBallmSwing", mGR.mBall.mSwing);
		editor.putFloat("mBallTiming", mGR.mBall.mTiming);
		editor.putInt("mBallmReset", mGR.mBall.mReset);
		editor.putInt("mBallmTapcnt", mGR.mBall.mTapcnt);
		editor.putBoolean("mBallisBallHit", mGR.mBall.isBallHit);
		
		editor.putFloat("mPopUpx", mGR.mPopUp.x);
		editor.putFloat("mPopUpy", mGR.mPopUp.y);
		editor.putFloat("mPopUpbx", mGR.mPopUp.bx);
		editor.putFloat("mPopUpby", mGR.mPopUp.by);
		editor.putFloat("mPopUpbvx", mGR.mPopUp.bvx);
		editor.putFloat("mPopUpbvy", mGR.mPopUp.bvy);
		editor.putFloat("mPopUpcx", mGR.mPopUp.cx);
		editor.putFloat("mPopUpcy", mGR.mPopUp.cy);
		editor.putFloat("mPopUps", mGR.mPopUp.s);
		editor.putFloat("mPopUpsx", mGR.mPopUp.sx);
		editor.putInt("mPopUppopNo", mGR.mPopUp.popNo);
		editor.putInt("mPopUpmWaitTime", mGR.mPopUp.mWaitTime);
		
		editor.putFloat("mScoreAnis", mGR.mScoreAni.s);
		editor.putFloat("mScoreAnisx", mGR.mScoreAni.sx);
		editor.putInt("mScoreAniNo", mGR.mScoreAni.No);
		editor.putInt("mScoreAnimWaitTime", mGR.mScoreAni.mWaitTime);
		
		// commit writes synchronously, so the data is on disk before onPause returns.
		editor.commit();
	}

	void resume() {
		
		SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
		// With no saved screen this yields 0; the int is narrowed to byte.
		S.GameScreen = (byte) prefs.getInt("screen", 0);
		S.setValue = prefs.getBoolean("setValue", S.setValue);
		
		addFree = prefs.getBoolean("addFree", addFree);
		SingUpadate = prefs.getBoolean("SingUpadate", SingUpadate);

		// Each read passes the current field as the default, so a missing key keeps the value the
		// renderer already holds.
		mGR.mOut = prefs.getInt("mOut",mGR.mOut);
		mGR.mTotalWicket = prefs.getInt("mTotalWicket",mGR.mTotalWicket);
		mGR.moverBall = prefs.getInt("moverBall", mGR.moverBall);
		mGR.mnoOver = prefs.getInt("mnoOver",mGR.mnoOver);
		mGR.mTotalOver = prefs.getInt("mTotalOver",mGR.mTotalOver);
		mGR.mScore = prefs.getInt("mScore",mGR.mScore);
		mGR.mTargetScr = prefs.getInt("mTargetScr",mGR.mTargetScr);
		
		mGR.mBowler.x = prefs.getFloat("mBowlerx",mGR.mBowler.x);
		mGR.mBowler.y = prefs.getFloat("mBowlerY",mGR.mBowler.y);
		mGR.mBowler.mBowlAni = prefs.getInt("mBowlermBowlAni",mGR.mBowler.mBowlAni);
		mGR.mBowler.Count = prefs.getInt("mBowlerCount",mGR.mBowler.Count);
		mGR.mBowler.isThrough = prefs.getBoolean("mBowlerisThrough", mGR.mBowler.isThrough);
			
		
		mGR.mBatsMan.isBatHit = prefs.getBoolean("mBatsManisBatHit",mGR.mBatsMan.isBatHit);
		mGR.mBatsMan.mShotNo = prefs.getInt("mBatsManmShotNo",mGR.mBatsMan.mShotNo);
		
				
		mGR.mBall.x = prefs.getFloat("mBallx",mGR.mBall.x);
		mGR.mBall.y = prefs.getFloat("mBally",mGR.mBall.y);
		mGR.mBall.z = prefs.getFloat("mBallz", mGR.mBall.z);
		mGR.mBall.vx = prefs.getFloat("mBallvx",mGR.mBall.vx);
		mGR.mBall.vy = prefs.getFloat("mBallvy",mGR.mBall.vy);
		mGR.mBall.vz = prefs.getFloat("mBallvz",mGR.mBall.vz);
		mGR.mBall.mTappaX = prefs.getFloat("mBallmTappaX",mGR.mBall.mTappaX);
		mGR.mBall.mTappaY = prefs.getFloat("mBallmTappaY",mGR.mBall.mTappaY);
		mGR.mBall.g = prefs.getFloat("mBallg",mGR.mBall.g);
		mGR.mBall.mSwing = prefs.getFloat("mBallmSwing",mGR.mBall.mSwing);
		mGR.mBall.mTiming = prefs.getFloat("mBallTiming",mGR.mBall.mTiming);
		mGR.mBall.mReset = prefs.getInt("mBallmReset",mGR.mBall.mReset);
		mGR.mBall.mTapcnt = prefs.getInt("mBallmTapcnt",mGR.mBall.mTapcnt);
		mGR.mBall.isBallHit = prefs.getBoolean("mBallisBallHit", mGR.mBall.isBallHit);
		
		mGR.mPopUp.x = prefs.getFloat("mPopUpx",mGR.mPopUp.x);
		mGR.mPopUp.y = prefs.getFloat("mPopUpy",mGR.mPopUp.y);
		mGR.mPopUp.bx = prefs.getFloat("mPopUpbx",mGR.mPopUp.bx);
		mGR.mPopUp.by = prefs.getFloat("mPopUpby",mGR.mPopUp.by);
		mGR.mPopUp.bvx = prefs.getFloat("mPopUpbvx",mGR.mPopUp.bvx);
		mGR.mPopUp.bvy = prefs.getFloat("mPopUpbvy",mGR.mPopUp.bvy);
		mGR.mPopUp.cx = prefs.getFloat("mPopUpcx",mGR.mPopUp.cx);
		mGR.mPopUp.cy = prefs.getFloat("mPopUpcy",mGR.mPopUp.cy);
		mGR.mPopUp.s = prefs.getFloat("mPopUps",mGR.mPopUp.s);
		mGR.mPopUp.sx = prefs.getFloat("mPopUpsx",mGR.mPopUp.sx);
		mGR.mPopUp.popNo = prefs.getInt("mPopUppopNo",mGR.mPopUp.popNo);
		mGR.mPopUp.mWaitTime = prefs.getInt("mPopUpmWaitTime",mGR.mPopUp.mWaitTime);

		mGR.mScoreAni.s = prefs.getFloat("mScoreAnis",mGR.mScoreAni.s);
		mGR.mScoreAni.sx = prefs.getFloat("mScoreAnisx",mGR.mScoreAni.sx);
		mGR.mScoreAni.No = prefs.getInt("mScoreAniNo",mGR.mScoreAni.No);
		mGR.mScoreAni.mWaitTime = prefs.getInt("mScoreAnimWaitTime",mGR.mScoreAni.mWaitTime);

	}

	void Exit() {
		S.GameScreen= 9;
	}
	@Override
	public void onSignInFailed() {
		
	}
	@Override
	public void onSignInSucceeded() {

		// The flag is set on the first successful sign-in and persisted by pause().
		if(!SingUpadate){

			SingUpadate = true;
			
			}
		
	}
	/**
	 * ID is a string resource whose text is the leaderboard id; when signed out, the score is
	 * dropped silently.
	 */
	public void Submitscore(int ID ,long total) {
		if (isSignedIn()) {
			Games.Leaderboards.submitScore(getApiClient(),getString(ID) , total);		
			}
		
	}
    int RC_UNUSED = 5001;
    
    /**
     * When signed out, a user-started sign-in begins instead of opening the leaderboards.
     */
    public void onShowLeaderboardsRequested() {
        if (isSignedIn()) {
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()),
                    RC_UNUSED);
        }else{
	        beginUserInitiatedSignIn();
        }
    }
    
	/**
	 * Any exception from the unlock call is swallowed, so a failed unlock is not reported.
	 */
	public void UnlockAchievement(int ID) {
		try{
		if (isSignedIn()) {
			Games.Achievements.unlock(getApiClient(), getString(ID));
		}
		}catch (Exception e) {
		}
	}
	
    public void onShowAchievementsRequested() {
    	try{
        if (isSignedIn()) {
            startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()),
                    RC_UNUSED);
        }else {
		        beginUserInitiatedSignIn();
		    }
    	}catch (Exception e) {
		}
    }
	
	/**
	 * Posting to handlerInter runs loads() later on the handler's thread; because ads is
	 * incremented here first, the count printed in loads() already includes this call.
	 */
	public void ucBrowser() {
		try {
			handlerInter.sendEmptyMessage(0);
		} catch (Exception e) {
		}
		ads++;
	}
	
	
}
