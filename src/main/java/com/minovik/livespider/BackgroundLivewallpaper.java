/*
 * Loads one of three bundled background images, stretches it to twice the screen width and the
 * full screen height, and draws it shifted by the wallpaper scroll offsets.
 */
package com.minovik.livespider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class BackgroundLivewallpaper {
  
  /**
   * Choice 0, 1 or 2 picks bg1, bg2 or bg3, and any other value returns null; a new bitmap is
   * decoded on each call.
   */
  private Bitmap getBackground(Context mContext,int bgChoice)
  {
    
    Bitmap bmpBackground = null; 
    
      switch (bgChoice) {
      case 0:
        bmpBackground =  BitmapFactory.decodeResource(mContext.getResources(),
            R.drawable.bg1);
        break;
      case 1:
        bmpBackground =  BitmapFactory.decodeResource(mContext.getResources(),
            R.drawable.bg2);
        break;

      case 2:
        bmpBackground =  BitmapFactory.decodeResource(mContext.getResources(),
            R.drawable.bg3);
        break;

      default:
        break;
      }
    
    
    return bmpBackground;
  }
  
  
  public void setBackground(Context context, Canvas canvas,int screenWidth, int screenHeight,float mXOffset,float mYOffset,int themeStyle)
  {
    Bitmap bmpBackGround= getBackground(context,themeStyle);
    
      int bitmapWidth = bmpBackGround.getWidth();
      int bitmapHeight = bmpBackGround.getHeight();
      
      // Scale the bitmap to twice the screen width and the full screen height
      Matrix matrix = new Matrix();
      // resize the bit map
      float scaleWidth = ((float) (screenWidth* 2)) / bitmapWidth;
      // Example: an 800x600 image on a 1080x1920 screen gets scales 2160/800 = 2.7 and 1920/600 =
      // 3.2.
      float scaleHeight = ((float) screenHeight) / bitmapHeight;
      matrix.postScale(scaleWidth, scaleHeight);
      // recreate the new Bitmap
      bmpBackGround = Bitmap.createBitmap(bmpBackGround, 0, 0, bitmapWidth,bitmapHeight, matrix, true);
      
      // The offsets pan across the double-width image: with a screen width of 1080, offset 0.5
      // draws at x -540 and offset 1.0 at -1080, which shows the right half.
      int xPos = 0- (int) (screenWidth * mXOffset);
      int yPos = 0- (int) (screenHeight * mYOffset);
      canvas.drawBitmap(bmpBackGround,xPos,yPos,null);
  }
}
