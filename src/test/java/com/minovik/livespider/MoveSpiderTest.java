/*
 * Tests the spider themes and MoveSpider on a 480 x 800 bitmap canvas: motion and removal off
 * screen, frame cycling per theme, list rebuild on a setting change, and where sideways spiders
 * start. Theme and Start let one loop run the same check over the five theme classes through
 * method references. MoveSpider.listSpiderClass is static, so setUp clears it to keep the tests
 * apart.
 */
package com.minovik.livespider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoveSpiderTest {

	private static final int WIDTH = 480, HEIGHT = 800;

	private interface Theme {
		void draw(Context context, Canvas canvas, int width, int height,
				ArrayList<SpiderClass> spiders);
	}

	private interface Start {
		SpiderClass spider(int width, int height);
	}

	private Application app;
	private Canvas canvas;

	@Before
	public void setUp() {
		MoveSpider.listSpiderClass = null;
		app = RuntimeEnvironment.getApplication();
		canvas = new Canvas(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
	}

	/**
	 * Fixed speeds of 10 sideways and 25 downwards make moves easy to trace: direction 0 adds
	 * xPosSpeed to xPos and direction 2 adds yPosSpeed to yPos, as the first test shows.
	 */
	private static SpiderClass spider(int direction, int xPos, int yPos, int image) {
		SpiderClass spider = new SpiderClass();
		spider.direction = direction;
		spider.xPos = xPos;
		spider.yPos = yPos;
		spider.intSpiderThemeImage = image;
		spider.xPosSpeed = 10;
		spider.yPosSpeed = 25;
		return spider;
	}

	@Test
	public void spidersMoveByTheirSpeedAndLeaveTheListOnceOffScreen() {
		// Only down and right stay: 790 + 25 passes 800, 475 + 10 passes 480, and the two at -40
		// are already off screen.
		SpiderClass down = spider(2, 200, 100, 1), right = spider(0, 100, 200, 1);
		ArrayList<SpiderClass> spiders = new ArrayList<SpiderClass>(Arrays.asList(
				down, spider(2, 200, HEIGHT - 10, 1),
				right, spider(0, WIDTH - 5, 200, 1),
				spider(1, -40, 200, 1), spider(3, 200, -40, 1)));

		SpiderTheme1.drawSpiderOnCanvas(app, canvas, WIDTH, HEIGHT, spiders);

		assertEquals(Arrays.asList(down, right), spiders);
		assertEquals(125, down.yPos);
		assertEquals(110, right.xPos);
	}

	@Test
	public void eachThemeCyclesItsFrames() {
		Theme[] themes = { SpiderTheme1::drawSpiderOnCanvas, SpiderTheme2::drawSpiderOnCanvas,
				SpiderTheme3::drawSpiderOnCanvas, SpiderTheme4::drawSpiderOnCanvas,
				SpiderTheme5::drawSpiderOnCanvas };
		// Frame counts of themes 1 to 5; a spider on image i moves to i % n + 1, so with 3 frames
		// image 3 wraps to 1.
		int[] frames = { 3, 5, 6, 3, 5 };
		for (int t = 0; t < themes.length; t++) {
			ArrayList<SpiderClass> spiders = new ArrayList<SpiderClass>();
			for (int image = 1; image <= frames[t]; image++) {
				spiders.add(spider(2, 200, 100, image));
			}
			themes[t].draw(app, canvas, WIDTH, HEIGHT, spiders);
			for (int image = 1; image <= frames[t]; image++) {
				assertEquals(image % frames[t] + 1, spiders.get(image - 1).intSpiderThemeImage);
			}
		}
	}

	@Test
	public void themeChangeOrLowerCountEmptiesTheList() {
		MoveSpider moveSpider = new MoveSpider();
		// Draws up to 150 frames until the list holds three spiders, since it may grow over
		// several frames.
		for (int i = 0; i < 150 && (MoveSpider.listSpiderClass == null
				|| MoveSpider.listSpiderClass.size() < 3); i++) {
			moveSpider.drawSpiderOnCanvas(app, canvas, WIDTH, HEIGHT, 0, 3);
		}
		ArrayList<SpiderClass> three = MoveSpider.listSpiderClass;
		assertEquals(3, three.size());

		// Lowering the count to 2 must give a new list with none of the old spiders, and so must
		// changing theme 0 to 1 below.
		moveSpider.drawSpiderOnCanvas(app, canvas, WIDTH, HEIGHT, 0, 2);
		assertNotSame(three, MoveSpider.listSpiderClass);
		assertFalse(MoveSpider.listSpiderClass.stream().anyMatch(three::contains));

		ArrayList<SpiderClass> two = MoveSpider.listSpiderClass;
		moveSpider.drawSpiderOnCanvas(app, canvas, WIDTH, HEIGHT, 1, 2);
		assertFalse(MoveSpider.listSpiderClass.stream().anyMatch(two::contains));
	}

	@Test
	public void sidewaysSpidersStartAnywhereDownTheScreen() {
		Start[] themes = { SpiderTheme1::getSpiderObject, SpiderTheme2::getSpiderObject,
				SpiderTheme3::getSpiderObject, SpiderTheme4::getSpiderObject,
				SpiderTheme5::getSpiderObject };
		for (Start theme : themes) {
			boolean belowWidth = false;
			for (int i = 0; i < 200; i++) {
				SpiderClass spider = theme.spider(WIDTH, HEIGHT);
				// Directions 0 and 1 are sideways; their yPos must stay 110 px inside top and
				// bottom, and over 200 tries at least one must start below y = 480.
				if (spider.direction <= 1) {
					assertTrue(spider.yPos >= 110 && spider.yPos <= HEIGHT - 110);
					belowWidth |= spider.yPos > WIDTH;
				}
			}
			assertTrue(belowWidth);
		}
	}
}
