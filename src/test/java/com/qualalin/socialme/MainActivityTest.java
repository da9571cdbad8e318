/*
 * Robolectric tests that build MainActivity and check its brand spinner, web view, loading panel,
 * interstitial dialog and push registration. start() and choose() both idle the main looper after
 * acting, so that posted main-thread work has run before any assertion. This includes the stub
 * ad's load callback and the spinner's selection events. The push test reads the static fields
 * that the OneSignal stub sets in init(), so each start() overwrites what an earlier one recorded.
 */
package com.qualalin.socialme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void choose(MainActivity activity, int position) {
        activity.spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsWithBrandsAndPageHidden() {
        MainActivity activity = start();
        assertEquals(12, activity.spinner.getCount());
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingPanel).getVisibility());
    }

    @Test
    public void choosingBrandOpensItsSiteAndZeroHidesIt() {
        MainActivity activity = start();
        // Position 3 loads the Hammer Strength page. Choosing position 0 afterwards makes the web
        // view INVISIBLE rather than GONE.
        choose(activity, 3);
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals("https://lifefitness.com/hammer-strength", shadowOf(activity.webView).getLastLoadedUrl());
        choose(activity, 0);
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
    }

    @Test
    public void loadingPanelShowsWhilePageLoads() {
        MainActivity activity = start();
        View panel = activity.findViewById(R.id.loadingPanel);
        // The shadow returns the WebViewClient the activity installed, so calling its callbacks
        // directly imitates a page load without any network.
        shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, "https://www.precor.com", null);
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "https://www.precor.com");
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoadedForAdBrandsOnly() {
        MainActivity activity = start();
        // The stub ad finishes loading during the idle inside the first choose(), so it is already
        // loaded when position 2 is chosen. Even so, only position 1 opens the dialog.
        activity.displayInterstitial();
        choose(activity, 2);
        assertNull(ShadowDialog.getLatestDialog());
        choose(activity, 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registersForPushAndFollowsNotificationSetting() {
        start();
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.inFocusDisplayOption);
        assertTrue(OneSignal.subscribed);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Because subscribed turns false here, the activity must ask init() to unsubscribe when
        // notifications are disabled. The second start() re-runs init() and sees the changed
        // setting.
        shadowOf(manager).setNotificationsEnabled(false);
        start();
        assertFalse(OneSignal.subscribed);
    }
}
