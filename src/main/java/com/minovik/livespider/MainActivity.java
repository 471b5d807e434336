/*
 * Shows a hint toast, opens the system live wallpaper chooser and finishes at once, so only the
 * chooser stays on screen.
 */
package com.minovik.livespider;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class MainActivity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);

        Toast toast= Toast.makeText (this, 
                "Choose \"Live Spider\" in the list to start the Live Wallpaper.", Toast.LENGTH_LONG);
        toast.show();
        Intent intent = new Intent();
        intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        startActivity(intent);
        // Finishing after startActivity keeps this screen out of the back stack.
        finish();
    }
}
