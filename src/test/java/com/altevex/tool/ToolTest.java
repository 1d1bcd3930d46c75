/*
 * Tests the tool helpers under Robolectric: MyDialog's show and dismiss cycle, and MyToast
 * replacing its previous toast. It also covers PackageUtils opening a store page or a fallback
 * address, and SwNetworkTools reading connectivity and telephony state set through shadows.
 */
package com.altevex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.altevex.lovewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void dialogIsShownOnceNotCancelableAndDismissed() {
		MyDialog myDialog = new MyDialog(Robolectric.setupActivity(Activity.class));
		myDialog.setDialog();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		assertNotNull(dialog.findViewById(R.id.progressBar1));
		myDialog.disMissFail();
		assertFalse(dialog.isShowing());
		// Showing again reuses the same Dialog instance rather than building a new one.
		myDialog.setDialog();
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void newToastReplacesTheOneShowing() {
		// Each call cancels the toast still showing before the new one appears.
		MyToast.toast(app, "first");
		Toast first = ShadowToast.getLatestToast();
		MyToast.toast(app, "second");
		assertTrue(shadowOf(first).isCancelled());
		assertEquals("second", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void playStorePageOpensWhenPlayIsInstalledElseTheFallbackUrl() {
		String url = PackageUtils.GP_URL + "com.altevex.lovewallpaper";
		// No store packages are installed yet, so the call returns false but starts a view of the
		// fallback address with no package set. Without a fallback it also returns false.
		assertFalse(PackageUtils.openGooglePlayByUrl(app, url, "https://example.org/app"));
		Intent fallback = shadowOf(app).getNextStartedActivity();
		assertEquals("https://example.org/app", fallback.getDataString());
		assertEquals(null, fallback.getPackage());
		assertFalse(PackageUtils.openGooglePlayByUrl(app, url));

		// Once both com.android.vending and com.google.android.gsf are installed, the same call
		// returns true and targets the store package.
		for (String name : new String[] { "com.android.vending", "com.google.android.gsf" }) {
			PackageInfo info = new PackageInfo();
			info.packageName = name;
			shadowOf(app.getPackageManager()).installPackage(info);
		}
		assertTrue(PackageUtils.openGooglePlayByUrl(app, url, "https://example.org/app"));
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals(url, market.getDataString());
		assertEquals("com.android.vending", market.getPackage());
		// The flags must equal FLAG_ACTIVITY_NEW_TASK exactly, which a start from an application
		// context needs.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, market.getFlags());
	}

	@Test
	public void playStoreCallsWithMissingArgumentsReturnFalse() {
		// A null context, an empty url, an empty fallback or a null package name each return
		// false, and none of these calls starts an activity.
		assertFalse(PackageUtils.openGooglePlayByUrl(null, PackageUtils.GP_URL));
		assertFalse(PackageUtils.openGooglePlayByUrl(app, ""));
		assertFalse(PackageUtils.openGooglePlayByUrl(app, PackageUtils.GP_URL, ""));
		assertFalse(PackageUtils.isHasPackage(app, null));
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	/**
	 * Sets the active network through the connectivity shadow, or clears it when type is negative,
	 * and sets roaming on the telephony shadow.
	 */
	private void network(int type, int subtype, boolean roaming) {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
						NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
						NetworkInfo.State.CONNECTED));
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setIsNetworkRoaming(roaming);
	}

	@Test
	public void wifiIsToldApartFromMobile() {
		network(ConnectivityManager.TYPE_WIFI, 0, false);
		assertTrue(SwNetworkTools.isWifiConnected(app));
		assertFalse(SwNetworkTools.isMobileConnected(app));
		// Wi-Fi maps to type 1, and notNetwork is false while Wi-Fi is connected.
		assertEquals(1, SwNetworkTools.getAPNType(app));
		assertFalse(SwNetworkTools.notNetwork());
	}

	@Test
	public void mobileGenerationsAndNoNetwork() {
		// Expected codes: LTE not roaming 4, LTE roaming 2, UMTS roaming 3, no active network 0.
		network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, false);
		assertEquals(4, SwNetworkTools.getAPNType(app));
		assertTrue(SwNetworkTools.isMobileConnected(app));
		TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// Registers the manager under the default data subscription id, so the data-enabled flag
		// set next is found for that subscription.
		shadowOf(telephony).setTelephonyManagerForSubscriptionId(
				SubscriptionManager.getDefaultDataSubscriptionId(), telephony);
		shadowOf(telephony).setDataEnabled(true);
		assertTrue(SwNetworkTools.isMobileEnabled());
		network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true);
		assertEquals(2, SwNetworkTools.getAPNType(app));
		network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS, true);
		assertEquals(3, SwNetworkTools.getAPNType(app));
		network(-1, 0, false);
		assertEquals(0, SwNetworkTools.getAPNType(app));
		assertTrue(SwNetworkTools.notNetwork());
	}
}
