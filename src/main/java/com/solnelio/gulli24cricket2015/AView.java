package com.solnelio.gulli24cricket2015;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** The game's view (layout game.xml): every touch goes to the renderer's screen group. */
public class AView extends GLSurfaceView {

	RiyaRenderer mRenderer;

	public AView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showRenderer(RiyaRenderer renderer) {
		mRenderer = renderer;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mRenderer.root.TouchEvent(event);
	}
}
