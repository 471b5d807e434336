/*
 * Spawns and animates spiders that crawl straight across the screen. getSpiderObject builds a
 * spider just outside a randomly chosen edge, heading for the opposite edge, with its cross-axis
 * position kept at least 110 pixels from the sides. On each call, drawSpiderOnCanvas draws every
 * spider in the list, steps it by its speed, drops it once it has passed the far edge, and
 * advances its frame through images 1 to 5. Spiders are changed in place, so the caller's list
 * carries their state from one call to the next.
 */
package com.minovik.livespider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Random;

public class SpiderTheme5 {
    /**
     * Random.nextInt throws IllegalArgumentException for a bound of zero or less, so the dimension
     * read by the chosen branch must be positive. The angles are 270, 90, 180 and 0 degrees for
     * top-down, bottom-up, left-right and right-left travel.
     */
    public static SpiderClass getSpiderObject(int max_width, int max_height) {
        Random random = new Random();
        SpiderClass spiderClass = new SpiderClass();

        // direction of spider theme 5
        // 0 left to right, 1 right to left, 2 top to bottom, 3 bottom to top
        spiderClass.direction = random.nextInt(4);

        // static value for spider theme 5
        spiderClass.intSpiderThemeImage = 1;
        // drawSpiderOnCanvas applies only the speed on the axis of travel.
        spiderClass.xPosSpeed = 10;
        spiderClass.yPosSpeed = 10;

        if (spiderClass.direction == 2) {
            // direction top to bottom
            spiderClass.xPos = random.nextInt(max_width);
            // Keeps x within 110 to max_width-110. For example, width 1080 and a draw of 1000
            // gives 970. When the width is below 220, this lower check wins and x stays at 110.
            if (spiderClass.xPos < 110) {
                spiderClass.xPos = 110;
            } else if (spiderClass.xPos > max_width - 110) {
                spiderClass.xPos = max_width - 110;
            }
            // The spider starts 50 pixels beyond the edge it enters from.
            spiderClass.yPos = -50;
            spiderClass.rotateAngle = 270;
        } else if (spiderClass.direction == 3) {
            // direction bottom to top
            spiderClass.xPos = random.nextInt(max_width);
            if (spiderClass.xPos < 110) {
                spiderClass.xPos = 110;
            } else if (spiderClass.xPos > max_width - 110) {
                spiderClass.xPos = max_width - 110;
            }
            spiderClass.yPos = max_height + 50;
            spiderClass.rotateAngle = 90;
        } else if (spiderClass.direction == 0) {
            // direction left to right
            spiderClass.yPos = random.nextInt(max_height);
            if (spiderClass.yPos < 110) {
                spiderClass.yPos = 110;
            } else if (spiderClass.yPos > max_height - 110) {
                spiderClass.yPos = max_height - 110;
            }
            spiderClass.xPos = -50;
            spiderClass.rotateAngle = 180;
        } else if (spiderClass.direction == 1) {
            // direction right to left
            spiderClass.yPos = random.nextInt(max_height);
            if (spiderClass.yPos < 110) {
                spiderClass.yPos = 110;
            } else if (spiderClass.yPos > max_height - 110) {
                spiderClass.yPos = max_height - 110;
            }
            spiderClass.xPos = max_width + 50;
            spiderClass.rotateAngle = 0;
        }

        return spiderClass;
    }

    /**
     * Decodes a new bitmap from resources on every call. Values 1 to 4 pick st5_1 to st5_4, and
     * any other value, 5 included, picks st5_5.
     */
    protected static Bitmap getBitmap(Context context, int themeImage) {
        Bitmap spiderBitmap;
        if (themeImage == 1) {
            spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st5_1);
        } else if (themeImage == 2) {
            spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st5_2);
        } else if (themeImage == 3) {
            spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st5_3);
        } else if (themeImage == 4) {
            spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st5_4);
        } else {
            spiderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.st5_5);
        }

        return spiderBitmap;
    }

    /**
     * A null list draws nothing. Each spider is drawn before it moves, so the position set by
     * getSpiderObject is the first one shown.
     */
    public static void drawSpiderOnCanvas(Context context, Canvas canvas, int max_width, int max_height, ArrayList<SpiderClass> spiderArraylist) {
        if (spiderArraylist != null) {
            int i = 0;
            // index only advances when the current spider is kept
            while (i < spiderArraylist.size()) {
                // get spider data
                SpiderClass spiderClass = spiderArraylist.get(i);

                // get spider from resources
                Bitmap spiderBitmap = getBitmap(context, spiderClass.intSpiderThemeImage);

                // rotate spider
                spiderBitmap = StaticData.rotate(spiderBitmap, spiderClass.rotateAngle);

                // set spider on canvas
                canvas.drawBitmap(spiderBitmap, spiderClass.xPos, spiderClass.yPos, null);

                // move spider for next time
                if (spiderClass.direction == 2) { // direction top to bottom
                    spiderClass.yPos = spiderClass.yPos + spiderClass.yPosSpeed;

                    // Top-down and left-right spiders are dropped once their top-left corner
                    // passes the far edge. For example, with height 1920, a start of -50 and speed
                    // 10, y runs -40, -30 and on to 1920, and the spider is removed when it
                    // reaches 1930.
                    if (max_height < spiderClass.yPos) {
                        // remove spider
                        spiderArraylist.remove(i);
                        // The index is not advanced because remove shifts the next spider into
                        // slot i, and incrementing here would skip it.
                        continue;
                    }
                } else if (spiderClass.direction == 3) { // direction bottom to top
                    spiderClass.yPos = spiderClass.yPos - spiderClass.yPosSpeed;

                    // Bottom-up and right-left spiders are dropped only when fully off screen,
                    // measured with the size of the rotated bitmap.
                    if (spiderClass.yPos + spiderBitmap.getHeight() < 0) {
                        // remove spider
                        spiderArraylist.remove(i);
                        continue;
                    }
                } else if (spiderClass.direction == 0) { // direction left to right
                    spiderClass.xPos = spiderClass.xPos + spiderClass.xPosSpeed;

                    if (max_width < spiderClass.xPos) {
                        // remove spider
                        spiderArraylist.remove(i);
                        continue;
                    }
                } else if (spiderClass.direction == 1) { // direction right to left
                    spiderClass.xPos = spiderClass.xPos - spiderClass.xPosSpeed;

                    if (spiderClass.xPos + spiderBitmap.getWidth() < 0) {
                        // remove spider
                        spiderArraylist.remove(i);
                        continue;
                    }
                }

                // change spider image next time, cycling through the frames
                if (spiderClass.intSpiderThemeImage == 1) {
                    // Frames cycle 1, 2, 3, 4, 5, 1. Spiders removed above skip this step.
                    spiderClass.intSpiderThemeImage = 2;
                } else if (spiderClass.intSpiderThemeImage == 2) {
                    spiderClass.intSpiderThemeImage = 3;
                } else if (spiderClass.intSpiderThemeImage == 3) {
                    spiderClass.intSpiderThemeImage = 4;
                } else if (spiderClass.intSpiderThemeImage == 4) {
                    spiderClass.intSpiderThemeImage = 5;
                } else if (spiderClass.intSpiderThemeImage == 5) {
                    spiderClass.intSpiderThemeImage = 1;
                }

                // save updated spider data
                spiderArraylist.set(i, spiderClass);
                // Reached only for spiders that stay in the list.
                i++;
            }
        }
    }
}
