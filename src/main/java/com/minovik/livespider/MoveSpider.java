/*
 * Keeps one static list of spider objects, fills it up to the requested count for the current
 * theme, draws it, and speeds up spiders the user touches. drawSpiderOnCanvas creates or resets
 * the list, then hands it to the SpiderTheme class for theme number 0 to 4, which supplies the
 * spiders and draws them. setTouchEvent reads the same list without a null check, so a draw call
 * must come before any touch is passed in.
 */
package com.minovik.livespider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

public class MoveSpider {

	/**
	 * Starts at -1, which no theme case uses, so the first draw always sees a theme change and
	 * begins with a fresh list.
	 */
	private static int previousTheme = -1;

	/* Values for spider theme */
	private static final int SPIDER_THEME_1 = 0, SPIDER_THEME_2 = 1,
			SPIDER_THEME_3 = 2, SPIDER_THEME_4 = 3, SPIDER_THEME_5 = 4;

	// list for spider class
	protected static ArrayList<SpiderClass> listSpiderClass = null;

	/**
	 * Hit-tests the touch against every spider using the size of the first spider's image, then
	 * raises the speed of each spider it hits by 30 along that spider's axis of travel.
	 */
	public void setTouchEvent(Context context, float mTouchX, float mTouchY,
			int spiderTheme) {

		Bitmap bitmap = null;

		if (listSpiderClass.size() > 0) {

			switch (spiderTheme) {
			case SPIDER_THEME_1:
				bitmap = SpiderTheme1.getBitmap(context,
						listSpiderClass.get(0).intSpiderThemeImage);
				break;

			case SPIDER_THEME_2:
				bitmap = SpiderTheme2.getBitmap(context,
						listSpiderClass.get(0).intSpiderThemeImage);
				break;

			case SPIDER_THEME_3:
				bitmap = SpiderTheme3.getBitmap(context,
						listSpiderClass.get(0).intSpiderThemeImage);
				break;

			case SPIDER_THEME_4:
				bitmap = SpiderTheme4.getBitmap(context,
						listSpiderClass.get(0).intSpiderThemeImage);
				break;

			case SPIDER_THEME_5:
				bitmap = SpiderTheme5.getBitmap(context,
						listSpiderClass.get(0).intSpiderThemeImage);
				break;
			}

			for (int i = 0; i < listSpiderClass.size(); i++) {

				SpiderClass objSpider = listSpiderClass.get(i);
				// Bounds are strict: with xPos 100 and a 50-pixel-wide image, a touch at x 120
				// hits, while x 100 or 150 misses.
				if (mTouchX > objSpider.xPos
						&& (mTouchX < (objSpider.xPos + bitmap.getWidth()))
						&& mTouchY > objSpider.yPos
						&& (mTouchY < (objSpider.yPos + bitmap.getHeight()))) {

					// Directions 0 and 1 speed up horizontal motion and any other direction speeds
					// up vertical motion; each tap adds another 30.
					if (objSpider.direction == 0
							|| objSpider.direction == 1) {
						objSpider.xPosSpeed += 30;
					} else {
						objSpider.yPosSpeed += 30;
					}

					listSpiderClass.set(i, objSpider);
				}

			}
		}
	}

	public void drawSpiderOnCanvas(Context context, Canvas canvas,
			int canvasWidth, int canvasHeight, int spiderTheme, int noOfSpider) {

		if (listSpiderClass == null) {
			listSpiderClass = new ArrayList<SpiderClass>();
		}

		// A theme change drops every spider, so the new theme's class builds all of them again.
		if (previousTheme != spiderTheme) {
			previousTheme = spiderTheme;
			listSpiderClass = new ArrayList<SpiderClass>();
		}
		// Lowering the count also starts over: with 4 spiders and noOfSpider 2, the list is
		// emptied and refilled up to 2.
		if (listSpiderClass.size() > noOfSpider) {
			listSpiderClass = new ArrayList<SpiderClass>();
		}

		switch (spiderTheme) {
		case SPIDER_THEME_1:
			this.setTheme1(context, canvas, canvasWidth, canvasHeight,
					spiderTheme, noOfSpider);
			break;

		case SPIDER_THEME_2:
			this.setTheme2(context, canvas, canvasWidth, canvasHeight,
					spiderTheme, noOfSpider);
			break;

		case SPIDER_THEME_3:
			this.setTheme3(context, canvas, canvasWidth, canvasHeight,
					spiderTheme, noOfSpider);
			break;

		case SPIDER_THEME_4:
			this.setTheme4(context, canvas, canvasWidth, canvasHeight,
					spiderTheme, noOfSpider);
			break;

		case SPIDER_THEME_5:
			this.setTheme5(context, canvas, canvasWidth, canvasHeight,
					spiderTheme, noOfSpider);
			break;
		}
	}

	// Doing this for icon theme1
	private void setTheme1(Context context, Canvas canvas, int canvasWidth,
			int canvasHeight, int spiderTheme, int noOfSpider) {

		int i = 0, j = 0;
		// The image at index 1 sets the minimum gap between spiders, as its width and its height.
		Bitmap bitmap = SpiderTheme1.getBitmap(context, 1);
		if (listSpiderClass.size() == 0 || listSpiderClass.size() < noOfSpider) {
			// The bound shrinks as spiders are added while i grows, so one call may add fewer
			// spiders than are missing: with noOfSpider 4 and an empty list, two are added (i is
			// 0, then 1), and the loop stops when i and the size are both 2; later frames add the
			// rest.
			for (i = 0; i < (noOfSpider - listSpiderClass.size()); i++) {
				SpiderClass spiderClass = SpiderTheme1.getSpiderObject(
						canvasWidth, canvasHeight);
				for (j = 0; j < listSpiderClass.size(); j++) {
					// A candidate is rejected when it lies within one image width on x or within
					// one image height on y of any existing spider, so spiders must be apart on
					// both axes.
					if (Math.abs(spiderClass.xPos
							- listSpiderClass.get(j).xPos) < bitmap.getWidth()
							|| Math.abs(spiderClass.yPos
									- (listSpiderClass.get(j).yPos)) < bitmap
									.getHeight()) {
						break;
					}
				}
				// j reaches the list size only when no existing spider broke the loop; a rejected
				// candidate is dropped, not retried.
				if (j == listSpiderClass.size()) {
					listSpiderClass.add(spiderClass);
				}
			}
		}
		// Draws the whole list on every call, even when nothing was added.
		SpiderTheme1.drawSpiderOnCanvas(context, canvas, canvasWidth,
				canvasHeight, listSpiderClass);
	}

	// Doing this for icon theme2
	private void setTheme2(Context context, Canvas canvas, int canvasWidth,
			int canvasHeight, int spiderTheme, int noOfSpider) {

		int i = 0, j = 0;
		// Same fill-and-spacing procedure as setTheme1, using SpiderTheme2's image and spider
		// objects.
		Bitmap bitmap = SpiderTheme2.getBitmap(context, 1);
		if (listSpiderClass.size() == 0 || listSpiderClass.size() < noOfSpider) {
			for (i = 0; i < (noOfSpider - listSpiderClass.size()); i++) {
				SpiderClass spiderClass = SpiderTheme2.getSpiderObject(
						canvasWidth, canvasHeight);
				for (j = 0; j < listSpiderClass.size(); j++) {
					if (Math.abs(spiderClass.xPos
							- listSpiderClass.get(j).xPos) < bitmap.getWidth()
							|| Math.abs(spiderClass.yPos
									- (listSpiderClass.get(j).yPos)) < bitmap
									.getHeight()) {
						break;
					}
				}
				if (j == listSpiderClass.size()) {
					listSpiderClass.add(spiderClass);
				}
			}
		}
		SpiderTheme2.drawSpiderOnCanvas(context, canvas, canvasWidth,
				canvasHeight, listSpiderClass);
	}

	private void setTheme3(Context context, Canvas canvas, int canvasWidth,
			int canvasHeight, int spiderTheme, int noOfSpider) {

		int i = 0, j = 0;
		Bitmap bitmap = SpiderTheme3.getBitmap(context, 1);
		if (listSpiderClass.size() == 0 || listSpiderClass.size() < noOfSpider) {
			for (i = 0; i < (noOfSpider - listSpiderClass.size()); i++) {
				SpiderClass spiderClass = SpiderTheme3.getSpiderObject(
						canvasWidth, canvasHeight);
				for (j = 0; j < listSpiderClass.size(); j++) {
					if (Math.abs(spiderClass.xPos
							- listSpiderClass.get(j).xPos) < bitmap.getWidth()
							|| Math.abs(spiderClass.yPos
									- (listSpiderClass.get(j).yPos)) < bitmap
									.getHeight()) {
						break;
					}
				}
				if (j == listSpiderClass.size()) {
					listSpiderClass.add(spiderClass);
				}
			}
		}
		SpiderTheme3.drawSpiderOnCanvas(context, canvas, canvasWidth,
				canvasHeight, listSpiderClass);
	}

	private void setTheme4(Context context, Canvas canvas, int canvasWidth,
			int canvasHeight, int spiderTheme, int noOfSpider) {

		int i = 0, j = 0;
		Bitmap bitmap = SpiderTheme4.getBitmap(context, 1);
		if (listSpiderClass.size() == 0 || listSpiderClass.size() < noOfSpider) {
			for (i = 0; i < (noOfSpider - listSpiderClass.size()); i++) {
				SpiderClass spiderClass = SpiderTheme4.getSpiderObject(
						canvasWidth, canvasHeight);
				for (j = 0; j < listSpiderClass.size(); j++) {
					if (Math.abs(spiderClass.xPos
							- listSpiderClass.get(j).xPos) < bitmap.getWidth()
							|| Math.abs(spiderClass.yPos
									- (listSpiderClass.get(j).yPos)) < bitmap
									.getHeight()) {
						break;
					}
				}
				if (j == listSpiderClass.size()) {
					listSpiderClass.add(spiderClass);
				}
			}
		}
		SpiderTheme4.drawSpiderOnCanvas(context, canvas, canvasWidth,
				canvasHeight, listSpiderClass);
	}

	private void setTheme5(Context context, Canvas canvas, int canvasWidth,
			int canvasHeight, int spiderTheme, int noOfSpider) {

		int i = 0, j = 0;
		// Same procedure again, with SpiderTheme5 supplying the spacing image, the new spiders and
		// the drawing.
		Bitmap bitmap = SpiderTheme5.getBitmap(context, 1);
		if (listSpiderClass.size() == 0 || listSpiderClass.size() < noOfSpider) {
			for (i = 0; i < (noOfSpider - listSpiderClass.size()); i++) {
				SpiderClass spiderClass = SpiderTheme5.getSpiderObject(
						canvasWidth, canvasHeight);
				for (j = 0; j < listSpiderClass.size(); j++) {
					if (Math.abs(spiderClass.xPos
							- listSpiderClass.get(j).xPos) < bitmap.getWidth()
							|| Math.abs(spiderClass.yPos
									- (listSpiderClass.get(j).yPos)) < bitmap
									.getHeight()) {
						break;
					}
				}
				if (j == listSpiderClass.size()) {
					listSpiderClass.add(spiderClass);
				}
			}
		}
		SpiderTheme5.drawSpiderOnCanvas(context, canvas, canvasWidth,
				canvasHeight, listSpiderClass);
	}
}
