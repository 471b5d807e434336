/*
 * Runs the live wallpaper as a loop on one Handler: each drawFrame reads background, spider theme,
 * spider count and frame rate afresh from SpiderSharedPreferences. It paints the background
 * through BackgroundLivewallpaper, then moves and paints the spiders through MoveSpider, and
 * reposts itself while visible. Surface, visibility and offset callbacks store what they get and
 * draw at once, while hiding, losing the surface and destroy cancel the pending frame.
 * onSurfaceChanged must set surfaceHolder before the first frame is drawn.
 */
package com.minovik.livespider;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

// The live wallpaper that the chooser binds: draws the background and the spiders frame by frame
public class SpiderLiveWallpaper extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new SpiderEngine();
	}

	class SpiderEngine extends Engine {

		/**
		 * Handler() binds to the looper of the thread that creates the engine, so every frame runs
		 * there.
		 */
		private final Handler handler = new Handler();
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {
				drawFrame();
			}
		};

		private final Context context = SpiderLiveWallpaper.this;
		private final SpiderSharedPreferences sharedPreferences = new SpiderSharedPreferences(context);
		private final BackgroundLivewallpaper backgroundLivewallpaper = new BackgroundLivewallpaper();
		private final MoveSpider moveSpider = new MoveSpider();

		private SurfaceHolder surfaceHolder;
		private boolean visible = false;
		private int width, height;
		private float xOffset, yOffset;

		@Override
		public void onCreate(SurfaceHolder holder) {
			super.onCreate(holder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				drawFrame();
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			this.surfaceHolder = holder;
			this.width = width;
			this.height = height;
			drawFrame();
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Cleared here so that a drawFrame already under way does not post another frame.
			visible = false;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep,
				int xPixels, int yPixels) {
			this.xOffset = xOffset;
			this.yOffset = yOffset;
			drawFrame();
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			// One touch is one speed-up, so only the finger going down counts.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				moveSpider.setTouchEvent(context, event.getX(), event.getY(),
						sharedPreferences.getSpiderTheme(context));
			}
			super.onTouchEvent(event);
		}

		/*
		 * Draws one frame with the current settings and, while visible, posts the next one.
		 */
		private void drawFrame() {
			int background = sharedPreferences.getThemeVal(context);
			int spiderTheme = sharedPreferences.getSpiderTheme(context);
			int noOfSpider = sharedPreferences.getNoOfSpider(context);
			int fps = sharedPreferences.getIntWallpaperFSP(context);

			Canvas canvas = null;
			try {
				// lockCanvas can give null while the surface is not ready; this frame is then
				// skipped, but the next one is still posted.
				canvas = surfaceHolder.lockCanvas();
				if (canvas != null) {
					backgroundLivewallpaper.setBackground(context, canvas, width, height,
							xOffset, yOffset, background);
					moveSpider.drawSpiderOnCanvas(context, canvas, width, height,
							spiderTheme, noOfSpider);
				}
			} finally {
				// Posting in finally hands the surface back even if drawing throws.
				if (canvas != null) {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}

			// Removing first keeps at most one frame pending, since the offset and surface
			// callbacks also call drawFrame; at 20 fps the next frame comes 1000 / 20 = 50 ms
			// later.
			handler.removeCallbacks(drawRunner);
			if (visible) {
				handler.postDelayed(drawRunner, 1000 / fps);
			}
		}
	}
}
