/*
 * Spawns and animates the spiders of the first theme, which cycles through three images.
 * getSpiderObject places a new spider just outside a random screen edge, with a matching heading
 * and rotation. drawSpiderOnCanvas is given the caller's list once per frame. It draws each spider
 * with its current image turned to its heading, moves it by its speed, removes it once it has left
 * the screen, and otherwise steps it to the next image. The list is changed in place, so spiders
 * that exit are gone for the caller too.
 */
package com.minovik.livespider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Random;

public class SpiderTheme1 {

	/**
	 * Builds a spider just outside one random screen edge, moving 10 pixels per frame along its
	 * axis. Both sizes must be positive, since Random.nextInt throws on a zero or negative
	 * bound.
	 */
	public static SpiderClass getSpiderObject(int intDisplayWidth, int intDisplayHeight)
	{
		Random randomTheme1 = new Random();

		//Init xPos, yPos, Direction
		SpiderClass clsSpiderClass			= new SpiderClass();
		//Random Direction for new SPider
		clsSpiderClass.direction		= randomTheme1.nextInt(4);
		// Animation starts on the first of three images.
		clsSpiderClass.intSpiderThemeImage = 1;
		clsSpiderClass.xPosSpeed		= 10;
		clsSpiderClass.yPosSpeed		= 10;
		
		// Direction 2 enters from above the top edge and walks down. The x position is kept 110
		// pixels from either side: with width 1080, a draw of 40 becomes 110 and a draw of 1000
		// becomes 970.
		if(clsSpiderClass.direction == 2) {
			clsSpiderClass.xPos = randomTheme1.nextInt(intDisplayWidth);
			if(clsSpiderClass.xPos < 110) {
				clsSpiderClass.xPos = 110;
			} else if(clsSpiderClass.xPos > intDisplayWidth - 110) {			
				clsSpiderClass.xPos = intDisplayWidth-110;
			}
			clsSpiderClass.yPos = -50;
			clsSpiderClass.rotateAngle = 0;
		} else if(clsSpiderClass.direction == 3) {
			// Direction 3 enters from below the bottom edge and walks up, with the image turned
			// 180 degrees.
			clsSpiderClass.xPos = randomTheme1.nextInt(intDisplayWidth);
			if(clsSpiderClass.xPos < 110) {
				clsSpiderClass.xPos = 110;
			} else if(clsSpiderClass.xPos > intDisplayWidth - 110) {			
				clsSpiderClass.xPos = intDisplayWidth-110;
			}
			clsSpiderClass.yPos = intDisplayHeight + 50;
			clsSpiderClass.rotateAngle = 180;
		} else if(clsSpiderClass.direction == 0) {
			// Direction 0 enters from the left of the screen and walks right, with y clamped the
			// same way.
			clsSpiderClass.yPos = randomTheme1.nextInt(intDisplayHeight);
			if(clsSpiderClass.yPos < 110) {
				clsSpiderClass.yPos = 110;
			} else if(clsSpiderClass.yPos > intDisplayHeight - 110) {			
				clsSpiderClass.yPos = intDisplayHeight-110;
			}
			clsSpiderClass.xPos = -50;
			clsSpiderClass.rotateAngle = 270;
		} else if(clsSpiderClass.direction == 1) {
			// Direction 1 enters from the right of the screen and walks left, with the image
			// turned 90 degrees.
			clsSpiderClass.yPos = randomTheme1.nextInt(intDisplayHeight);
			if(clsSpiderClass.yPos < 110) {
				clsSpiderClass.yPos = 110;
			} else if(clsSpiderClass.yPos > intDisplayHeight - 110) {			
				clsSpiderClass.yPos = intDisplayHeight-110;
			}
			clsSpiderClass.xPos = intDisplayWidth + 50;
			clsSpiderClass.rotateAngle = 90;
		}
		
		return clsSpiderClass;
	}
	
	/*
	 * get Theme Bitmap based on Theme Image
	 */
	protected static Bitmap getBitmap(Context context, int intSpiderThemeImage)
	{
		Bitmap	spiderBitmap = null;
		// Images 1 and 2 have their own resources; any other value, including 3, decodes the
		// third.
		if(intSpiderThemeImage == 1){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st1_1);
		} else if(intSpiderThemeImage == 2){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st1_2);
		} else {
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st1_3);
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
				
				// Each spider's image is decoded and rotated again on every frame.
				Bitmap bitmapObject = getBitmap(context, clsSpiderClass.intSpiderThemeImage);
				
				//To rotate bitmap as per the spider's direction
				bitmapObject = StaticData.rotate(bitmapObject, clsSpiderClass.rotateAngle);
				
				// The spider is drawn before it moves, so each frame shows the position reached on
				// the previous call.
				canvasObject.drawBitmap(bitmapObject, clsSpiderClass.xPos, clsSpiderClass.yPos, null);
				
				// A downward spider is dropped once its top passes the bottom edge: with height
				// 1920, yPos 1915 becomes 1925 and is removed.
				if (clsSpiderClass.direction == 2) {
					clsSpiderClass.yPos = clsSpiderClass.yPos + clsSpiderClass.yPosSpeed;
					if(intDisplayHeight < clsSpiderClass.yPos) {
						listSpiderClass.remove(iCtrSpider);
						continue;
					}
				} else if(clsSpiderClass.direction == 3) {
					// An upward spider is removed once its bottom, yPos plus the rotated image
					// height, is above the top edge.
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
					clsSpiderClass.xPos = clsSpiderClass.xPos - clsSpiderClass.xPosSpeed;
					if((clsSpiderClass.xPos + bitmapObject.getWidth()) < 0) {
						listSpiderClass.remove(iCtrSpider);
						continue;
					}
				}
				
				// Advances the image 1, 2, 3, then back to 1.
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
