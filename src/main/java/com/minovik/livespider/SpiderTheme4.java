/*
 * Spawns and animates the spiders of the fourth theme, a three-image cycle in which each spider
 * enters at the right edge and crosses to the left. getSpiderObject fixes the heading, picks a
 * clamped random height and places the spider 50 pixels beyond the right edge without rotation.
 * drawSpiderOnCanvas is the per-frame step. It draws each spider in the caller's list, moves it 10
 * pixels, removes spiders whose image has passed off screen, and steps the others to the next
 * image.
 */
package com.minovik.livespider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Random;

public class SpiderTheme4 {

	/**
	 * Builds one new spider; the display height must be at least 1, because Random.nextInt needs a
	 * positive bound.
	 */
	public static SpiderClass getSpiderObject(int intDisplayWidth, int intDisplayHeight)
	{
		Random randomTheme4 = new Random();

		//Init xPos, yPos, Direction
		SpiderClass clsSpiderClass			= new SpiderClass();
		//This theme always moves from right to left
		clsSpiderClass.direction		= 1;
		// The spider starts on the first of three images.
		clsSpiderClass.intSpiderThemeImage = 1;
		clsSpiderClass.xPosSpeed		= 10;
		clsSpiderClass.yPosSpeed		= 10;
		
		if(clsSpiderClass.direction == 2) {
			clsSpiderClass.xPos = randomTheme4.nextInt(intDisplayWidth);
			if(clsSpiderClass.xPos < 110) {
				clsSpiderClass.xPos = 110;
			} else if(clsSpiderClass.xPos > intDisplayWidth - 110) {			
				clsSpiderClass.xPos = intDisplayWidth-110;
			}
			clsSpiderClass.yPos = -50;
			clsSpiderClass.rotateAngle = 0;
		} else if(clsSpiderClass.direction == 3) {
			clsSpiderClass.xPos = randomTheme4.nextInt(intDisplayWidth);
			if(clsSpiderClass.xPos < 110) {
				clsSpiderClass.xPos = 110;
			} else if(clsSpiderClass.xPos > intDisplayWidth - 110) {			
				clsSpiderClass.xPos = intDisplayWidth-110;
			}
			clsSpiderClass.yPos = intDisplayHeight + 50;
			clsSpiderClass.rotateAngle = 180;
		} else if(clsSpiderClass.direction == 0) {
			clsSpiderClass.yPos = randomTheme4.nextInt(intDisplayHeight);
			if(clsSpiderClass.yPos < 110) {
				clsSpiderClass.yPos = 110;
			} else if(clsSpiderClass.yPos > intDisplayHeight - 110) {			
				clsSpiderClass.yPos = intDisplayHeight-110;
			}
			clsSpiderClass.xPos = -50;
			clsSpiderClass.rotateAngle = 270;
		} else if(clsSpiderClass.direction == 1) {
			// The y position is random but kept 110 pixels inside the top and bottom: height 800
			// with a draw of 50 gives 110.
			clsSpiderClass.yPos = randomTheme4.nextInt(intDisplayHeight);
			if(clsSpiderClass.yPos < 110) {
				clsSpiderClass.yPos = 110;
			} else if(clsSpiderClass.yPos > intDisplayHeight - 110) {			
				clsSpiderClass.yPos = intDisplayHeight-110;
			}
			clsSpiderClass.xPos = intDisplayWidth + 50;
			// There is no rotation, so the images are drawn as stored.
			clsSpiderClass.rotateAngle = 0;
		}
		
		return clsSpiderClass;
	}
	
	/*
	 * get Theme Bitmap based on Theme Image
	 */
	protected static Bitmap getBitmap(Context context, int intSpiderThemeImage)
	{
		Bitmap	spiderBitmap = null;
		// Values 1 and 2 pick their own images; anything else decodes the third.
		if(intSpiderThemeImage == 1){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st4_1);
		} else if(intSpiderThemeImage == 2){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st4_2);
		} else {
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st4_3);
		}
		
		return spiderBitmap;
	}
	
	public static void drawSpiderOnCanvas(Context context, Canvas canvasObject, int intDisplayWidth, int intDisplayHeight, ArrayList<SpiderClass> listSpiderClass)
	{
		if (listSpiderClass != null) {
			// index only advances when the current spider is kept
			for (int iCtrSpider = 0; iCtrSpider < listSpiderClass.size(); )
			{
				SpiderClass clsSpiderClass = listSpiderClass.get(iCtrSpider);
				
				// A new bitmap is decoded and rotated for each spider on each frame.
				Bitmap bitmapObject = getBitmap(context, clsSpiderClass.intSpiderThemeImage);
				
				//To rotate bitmap as per the spider's direction
				bitmapObject = StaticData.rotate(bitmapObject, clsSpiderClass.rotateAngle);
				
				// The spider is drawn at its position from before the move.
				canvasObject.drawBitmap(bitmapObject, clsSpiderClass.xPos, clsSpiderClass.yPos, null);
				
				if (clsSpiderClass.direction == 2) {
					clsSpiderClass.yPos = clsSpiderClass.yPos + clsSpiderClass.yPosSpeed;
					if(intDisplayHeight < clsSpiderClass.yPos) {
						// Removing and continuing keeps the index on the spider that has moved
						// into this slot.
						listSpiderClass.remove(iCtrSpider);
						continue;
					}
				} else if(clsSpiderClass.direction == 3) {
					clsSpiderClass.yPos = clsSpiderClass.yPos - clsSpiderClass.yPosSpeed;
					if(((clsSpiderClass.yPos + bitmapObject.getHeight()) < 0)) {
						listSpiderClass.remove(iCtrSpider);
						continue;
					}
				} else if(clsSpiderClass.direction == 0) {
					clsSpiderClass.xPos = clsSpiderClass.xPos + clsSpiderClass.xPosSpeed;
					if(intDisplayWidth < clsSpiderClass.xPos) {
						listSpiderClass.remove(iCtrSpider);
						continue;
					}
				} else if(clsSpiderClass.direction == 1) {
					// Each frame moves a leftward spider 10 pixels. From width 1080 it starts at
					// 1130 and needs 113 frames to reach x = 0; it is then dropped once its right
					// edge, x plus the image width, falls below 0.
					clsSpiderClass.xPos = clsSpiderClass.xPos - clsSpiderClass.xPosSpeed;
					if((clsSpiderClass.xPos + bitmapObject.getWidth()) < 0) {
						listSpiderClass.remove(iCtrSpider);
						continue;
					}
				}
				
				// Cycles the image 1, 2, 3 and back to 1.
				if(clsSpiderClass.intSpiderThemeImage == 1) {
					clsSpiderClass.intSpiderThemeImage = 2;
				} else if(clsSpiderClass.intSpiderThemeImage == 2) {
					clsSpiderClass.intSpiderThemeImage = 3;
				} else if(clsSpiderClass.intSpiderThemeImage == 3) {
					clsSpiderClass.intSpiderThemeImage = 1;
				}
				
				listSpiderClass.set(iCtrSpider, clsSpiderClass);
				iCtrSpider++;
			}// for loop
		}
	}
	
}
