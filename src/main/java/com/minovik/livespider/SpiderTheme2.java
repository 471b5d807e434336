/*
 * Spawns and animates the spiders of the second theme, whose walk uses five images. New spiders
 * from getSpiderObject start 50 pixels beyond a randomly chosen edge, with a heading from 0 to 3
 * and a rotation angle that faces that way. Each call to drawSpiderOnCanvas handles one frame for
 * the whole list. It draws every spider, shifts it 10 pixels along its heading, removes those that
 * have passed the far edge, and moves the survivors on to their next image. Removal happens in the
 * caller's list, so the number of spiders falls as they leave.
 */
package com.minovik.livespider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Random;

public class SpiderTheme2 {

	/**
	 * Same start rules as the other themes: a random edge, 10 pixels per frame, and positive
	 * sizes required by Random.nextInt.
	 */
	public static SpiderClass getSpiderObject(int intDisplayWidth, int intDisplayHeight)
	{
		Random randomTheme2 = new Random();

		//Init xPos, yPos, Direction
		SpiderClass clsSpiderClass			= new SpiderClass();
		//Random Direction for new SPider
		clsSpiderClass.direction		= randomTheme2.nextInt(4);
		// Every spider begins on the first of the five images.
		clsSpiderClass.intSpiderThemeImage = 1;
		clsSpiderClass.xPosSpeed		= 10;
		clsSpiderClass.yPosSpeed		= 10;
		
		// Heading 2 walks down from y = -50. Clamping x to between 110 and width minus 110 keeps
		// the spider off the side edges; with width 720, a draw of 650 becomes 610.
		if(clsSpiderClass.direction == 2) {
			clsSpiderClass.xPos = randomTheme2.nextInt(intDisplayWidth);
			if(clsSpiderClass.xPos < 110) {
				clsSpiderClass.xPos = 110;
			} else if(clsSpiderClass.xPos > intDisplayWidth - 110) {			
				clsSpiderClass.xPos = intDisplayWidth-110;
			}
			clsSpiderClass.yPos = -50;
			clsSpiderClass.rotateAngle = 0;
		} else if(clsSpiderClass.direction == 3) {
			// Heading 3 walks up from 50 pixels below the screen, turned 180 degrees.
			clsSpiderClass.xPos = randomTheme2.nextInt(intDisplayWidth);
			if(clsSpiderClass.xPos < 110) {
				clsSpiderClass.xPos = 110;
			} else if(clsSpiderClass.xPos > intDisplayWidth - 110) {			
				clsSpiderClass.xPos = intDisplayWidth-110;
			}
			clsSpiderClass.yPos = intDisplayHeight + 50;
			clsSpiderClass.rotateAngle = 180;
		} else if(clsSpiderClass.direction == 0) {
			// Heading 0 walks right from x = -50, turned 270 degrees, with y clamped the way x is
			// above.
			clsSpiderClass.yPos = randomTheme2.nextInt(intDisplayHeight);
			if(clsSpiderClass.yPos < 110) {
				clsSpiderClass.yPos = 110;
			} else if(clsSpiderClass.yPos > intDisplayHeight - 110) {			
				clsSpiderClass.yPos = intDisplayHeight-110;
			}
			clsSpiderClass.xPos = -50;
			clsSpiderClass.rotateAngle = 270;
		} else if(clsSpiderClass.direction == 1) {
			// Heading 1 walks left from 50 pixels past the right edge, turned 90 degrees.
			clsSpiderClass.yPos = randomTheme2.nextInt(intDisplayHeight);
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
		// Images 1 to 4 map to their own resources; any other number, 5 included, decodes the
		// fifth.
		if(intSpiderThemeImage == 1){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st2_1);
		} else if(intSpiderThemeImage == 2){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st2_2);
		} else if(intSpiderThemeImage == 3){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st2_3);
		} else if(intSpiderThemeImage == 4){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st2_4);
		} else {
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st2_5);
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
				
				// This decoding happens once per spider on every frame.
				Bitmap bitmapObject = getBitmap(context, clsSpiderClass.intSpiderThemeImage);
				
				//To rotate bitmap as per the spider's direction
				bitmapObject = StaticData.rotate(bitmapObject, clsSpiderClass.rotateAngle);
				
				canvasObject.drawBitmap(bitmapObject, clsSpiderClass.xPos, clsSpiderClass.yPos, null);
				
				// Moving down, a spider is removed when its y passes the screen height; continue
				// then rereads the same index, which now holds the next spider.
				if (clsSpiderClass.direction == 2) {
					clsSpiderClass.yPos = clsSpiderClass.yPos + clsSpiderClass.yPosSpeed;
					if(intDisplayHeight < clsSpiderClass.yPos) {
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
					// Moving right, a spider is removed when its x passes the width: with width
					// 720, x 715 plus 10 is 725, so it goes.
					clsSpiderClass.xPos = clsSpiderClass.xPos + clsSpiderClass.xPosSpeed;
					if(intDisplayWidth < clsSpiderClass.xPos) {
						listSpiderClass.remove(iCtrSpider);
						continue;
					}
				} else if(clsSpiderClass.direction == 1) {
					// Moving left, removal waits until x plus the rotated width is below 0, so the
					// whole image is off screen.
					clsSpiderClass.xPos = clsSpiderClass.xPos - clsSpiderClass.xPosSpeed;
					if((clsSpiderClass.xPos + bitmapObject.getWidth()) < 0) {
						listSpiderClass.remove(iCtrSpider);
						continue;
					}
				}
				
				// Steps the image 1 through 5 and wraps to 1; a number outside that range is left
				// as it is.
				if(clsSpiderClass.intSpiderThemeImage == 1) {
					clsSpiderClass.intSpiderThemeImage = 2;
				} else if(clsSpiderClass.intSpiderThemeImage == 2) {
					clsSpiderClass.intSpiderThemeImage = 3;
				} else if(clsSpiderClass.intSpiderThemeImage == 3) {
					clsSpiderClass.intSpiderThemeImage = 4;
				} else if(clsSpiderClass.intSpiderThemeImage == 4) {
					clsSpiderClass.intSpiderThemeImage = 5;
				}  else if(clsSpiderClass.intSpiderThemeImage == 5) {
					clsSpiderClass.intSpiderThemeImage = 1;
				}
				
				listSpiderClass.set(iCtrSpider, clsSpiderClass);
				iCtrSpider++;
			}// for loop
		}
	}
	
}
