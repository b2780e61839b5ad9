package com.solnelio.gulli24cricket2015;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

/**
 * A textured quad of half-width w and half-height h in the renderer's -1 to 1 coordinates. Each
 * draw call centres it at (x, y), blends it with its alpha and leaves the matrix as it found it.
 */
public class APlane {

	private final float w, h;
	private final FloatBuffer mVertex, mTexCoord;
	private Bitmap mBitmap;
	private int mTexture = -1;

	public APlane(float _w, float _h) {
		w = _w;
		h = _h;
		mVertex = buffer(new float[] { -w, -h, w, -h, -w, h, w, h });
		mTexCoord = buffer(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
	}

	private static FloatBuffer buffer(float[] values) {
		FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder())
				.asFloatBuffer();
		fb.put(values).position(0);
		return fb;
	}

	public float width() {
		return w;
	}

	public float Height() {
		return h;
	}

	/** Kept until the first draw, which uploads it on the GL thread. */
	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	/** Draws at the current matrix, tinted r, g, b with alpha a. */
	private void draw(GL10 gl, float r, float g, float b, float a) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		if (mTexture == -1) {
			int[] names = new int[1];
			gl.glGenTextures(1, names, 0);
			mTexture = names[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glColor4f(r, g, b, a);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertex);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glColor4f(1, 1, 1, 1);
	}

	public void drawPos(GL10 gl, float x, float y) {
		drawScal(gl, x, y, 1, 1);
	}

	public void drawScal(GL10 gl, float x, float y, float sx, float sy) {
		drawAt(gl, x, y, sx, sy, 1, 1, 1, 1);
	}

	/** Scaled by sx, sy about the point (x + w, y + h). */
	public void drawSS(GL10 gl, float x, float y, float sx, float sy, float _w, float _h) {
		gl.glPushMatrix();
		gl.glTranslatef(x + _w, y + _h, 0);
		gl.glScalef(sx, sy, 1);
		gl.glTranslatef(-_w, -_h, 0);
		draw(gl, 1, 1, 1, 1);
		gl.glPopMatrix();
	}

	/** Rotated by angle degrees about (x + rotX, y + rotY). */
	public void drawRotet(GL10 gl, float x, float y, float angle, float rotX, float rotY) {
		drawRotetSP(gl, x, y, angle, rotX, rotY, 1);
	}

	public void drawRotetSP(GL10 gl, float x, float y, float angle, float rotX, float rotY,
			float scal) {
		gl.glPushMatrix();
		gl.glTranslatef(x + rotX, y + rotY, 0);
		gl.glRotatef(angle, 0, 0, 1);
		gl.glTranslatef(-rotX, -rotY, 0);
		gl.glScalef(scal, scal, 1);
		draw(gl, 1, 1, 1, 1);
		gl.glPopMatrix();
	}

	/** Tinted r, g, b with alpha t, scaled by s. */
	public void drawRGBS(GL10 gl, float x, float y, float r, float g, float b, float t, float s) {
		drawAt(gl, x, y, s, s, r, g, b, t);
	}

	/** Scaled by z with alpha t. */
	public void drawTransprentScal(GL10 gl, float x, float y, float z, float t) {
		drawAt(gl, x, y, z, z, 1, 1, 1, t);
	}

	private void drawAt(GL10 gl, float x, float y, float sx, float sy, float r, float g, float b,
			float t) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(sx, sy, 1);
		draw(gl, r, g, b, t);
		gl.glPopMatrix();
	}
}
