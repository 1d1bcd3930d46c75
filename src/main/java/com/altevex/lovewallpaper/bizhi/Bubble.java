/*
 * Holds one sprite's position, velocity and launch state. bubbleMove steps it and reverses a
 * velocity only when the sprite moves toward an edge it has reached. isContain treats bubbles
 * whose corners are within one width as touching.
 */
package com.altevex.lovewallpaper.bizhi;

import android.graphics.Bitmap;

public class Bubble {
	int screenWidth;
	int screenHeight;
	public Bitmap bmp;
	public double x;
	public double y;
	double vx;
	double vy;
	boolean moving;

	public Bubble(Bitmap bmp, int screenWidth,
			int screenHeight) {
		this.bmp = Bitmap.createBitmap(bmp);
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		reset();
	}

	public void bubbleMove() {
		x += vx;
		y += vy;
		if ((vx > 0 && x + bmp.getWidth() >= screenWidth)
				|| (vx < 0 && x <= 0) ){
			vx = -vx;
		}
		if ((vy > 0 && y + bmp.getHeight() >= screenHeight)
				|| (vy < 0 && y <= 0)){
			vy = -vy;
		}
	}

	// 检查是否碰撞
	public boolean isContain(Bubble other) {
		boolean touching;
		double distance;
		distance = Math.sqrt((this.x - other.x) * (this.x - other.x)+ (this.y - other.y) * (this.y - other.y));
		if (distance <= bmp.getWidth())
			touching = true;
		else
			touching = false;
		return touching;
	}

	// 重置状态
	public void reset() {
		x = screenWidth - bmp.getWidth();
		y = screenHeight;
		// vx lies in [-3, 3) and vy in [-6, -3), so each reset bubble starts at the bottom-right
		// edge and always heads upward.
		vx = Math.random() * 6 - 3;
		vy = Math.random() * 3 - 6;
		moving = false;
	}

}
