/*
 * Turns a bitmap by angle degrees through a filtered Matrix; for angles off multiples of 90 the
 * result grows to fit.
 */
package com.minovik.livespider;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class StaticData {

	/**
	 * Returns the bitmap turned by angle degrees clockwise, so a spider faces its direction.
	 */
	public static Bitmap rotate(Bitmap bitmap, int angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}
}
