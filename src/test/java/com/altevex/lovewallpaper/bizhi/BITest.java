/*
 * Tests the BI wallpaper engine against a fake surface. It covers which sprites are picked and how
 * they move per frame, alpha values read from preferences, rebuilding sprites after a count
 * change, the stored background, and Bubble's bounce and contact rules. Engines draw into one
 * 320x470 bitmap, so the tests can check its pixels.
 */
package com.altevex.lovewallpaper.bizhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.altevex.lovewallpaper.R;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BITest {
	private final BI service = Robolectric.setupService(BI.class);
	private final SharedPreferences prefs = service.getSharedPreferences(
			BI.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	private final Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);

	/** Plays the wallpaper host, which hands the engine a surface it can draw on. */
	private BI.WallpaperEngine engine() {
		// A dynamic proxy acts as the holder: lockCanvas returns a canvas over screen, and every
		// other call returns null.
		final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(screen) : null);
		// An anonymous subclass of the inner engine class, bound to service, so the engine draws
		// through the proxy holder.
		return service.new WallpaperEngine() {
			@Override
			public SurfaceHolder getSurfaceHolder() {
				return holder;
			}
		};
	}

	private static Object field(BI.WallpaperEngine engine, String name) throws Exception {
		Field field = BI.WallpaperEngine.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(engine);
	}

	private static void idle(long millis) {
		// Advances the main looper's clock and runs each message that falls due within the given
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void visibleEngineMovesChosenSpritesEverySpeedAndHidingResetsThem() throws Exception {
		prefs.edit().putString("speed", "50").putString("count", "4").putString("bubble", "3")
				.putString("bgalpha", "128").commit();
		BI.WallpaperEngine engine = engine();
		engine.onVisibilityChanged(true);

		Bubble[] sprites = (Bubble[]) field(engine, "bubble");
		assertEquals(4, sprites.length);
		Set<Integer> stars = new HashSet<>();
		for (int id : new int[] { R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4,
				R.drawable.s5, R.drawable.s6 }) {
			// Collects the center pixels of the six star drawables; each sprite's center pixel
			// must match one of them.
			stars.add(BitmapFactory.decodeResource(service.getResources(), id).getPixel(16, 16));
		}
		for (Bubble sprite : sprites) {
			assertTrue(stars.contains(sprite.bmp.getPixel(16, 16)));
		}
		// The bgalpha of 128 shows in the alpha channel of the first drawn frame.
		assertEquals(128, Color.alpha(screen.getPixel(0, 0)));
		assertTrue(sprites[0].moving);
		double y = sprites[0].y;
		// With speed 50, the first move falls due at 50 ms: after 49 ms y is unchanged, and one
		// more millisecond moves it.
		idle(49);
		assertEquals(y, sprites[0].y, 0);
		idle(1);
		assertNotEquals(y, sprites[0].y, 0);

		engine.onVisibilityChanged(false);
		// Once hidden, each sprite stops and parks at x = screenWidth minus bitmap width and y =
		// screenHeight, just below the bottom edge.
		idle(1000);
		for (Bubble sprite : sprites) {
			assertFalse(sprite.moving);
			assertEquals(sprite.screenWidth - sprite.bmp.getWidth(), sprite.x, 0);
			assertEquals(sprite.screenHeight, sprite.y, 0);
		}
	}

	@Test
	public void alphaValuesAreClampedAndUnparseableOnesFallBackTo255() throws Exception {
		// 300 clamps to 255 and -5 to 0. Rewriting the values afterwards updates the same engine,
		// and an empty alpha falls back to 255.
		prefs.edit().putString("alpha", "300").putString("bgalpha", "-5").commit();
		BI.WallpaperEngine engine = engine();
		assertEquals(255, field(engine, "alpha"));
		assertEquals(0, field(engine, "bgalpha"));
		prefs.edit().putString("alpha", "").putString("bgalpha", "128").commit();
		assertEquals(255, field(engine, "alpha"));
		assertEquals(128, field(engine, "bgalpha"));
	}

	@Test
	public void savedCountRebuildsSpritesOnTheNextFrame() throws Exception {
		BI.WallpaperEngine engine = engine();
		engine.onVisibilityChanged(true);
		// Three sprites exist when no count is stored; a saved count takes effect on the next
		// frame, not on commit.
		assertEquals(3, ((Bubble[]) field(engine, "bubble")).length);
		prefs.edit().putString(service.getString(R.string.count_key), "6").commit();
		assertEquals(3, ((Bubble[]) field(engine, "bubble")).length);
		idle(10);
		assertEquals(6, ((Bubble[]) field(engine, "bubble")).length);
	}

	@Test
	public void storedBackgroundIsThePictureScaledToTheScreen() throws Exception {
		prefs.edit().putInt("background", R.drawable.b).commit();
		Bitmap background = (Bitmap) field(engine(), "background");
		// The picture must be scaled to the display's full pixel size, and a sampled pixel must
		// match the expected color.
		assertEquals(service.getResources().getDisplayMetrics().widthPixels, background.getWidth());
		assertEquals(service.getResources().getDisplayMetrics().heightPixels, background.getHeight());
		assertEquals(0xFF64B5F6, background.getPixel(10, 10));
	}

	@Test
	public void bubbleBouncesOnlyTowardAnEdgeAndTouchesWithinOneWidth() {
		Bubble bubble = new Bubble(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), 320, 470);
		// With a 32-pixel bitmap on a 320-pixel screen, moving right from x 300 bounces vx to -2.
		// A second move keeps -2, since the sprite already heads away from the edge.
		bubble.x = 300;
		bubble.vx = 2;
		bubble.bubbleMove();
		assertEquals(-2, bubble.vx, 0);
		bubble.bubbleMove();
		assertEquals(-2, bubble.vx, 0);
		// At y 1 moving up by 4, vy flips to 4.
		bubble.y = 1;
		bubble.vy = -4;
		bubble.bubbleMove();
		assertEquals(4, bubble.vy, 0);

		Bubble other = new Bubble(bubble.bmp, 320, 470);
		// An offset of exactly one width, 32, counts as touching; 33 does not.
		other.x = bubble.x + 32;
		other.y = bubble.y;
		assertTrue(bubble.isContain(other));
		other.x++;
		assertFalse(bubble.isContain(other));
	}
}
