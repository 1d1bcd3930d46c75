/*
 * Runs a live wallpaper that draws a full-screen background image with a set of moving sprites
 * that bounce off the screen edges and off each other. The engine constructor reads the
 * preferences and loads the scaled background. When the wallpaper becomes visible, drawBubble
 * starts a loop: it draws one frame, resolves collisions, and then reposts itself through mHandler
 * every speed milliseconds while visible. Hiding the wallpaper cancels the pending frame and
 * resets every sprite. A preference change sets rebuildBubbles, so the next frame rebuilds the
 * sprite array from the new settings.
 */
package com.altevex.lovewallpaper.bizhi;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.altevex.lovewallpaper.R;

import java.util.Random;

public class BI extends WallpaperService {

	public static final String SHARED_PREFS_NAME = "com.example.lovewallpaper";
	/**
	 * Only the most recent engine is kept; onCreateEngine replaces this reference each time it is
	 * called.
	 */
	public WallpaperEngine engine;

	@Override
	public void onCreate() {
		Log.d("Main.onCreate", "Main.onCreate");
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		Log.d("Main.onDestroy", "Main.onDestroy");
		super.onDestroy();
		if (engine != null) {
			engine= null;
		}
	}

	@Override
	public Engine onCreateEngine() {
		Log.d("Main.onCreateEngine", "Main.onCreateEngine");
		if (engine != null) {
			engine= null;
		}

		engine = new WallpaperEngine();
		return engine;
	}

	public class WallpaperEngine extends Engine implements
			SharedPreferences.OnSharedPreferenceChangeListener {
		/**
		 * Preference key holding a drawable resource id for the background; R.drawable.h is used
		 * when it is absent.
		 */
		private final String BACKGROUND = "background";

		SharedPreferences prefs;
		private boolean visible;
		/**
		 * speed is the delay in milliseconds passed to postDelayed between frames; bubbleCount is
		 * the length of the live bubble array.
		 */
		private int speed, bubbleCount;
        /**
         * Holds the count from preferences until initBubble copies it into bubbleCount, so the
         * loops never index past the array that is currently in use.
         */
        private int bubbleCountTmp;
        /**
         * Selects the sprite set (1, 2 or 3) in initBubble.
         */
        private int bubbleToDisplay;

        private Handler mHandler = new Handler();
		private Bubble[] bubble;
        private Bitmap[] bmpList;
        private Bitmap bg;
        private Bitmap background;
        private Bitmap bmp = null;

		private int screenWidth;
		private int screenHeight;
		private Paint paint;
		/**
		 * When true, the next drawBubble call discards and rebuilds all bubbles.
		 */
		private boolean rebuildBubbles = false; // 设置气泡变量
		/**
		 * The constructor's preference read overwrites these values and clamps them to 0..255.
		 */
		private int alpha = 150, bgalpha = 100; // 透明度

        public WallpaperEngine() {
			Log.d("engine()", "engine()");
			prefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
			prefs.registerOnSharedPreferenceChangeListener(this);
			// Passing a null key loads every setting at once and sets rebuildBubbles, so the first
			// frame builds the bubbles.
			onSharedPreferenceChanged(prefs, null);

			WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
			screenWidth = wm.getDefaultDisplay().getWidth();
			screenHeight = wm.getDefaultDisplay().getHeight();
			paint = new Paint();
            // Must run after the screen size is read, because the bitmap is stretched to exactly
            // screenWidth by screenHeight, ignoring aspect ratio.
            setBackground();
		}

        private void setBackground(){
            // 设置背景图片
            bg = BitmapFactory.decodeResource(getResources(),prefs.getInt(BACKGROUND, R.drawable.h));
            background = Bitmap.createScaledBitmap(bg, screenWidth,
                    screenHeight, false);
            // Only the scaled copy is kept; the full-size decode is released at once.
            bg.recycle();
            bg = null;
        }

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			Log.d("engine.onCreate", "engine.onCreate");

		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			Log.d("engine.onDestroy", "engine.onDestroy");
			// Stops the frame loop before the bitmaps it draws are released; any exception thrown
			// during cleanup is ignored.
			mHandler.removeCallbacks(drawThread);
			mHandler = null;
			try {
				prefs.unregisterOnSharedPreferenceChangeListener(this);
				paint = null;
                background.recycle();
                background = null;
				cleanBubble();
			} catch (Exception e) {
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {

		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			Log.d("engine.onSurfaceChanged", "engine.onSurfaceChanged");
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			Log.d("engine.onSurfaceCreated", "engine.onSurfaceCreated");
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Clearing visible means a drawBubble call already in progress will not post another
			// frame.
			visible = false;
			mHandler.removeCallbacks(drawThread);
			Log.d("onSurfaceDestroyed", "engine.onSurfaceDestroyed");
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			Log.d("onVisibilityChanged", "onVisibilityChanged");
			this.visible = visible;
			if (visible) {
                setBackground();
				drawBubble();
			} else {
				// Cancels the next frame, then returns each bubble to its start point in the
				// not-moving state, so they re-enter one by one when the wallpaper is shown again.
				mHandler.removeCallbacks(drawThread);
                // 改变气泡状态，未启动
				for (int i = 0; i < bubbleCount; i++) {
					if (bubble[i] != null) {
						bubble[i].reset();
					}
				}
			}
		}

		/**
		 * Each run draws one frame, and drawBubble schedules the next run.
		 */
		private final Runnable drawThread = new Runnable() {
			public void run() {
				drawBubble();
			}
		};

		// 画气泡
		public void drawBubble() {
			// The rebuild happens here, at the start of a frame, so that a preference change never
			// swaps the array partway through drawing or collision handling.
			if (rebuildBubbles) {
				cleanBubble();
				initBubble();
				rebuildBubbles = false;
			}
			// 得到Surface Canvas
			SurfaceHolder holder = getSurfaceHolder();
			Canvas canvas = null;

			try {
				// lockCanvas can return null when the surface is not ready; the frame is then
				// skipped, but collisions and rescheduling still run.
				canvas = holder.lockCanvas();
				if (canvas != null) {
					// 画背景
					paint.setAlpha(bgalpha);
					canvas.drawBitmap(background, 0, 0, paint);

					// 画气泡
					paint.setAlpha(alpha);
					for (int i = 0; i < bubbleCount; i++) {
						if (bubble[i].moving) {
							canvas.drawBitmap(bubble[i].bmp, (int) bubble[i].x,
									(int) bubble[i].y, paint);
							bubble[i].bubbleMove();
						} else {
							// A bubble that is not yet moving is launched only if it is farther
							// than one bitmap width from every lower-indexed bubble. Because reset
							// puts all bubbles at the same point, they leave the start one at a
							// time: bubble 1 waits until bubble 0 has moved more than its width
							// away.
							boolean goFlag = true;
							for (int j = 0; j < i; j++) {
								if (bubble[i].isContain(bubble[j])) {// 检查气泡是不是和其他气泡相碰
									goFlag = false;// 如果是，就不算出现了
								}
							}
							if (goFlag) {
								bubble[i].moving = true;
								canvas.drawBitmap(bubble[i].bmp,
										(int) bubble[i].x, (int) bubble[i].y,
										paint);
								bubble[i].bubbleMove();
							}
						}
					}
				}

			} finally {
				// The canvas is posted only if it was locked, even when drawing throws.
				if (canvas != null)
					holder.unlockCanvasAndPost(canvas);
			}
           //气泡的碰撞计算
			for (int i = 0; i < bubbleCount; i++) {
				for (int j = i + 1; j < bubbleCount; j++) {
					if (bubble[i].moving
							&& bubble[i].isContain(bubble[j])) {
						double angle = Math.atan((bubble[i].y - bubble[j].y)
								/ (bubble[i].x - bubble[j].x));
						double vt1 = bubble[i].vx;
						double vn1 = bubble[i].vy;
						double vt2 = bubble[j].vx;
						double vn2 = bubble[j].vy;
						double vt1_ = vt1 * Math.cos(angle) + vn1
								* Math.sin(angle);
						double vn1_ = vt1 * Math.sin(angle) - vn1
								* Math.cos(angle);
						double vt2_ = vt2 * Math.cos(angle) + vn2
								* Math.sin(angle);
						double vn2_ = vt2 * Math.sin(angle) - vn2
								* Math.cos(angle);

						bubble[i].vx = vn1_ * Math.sin(angle) + vt2_
								* Math.cos(angle);
						bubble[i].vy = vt2_ * Math.sin(angle) - vn1_
								* Math.cos(angle);
						bubble[j].vx = vn2_ * Math.sin(angle) + vt1_
								* Math.cos(angle);
						bubble[j].vy = vt1_ * Math.sin(angle) - vn2_
								* Math.cos(angle);
					}
				}
			}

			// Removing the callback before posting keeps at most one pending frame; once visible
			// is false the loop ends here.
			mHandler.removeCallbacks(drawThread);
			if (visible) {
				mHandler.postDelayed(drawThread, speed);
			}

		}

		public void cleanBubble() {
			// Recycles bmp and drops the bubble array; after this, the array must be rebuilt by
			// initBubble before drawBubble touches it again.
			if (bmp != null && !bmp.isRecycled()) {
				bmp.recycle();
				bmp = null;
			}
			if (bubble != null) {
				for (int i = 0; i < bubbleCount; i++) {
					if (bubble[i] != null) {
						bubble[i] = null;
					}
				}
				bubble = null;
			}
		}

		@SuppressLint("NewApi")
		public void initBubble() {
            // Any value other than 1, 2 or 3 leaves bmpList as it was.
            switch(bubbleToDisplay) {

                case 1:
                    bmpList = new Bitmap[]{BitmapFactory.decodeResource(getResources(), R.drawable.flower1),
                            BitmapFactory.decodeResource(getResources(), R.drawable.flower2),
                            BitmapFactory.decodeResource(getResources(), R.drawable.flower3),
                            BitmapFactory.decodeResource(getResources(), R.drawable.flower5),
                            BitmapFactory.decodeResource(getResources(), R.drawable.flower6),
                            BitmapFactory.decodeResource(getResources(), R.drawable.flower7)};
                    break;
                case 2:
                    bmpList = new Bitmap[]{BitmapFactory.decodeResource(getResources(), R.drawable.bubble2),
                            BitmapFactory.decodeResource(getResources(), R.drawable.bubble3),
                            BitmapFactory.decodeResource(getResources(), R.drawable.bubble4),
                            BitmapFactory.decodeResource(getResources(), R.drawable.bubble5),
                            BitmapFactory.decodeResource(getResources(), R.drawable.bubble6),
                            BitmapFactory.decodeResource(getResources(), R.drawable.bubble7)};
                    break;
                case 3:
                    bmpList = new Bitmap[]{BitmapFactory.decodeResource(getResources(), R.drawable.s1),
                        BitmapFactory.decodeResource(getResources(), R.drawable.s2),
                        BitmapFactory.decodeResource(getResources(), R.drawable.s3),
                        BitmapFactory.decodeResource(getResources(), R.drawable.s4),
                        BitmapFactory.decodeResource(getResources(), R.drawable.s5),
                        BitmapFactory.decodeResource(getResources(), R.drawable.s6)};
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.bubble3);
                    break;
            }
			Log.d("sollian", "sollian");
			// This is the only place bubbleCount changes, so it always equals the new array's
			// length.
			bubbleCount = bubbleCountTmp;
			bubble = new Bubble[bubbleCount];
			for (int i = 0; i < bubbleCount; i++) {
				Random rand = new Random();
				int randNum = rand.nextInt(bmpList.length);
				bmp = bmpList[randNum];
				bubble[i] = new Bubble(bmp, screenWidth, screenHeight);
			}
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
				String key) {
			// Speed and count are stored as strings and parsed with defaults "10" and "3"; they
			// have no fallback, so a non-numeric value throws NumberFormatException.
			speed = Integer.parseInt(prefs.getString(
					getResources().getString(R.string.speed_key), "10"));
			bubbleCountTmp = Integer.parseInt(prefs.getString(getResources()
					.getString(R.string.count_key), "3"));
			rebuildBubbles = true; // 配置变化的话，则要重置气泡的状态

			// Unparseable alpha values fall back to 255, and the result is then clamped to 0..255;
			// for example, "300" becomes 255 and "-5" becomes 0.
			try {
				alpha = Integer.parseInt(prefs.getString(getResources()
						.getString(R.string.alpha_key), "255"));
			} catch (Exception e) {
				alpha = 255;
			}
			try {
				bgalpha = Integer.parseInt(prefs.getString(getResources()
						.getString(R.string.bgalpha_key), "255"));
			} catch (Exception e) {
				bgalpha = 255;
			}
			alpha = alpha < 255 ? alpha : 255;
			alpha = alpha > 0 ? alpha : 0;
			bgalpha = bgalpha < 255 ? bgalpha : 255;
			bgalpha = bgalpha > 0 ? bgalpha : 0;
			bubbleToDisplay = Integer
					.parseInt(prefs.getString(getResources().getString(R.string.bubble_key),
							"1"));
		}
	}

}
