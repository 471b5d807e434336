/*
 * Persists four integer wallpaper settings in one private preferences file: background theme,
 * spider theme, spider count and a frame-rate index. The constructor opens the file. Every getter
 * and setter reopens it first if the handle is null, which is why each one takes a Context.
 * Setters write with commit, so the value is on disk when they return. getIntWallpaperFSP turns
 * the stored index into a numeric frame rate through the entries of SettingsActivity.itemsFPS.
 */
package com.minovik.livespider;

import android.content.Context;
import android.content.SharedPreferences;

// Spider WallPaper
public class SpiderSharedPreferences
{
    /**
     * File name for all these settings; values saved under any other name are not read back.
     */
    private final static String SHARED_PREFERENCES_NAME = "com.minovik.spiderlivewallpaper.setting.sharedpreferences";
    // wallpaper theme name
    private final static String BG_THEME_NAME            = "BG_THEME";
    /**
     * Keys inside the file; each one holds an int.
     */
    private final static String NO_OF_SPIDER             = "NO_OF_SPIDER";
    private final static String THEME_NAME_SPIDER        = "SPIDER_THEME";
    private static final String SET_WALLPAPER_FPS        = "SPIDER_FPS";
    


    // default
    private final static int    SET_WALLPAPER_FPS_DEFAULT       = 0;
    /**
     * Returned by the getters when a key has never been written; the spider count defaults to one
     * and every other setting to zero.
     */
    private final static int    DEFAULT_BG_THEME                = 0;
    private final static int    DEFAULT_THEME_SPIDER            = 0;
    private final static int    DEFAULT_NO_OF_SPIDER            = 1;

    /**
     * Shared by all accessors; the constructor sets it, and each accessor's null check reopens it
     * before use.
     */
    private SharedPreferences   sharedPreferences               = null;

	
    //it will create a share preferrence when any preferrence called
    private void openSharedPPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(SpiderSharedPreferences.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
    
    public SpiderSharedPreferences(Context context) {
        openSharedPPreferences(context);
    }
    
    // it is use to get the background theme number
    public int getThemeVal(Context context) {
        if (sharedPreferences == null) {
            openSharedPPreferences(context);
        }
        return sharedPreferences.getInt(SpiderSharedPreferences.BG_THEME_NAME, SpiderSharedPreferences.DEFAULT_BG_THEME);
    }

    // Set the BackGround theme
    // Parameter intTheme = BackGround theme number to be set
    public void setThemeVal(Context context, int intTheme) {
        if (sharedPreferences == null) {
            openSharedPPreferences(context);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SpiderSharedPreferences.BG_THEME_NAME, intTheme);
        // commit blocks until the write finishes; its success flag is not checked.
        editor.commit();
    }
    
    
    // Get the spider Theme
    public int getSpiderTheme(Context context) {
        if (sharedPreferences == null) {
            openSharedPPreferences(context);
        }
        return sharedPreferences.getInt(SpiderSharedPreferences.THEME_NAME_SPIDER, SpiderSharedPreferences.DEFAULT_THEME_SPIDER);
    }

    // Set the Spider Theme
    // Parameter IntTheme Spider Theme to be set
    public void setSpiderTheme(Context context, int intTheme) {
        if (sharedPreferences == null) {
            openSharedPPreferences(context);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SpiderSharedPreferences.THEME_NAME_SPIDER, intTheme);
        editor.commit();
    }
    
    
    // return the no of spider
    public int getNoOfSpider(Context context) {
        if (sharedPreferences == null) {
            openSharedPPreferences(context);
        }
        return sharedPreferences.getInt(SpiderSharedPreferences.NO_OF_SPIDER, SpiderSharedPreferences.DEFAULT_NO_OF_SPIDER);
    }

    // Set the no of spider
    // Parameter intNoOfSpider number of spider to be set
    public void setNoOfSpider(Context context, int intNoOfSpider) {
        if (sharedPreferences == null) {
            openSharedPPreferences(context); 
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SpiderSharedPreferences.NO_OF_SPIDER, intNoOfSpider);
        editor.commit();
    }
    
    

	public int getIntWallpaperFSP(Context context) {
		// Frame rate used when the lookup or parse below throws.
		int	intFSP = 5;
		try {
			// The stored index picks an entry of SettingsActivity.itemsFPS, whose text must parse
			// as an integer; an index outside the array or a non-numeric entry throws, is logged,
			// and leaves 5.
			intFSP = Integer.parseInt(SettingsActivity.itemsFPS[getWallpaperFSP(context)].toString());
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return intFSP;
	}
	
	/**
	 * Returns the stored index into itemsFPS, not a frame rate; 0 when never set.
	 */
	public int getWallpaperFSP(Context context) {
		if (sharedPreferences == null) {
			openSharedPPreferences(context); 
        }
		return sharedPreferences.getInt(SpiderSharedPreferences.SET_WALLPAPER_FPS, SpiderSharedPreferences.SET_WALLPAPER_FPS_DEFAULT);
    }

	public void setWallpaperFSP(Context context, int intWallpaperFPS) {
		if (sharedPreferences == null) {
			openSharedPPreferences(context); 
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SpiderSharedPreferences.SET_WALLPAPER_FPS, intWallpaperFPS);
        editor.commit();
    }
	
}
