/*
 * Drives the app through Robolectric and prints what it finds; nothing is asserted, so the test
 * fails only if a step throws. It launches the launcher activity, renders its window to a PNG,
 * then finds the package's wallpaper service. It walks that service's engine through the host's
 * lifecycle calls and prints sprite positions read by reflection.
 */
package com.altevex.lovewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.support.v4.view.ViewPager;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.GridView;

import com.altevex.lovewallpaper.bizhi.Bubble;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the phone does: the launcher's activity, then the live wallpaper as the
 * system's picker runs it. Run with: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		System.out.println("application: " + app.getClass().getName());

		// The launch intent comes from the manifest, so whichever activity is declared for the
		// launcher is the one started.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		GridView list = (GridView) activity.findViewById(R.id.gridview);
		System.out.println("screen: " + activity.getClass().getSimpleName() + ", page "
				+ pager.getCurrentItem() + " of " + pager.getAdapter().getCount()
				+ (list.isShown() ? ": wallpaper list of " + list.getAdapter().getCount() + " pictures" : ""));
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, which setup() has already measured.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture: target/main-screen.png");

		// get(0) throws if no service answers the wallpaper interface.
		ResolveInfo wallpaper = app.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
		WallpaperService service = (WallpaperService) Robolectric.buildService(
				Class.forName(wallpaper.serviceInfo.name).asSubclass(Service.class)).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		// The calls follow the order a host uses: create, surface created, surface sized to the
		// screen, then visible.
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, root.getWidth(), root.getHeight());
		engine.onVisibilityChanged(true);
		// Advancing the main looper by one second runs the frames the engine posted while visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("wallpaper: " + wallpaper.serviceInfo.name + ", visible for 1 s, surface "
				+ (holder.lockCanvas() == null ? "not handed over (frames skip drawing)" : "drawn"));
		System.out.println("  sprites: " + sprites(engine));
		// Sprite positions are printed again after hiding, then the surface, engine and service
		// are torn down in reverse order.
		engine.onVisibilityChanged(false);
		System.out.println("  hidden, sprites: " + sprites(engine));
		engine.onSurfaceDestroyed(holder);
		engine.onDestroy();
		service.onDestroy();
	}

	/**
	 * Reads the engine's private bubble array by name, which fails if that field is renamed or its
	 * type changes.
	 */
	private static String sprites(WallpaperService.Engine engine) throws Exception {
		Field field = engine.getClass().getDeclaredField("bubble");
		field.setAccessible(true);
		StringBuilder text = new StringBuilder();
		for (Bubble bubble : (Bubble[]) field.get(engine)) {
			text.append(String.format("(%.0f,%.0f) ", bubble.x, bubble.y));
		}
		return text.toString();
	}
}
