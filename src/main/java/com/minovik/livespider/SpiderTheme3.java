/*
 * Spawns and animates the spiders of the third theme, which uses six images and starts every
 * spider on the right edge heading left. getSpiderObject builds the spider at a random, clamped
 * height, 50 pixels past the right edge, with no rotation. drawSpiderOnCanvas runs one frame over
 * the caller's list. It draws each spider, moves it by its speed, deletes it from the list once
 * its image has fully left the screen, and advances the rest to their next image.
 */
package com.minovik.livespider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Random;

public class SpiderTheme3 {

	/**
	 * Creates one spider moving 10 pixels per frame, placed according to the heading set below;
	 * the display height must be positive because Random.nextInt rejects a bound of zero or less.
	 */
	public static SpiderClass getSpiderObject(int intDisplayWidth, int intDisplayHeight)
	{
		Random randomTheme3 = new Random();

		//Init xPos, yPos, Direction
		SpiderClass clsSpiderClass			= new SpiderClass();
		//This theme always moves from right to left
		clsSpiderClass.direction		= 1;
		// Animation starts on image 1 of 6.
		clsSpiderClass.intSpiderThemeImage = 1;
		clsSpiderClass.xPosSpeed		= 10;
		clsSpiderClass.yPosSpeed		= 10;
		
		if(clsSpiderClass.direction == 2) {
			clsSpiderClass.xPos = randomTheme3.nextInt(intDisplayWidth);
			if(clsSpiderClass.xPos < 110) {
				clsSpiderClass.xPos = 110;
			} else if(clsSpiderClass.xPos > intDisplayWidth - 110) {			
				clsSpiderClass.xPos = intDisplayWidth-110;
			}
			clsSpiderClass.yPos = -50;
			clsSpiderClass.rotateAngle = 0;
		} else if(clsSpiderClass.direction == 3) {
			clsSpiderClass.xPos = randomTheme3.nextInt(intDisplayWidth);
			if(clsSpiderClass.xPos < 110) {
				clsSpiderClass.xPos = 110;
			} else if(clsSpiderClass.xPos > intDisplayWidth - 110) {			
				clsSpiderClass.xPos = intDisplayWidth-110;
			}
			clsSpiderClass.yPos = intDisplayHeight + 50;
			clsSpiderClass.rotateAngle = 180;
		} else if(clsSpiderClass.direction == 0) {
			clsSpiderClass.yPos = randomTheme3.nextInt(intDisplayHeight);
			if(clsSpiderClass.yPos < 110) {
				clsSpiderClass.yPos = 110;
			} else if(clsSpiderClass.yPos > intDisplayHeight - 110) {			
				clsSpiderClass.yPos = intDisplayHeight-110;
			}
			clsSpiderClass.xPos = -50;
			clsSpiderClass.rotateAngle = 270;
		} else if(clsSpiderClass.direction == 1) {
			// For heading 1 the height is clamped to 110 pixels from the top and bottom: with
			// height 1280, a draw of 1250 becomes 1170. The x position starts at width plus 50.
			clsSpiderClass.yPos = randomTheme3.nextInt(intDisplayHeight);
			if(clsSpiderClass.yPos < 110) {
				clsSpiderClass.yPos = 110;
			} else if(clsSpiderClass.yPos > intDisplayHeight - 110) {			
				clsSpiderClass.yPos = intDisplayHeight-110;
			}
			clsSpiderClass.xPos = intDisplayWidth + 50;
			// Angle 0 leaves the images unrotated, unlike the 90 that themes 1 and 2 use for this
			// heading.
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
		// Images 1 to 5 each have a resource; any other value, 6 included, decodes the sixth.
		if(intSpiderThemeImage == 1){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st3_1);
		} else if(intSpiderThemeImage == 2){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st3_2);
		} else if(intSpiderThemeImage == 3){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st3_3);
		} else if(intSpiderThemeImage == 4){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st3_4);
		} else if(intSpiderThemeImage == 5){
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st3_5);
		} else {
			spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st3_6);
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
				
				// Every draw decodes and rotates a fresh bitmap for each spider.
				Bitmap bitmapObject = getBitmap(context, clsSpiderClass.intSpiderThemeImage);
				
				//To rotate bitmap as per the spider's direction
				bitmapObject = StaticData.rotate(bitmapObject, clsSpiderClass.rotateAngle);
				
				// The spider is drawn at its position from before this frame's move.
				canvasObject.drawBitmap(bitmapObject, clsSpiderClass.xPos, clsSpiderClass.yPos, null);
				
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
					clsSpiderClass.xPos = clsSpiderClass.xPos + clsSpiderClass.xPosSpeed;
					if(intDisplayWidth < clsSpiderClass.xPos) {
						listSpiderClass.remove(iCtrSpider);
						continue;
					}
				} else if(clsSpiderClass.direction == 1) {
					// Leftward movement is the case this theme spawns: x drops by 10, and the
					// spider is removed once x plus the image width is below 0. With a
					// 100-pixel-wide image, a spider at x -100 stays and one at x -110 is removed.
					clsSpiderClass.xPos = clsSpiderClass.xPos - clsSpiderClass.xPosSpeed;
					if((clsSpiderClass.xPos + bitmapObject.getWidth()) < 0) {
						listSpiderClass.remove(iCtrSpider);
						// Skipping the increment means the next spider, which now sits at this
						// index, is handled next.
						continue;
					}
				}
				
				// Cycles the image 1 through 6 and back to 1.
				if(clsSpiderClass.intSpiderThemeImage == 1) {
					clsSpiderClass.intSpiderThemeImage = 2;
				} else if(clsSpiderClass.intSpiderThemeImage == 2) {
					clsSpiderClass.intSpiderThemeImage = 3;
				} else if(clsSpiderClass.intSpiderThemeImage == 3) {
					clsSpiderClass.intSpiderThemeImage = 4;
				} else if(clsSpiderClass.intSpiderThemeImage == 4) {
					clsSpiderClass.intSpiderThemeImage = 5;
				}  else if(clsSpiderClass.intSpiderThemeImage == 5) {
					clsSpiderClass.intSpiderThemeImage = 6;
				} else if(clsSpiderClass.intSpiderThemeImage == 6) {
					clsSpiderClass.intSpiderThemeImage = 1;
				}
				
				// Stores the same object back; its fields were already updated through the
				// reference.
				listSpiderClass.set(iCtrSpider, clsSpiderClass);
				iCtrSpider++;
			}// for loop
		}
	}
	
}
