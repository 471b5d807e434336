/*
 * Drives the app end to end under Robolectric with native graphics. Command-line properties
 * overwrite the stored settings, MainActivity is started, and its toast and next activity are
 * printed. Then a SpiderLiveWallpaper engine is bound to a 480 x 800 BitmapSurfaceHolder and its
 * looper runs for two simulated seconds. Finally the frame count and spider count are printed and
 * the last frame is saved as a PNG. It asserts nothing, so it fails only if something throws.
 */
package com.minovik.livespider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a phone would: MainActivity, then the wallpaper service that the chooser binds,
 * drawn for two seconds on a 480 x 800 surface. Run: mvn test -Dtest=LiveSpiderExample, with
 * optional -Dbackground=0..2 -Dspider=0..4 -Dspiders=1..4 -Dfps=0..6.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveSpiderExample {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		SpiderSharedPreferences preferences = new SpiderSharedPreferences(app);
		// Integer.getInteger falls back to the stored value when the property is absent or not a
		// number, so with no -D options the settings stay as they were.
		preferences.setThemeVal(app, Integer.getInteger("background", preferences.getThemeVal(app)));
		preferences.setSpiderTheme(app, Integer.getInteger("spider", preferences.getSpiderTheme(app)));
		preferences.setNoOfSpider(app, Integer.getInteger("spiders", preferences.getNoOfSpider(app)));
		preferences.setWallpaperFSP(app, Integer.getInteger("fps", preferences.getWallpaperFSP(app)));

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("Started: " + shadowOf(activity).getNextStartedActivity());

		WallpaperService service = Robolectric.setupService(SpiderLiveWallpaper.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		BitmapSurfaceHolder holder = new BitmapSurfaceHolder(480, 800);
		engine.onCreate(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		engine.onVisibilityChanged(true);
		// idleFor moves the main looper's clock and runs each frame as it falls due; at 20 fps, 50
		// ms apart, two seconds give about 40 frames after the first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		engine.onVisibilityChanged(false);

		System.out.println("Frames drawn in 2 s at " + preferences.getIntWallpaperFSP(app)
				+ " fps: " + holder.frames + ", spiders on the last: " + MoveSpider.listSpiderClass.size());
		try (FileOutputStream out = new FileOutputStream("target/live-spider.png")) {
			holder.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Last frame written to target/live-spider.png");
	}
}
