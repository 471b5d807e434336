/*
 * Gives the wallpaper engine a surface that tests can read. lockCanvas wipes the one shared Bitmap
 * to transparent and wraps it in a new Canvas, and unlockCanvasAndPost only counts frames. The
 * other SurfaceHolder members do nothing or return fixed values. Each lock wipes the previous
 * frame, so bitmap holds only the last frame drawn.
 */
package com.minovik.livespider;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * The wallpaper host's surface: each locked canvas draws into one Bitmap, cleared first, and each
 * posted canvas counts as a frame.
 */
class BitmapSurfaceHolder implements SurfaceHolder {

	final Bitmap bitmap;
	/**
	 * Counts posts, not locks; tests compare it before and after idling the looper.
	 */
	int frames;

	BitmapSurfaceHolder(int width, int height) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	@Override
	public Canvas lockCanvas() {
		bitmap.eraseColor(Color.TRANSPARENT);
		return new Canvas(bitmap);
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		frames++;
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	public Surface getSurface() {
		return null;
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void addCallback(Callback callback) {
	}

	@Override
	public void removeCallback(Callback callback) {
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}
}
