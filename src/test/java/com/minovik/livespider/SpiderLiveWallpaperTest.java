/*
 * Runs a SpiderLiveWallpaper engine on a 480 x 800 BitmapSurfaceHolder and checks what it draws,
 * when it draws, and how touches act. Frames are driven by advancing the main looper's clock one
 * period, 1000 / fps ms, at a time. Drawings are recognised by colour: the centre pixel of each
 * drawable is looked for in the last frame, and pixel (5, 5) is read as background. setUp clears
 * the static spider list and creates the engine, and start then sets the surface and makes it
 * visible, which draws the first frame.
 */
package com.minovik.livespider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpiderLiveWallpaperTest {

	private static final int WIDTH = 480, HEIGHT = 800;
	/** Frames of each spider theme, as the settings screen numbers them. */
	private static final int[][] THEME_FRAMES = {
		{ R.drawable.st1_1, R.drawable.st1_2, R.drawable.st1_3 },
		{ R.drawable.st2_1, R.drawable.st2_2, R.drawable.st2_3, R.drawable.st2_4, R.drawable.st2_5 },
		{ R.drawable.st3_1, R.drawable.st3_2, R.drawable.st3_3, R.drawable.st3_4, R.drawable.st3_5,
			R.drawable.st3_6 },
		{ R.drawable.st4_1, R.drawable.st4_2, R.drawable.st4_3 },
		{ R.drawable.st5_1, R.drawable.st5_2, R.drawable.st5_3, R.drawable.st5_4, R.drawable.st5_5 } };

	private Application app;
	private SpiderSharedPreferences preferences;
	private WallpaperService.Engine engine;
	private BitmapSurfaceHolder holder;

	@Before
	public void setUp() {
		MoveSpider.listSpiderClass = null;
		app = RuntimeEnvironment.getApplication();
		preferences = new SpiderSharedPreferences(app);
		engine = Robolectric.setupService(SpiderLiveWallpaper.class).onCreateEngine();
		holder = new BitmapSurfaceHolder(WIDTH, HEIGHT);
		engine.onCreate(holder);
	}

	private void start() {
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
		engine.onVisibilityChanged(true);
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private void nextFrame() {
		// At 20 fps this idles 50 ms, the same delay that drawFrame posts with.
		idle(1000 / preferences.getIntWallpaperFSP(app));
	}

	private int colour(int drawable) {
		Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), drawable);
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** The themes, 0 to 4, whose spider frames show in the last frame drawn. */
	private Set<Integer> themesDrawn() {
		int[] pixels = new int[WIDTH * HEIGHT];
		holder.bitmap.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
		Set<Integer> drawn = new HashSet<Integer>();
		for (int pixel : pixels) {
			drawn.add(pixel);
		}
		Set<Integer> themes = new HashSet<Integer>();
		for (int theme = 0; theme < THEME_FRAMES.length; theme++) {
			for (int frame : THEME_FRAMES[theme]) {
				// A theme counts as soon as any of its frames' centre colours appears anywhere,
				// which assumes those colours are absent from the backgrounds.
				if (drawn.contains(colour(frame))) {
					themes.add(theme);
				}
			}
		}
		return themes;
	}

	/** A corner that no spider's path crosses, so it always shows the background. */
	private int backgroundPixel() {
		return holder.bitmap.getPixel(5, 5);
	}

	@Test
	public void framesDrawChosenBackgroundAndSpidersOfChosenThemeUpToChosenCount() {
		preferences.setThemeVal(app, 2);
		preferences.setSpiderTheme(app, 1);
		preferences.setNoOfSpider(app, 3);
		start();
		assertEquals(colour(R.drawable.bg3), backgroundPixel());

		int most = 0;
		boolean shown = false;
		// Up to 150 frames are drawn until theme 1 has shown and the list has reached three, and
		// every frame must show theme 1 or no spider.
		for (int i = 0; i < 150 && !(shown && most == 3); i++) {
			nextFrame();
			Set<Integer> themes = themesDrawn();
			assertTrue(themes.isEmpty() || themes.equals(Set.of(1)));
			shown |= !themes.isEmpty();
			most = Math.max(most, MoveSpider.listSpiderClass.size());
		}
		assertTrue(shown);
		assertEquals(3, most);
	}

	@Test
	public void nextFrameComesAfterThousandOverFpsMsAndNoneWhileHidden() {
		// Index 2 maps to 20 fps, so the next frame is due 50 ms after start: none after 49 ms,
		// one after 50 ms.
		preferences.setWallpaperFSP(app, 2);
		start();
		int frames = holder.frames;
		idle(49);
		assertEquals(frames, holder.frames);
		idle(1);
		assertEquals(frames + 1, holder.frames);

		engine.onVisibilityChanged(false);
		idle(1000);
		assertEquals(frames + 1, holder.frames);

		// Becoming visible draws one frame at once; onSurfaceDestroyed then clears visible and the
		// pending frame, so no frame follows.
		engine.onVisibilityChanged(true);
		engine.onSurfaceDestroyed(holder);
		frames = holder.frames;
		idle(1000);
		assertEquals(frames, holder.frames);
	}

	@Test
	public void backgroundOrThemeChangedInSettingsShowsOnNextFrame() {
		start();
		for (int i = 0; i < 150 && themesDrawn().isEmpty(); i++) {
			nextFrame();
		}
		assertEquals(Set.of(0), themesDrawn());
		assertEquals(colour(R.drawable.bg1), backgroundPixel());

		// Settings are read on every frame, so writing them directly changes the next frame with
		// no restart.
		preferences.setThemeVal(app, 1);
		preferences.setSpiderTheme(app, 4);
		nextFrame();
		assertEquals(colour(R.drawable.bg2), backgroundPixel());
		assertFalse(themesDrawn().contains(0));
	}

	@Test
	public void offsetsPanTheBackground() {
		start();
		int frames = holder.frames;
		// onOffsetsChanged draws at once; with yOffset 0.5 the background covers row 390 but not
		// row 410, which keeps the transparent 0 from lockCanvas.
		engine.onOffsetsChanged(0f, 0.5f, 0f, 0f, 0, 0);
		assertEquals(frames + 1, holder.frames);
		assertEquals(colour(R.drawable.bg1), holder.bitmap.getPixel(5, HEIGHT / 2 - 10));
		assertEquals(0, holder.bitmap.getPixel(5, HEIGHT / 2 + 10));
	}

	@Test
	public void touchOnSpiderRaisesItsSpeedByThirtyAndElsewhereNothing() {
		// Theme 3's spiders all walk leftwards, so the touch changes xPosSpeed.
		preferences.setSpiderTheme(app, 2);
		start();
		SpiderClass spider = MoveSpider.listSpiderClass.get(0);
		// Frames are drawn until the first spider's xPos + 60 fits within 480, so the spider is on
		// screen when it is touched.
		while (spider.xPos + 60 > WIDTH) {
			nextFrame();
		}

		// A touch at (5, 5) misses and leaves xPosSpeed at 10; one 24 px into the spider adds 30,
		// giving 40, while yPosSpeed stays 10.
		touch(5, 5);
		assertEquals(10, spider.xPosSpeed);
		touch(spider.xPos + 24, spider.yPos + 24);
		assertEquals(40, spider.xPosSpeed);
		assertEquals(10, spider.yPosSpeed);
	}

	private void touch(float x, float y) {
		// Sends a down and then an up; the engine acts on the down alone, so each call raises the
		// speed once.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}
}
