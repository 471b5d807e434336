/*
 * Holds one spider's screen position, per-frame speeds, heading, rotation angle and animation
 * frame.
 */
package com.minovik.livespider;

public class SpiderClass {

	public int direction;
	public int intSpiderThemeImage;
	public int xPos;
	public int yPos;
	public int rotateAngle;
	public int xPosSpeed;
	public int yPosSpeed;

}
