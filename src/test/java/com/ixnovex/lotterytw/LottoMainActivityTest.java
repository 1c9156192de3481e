/*
 * Robolectric tests for the home screen. Each test builds a fresh activity with setup() and checks
 * its views, stored preferences, started intents and the interstitial ad held by its ad manager.
 * When a test needs stored settings, it writes them through PreferencesManager before opening, so
 * onCreate reads them. The idle helper advances the main looper's clock so delayed posts run, and
 * the ad refresh test uses it to time a five-second task across pause and resume.
 */
package com.ixnovex.lotterytw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.BannerAdView;
import unnamed.LottoMainBinding;

@RunWith(RobolectricTestRunner.class)
public class LottoMainActivityTest {
    /**
     * The same SharedPreferences the activity reads, reached through PreferencesManager, so tests
     * write and check the keys it uses.
     */
    private static SharedPreferences prefs() {
        return new unnamed.PreferencesManager(RuntimeEnvironment.getApplication()).preferences;
    }

    /**
     * setup() drives create, start and resume, so the returned activity is already laid out and
     * clickable.
     */
    private static LottoMainActivity open() {
        return Robolectric.buildActivity(LottoMainActivity.class).setup().get();
    }

    /**
     * Runs every main-looper task due within ms of simulated time; idle(0) runs only those already
     * due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void opensWithActionBarHiddenVersionBannerAndStoredSettings() {
        // Written before open() so the screen starts from these values; algorithm_type 2 is
        // expected to show the cold algorithm label.
        prefs().edit().putBoolean("show_dm", true).putBoolean("use_big_data", true).putInt("algorithm_type", 2).apply();
        LottoMainActivity a = open();
        LottoMainBinding b = a.binding;
        assertFalse(a.getActionBar().isShowing());
        assertEquals("v1.0", b.tvVersionName.getText().toString());
        assertTrue(b.adContainer.getChildAt(0) instanceof BannerAdView);
        assertEquals(View.VISIBLE, b.rlDmPanel.getVisibility());
        assertEquals(1f, b.ivBigDataBtnIcon.getAlpha(), 0f);
        assertEquals(a.getString(R.string.algorithm_label, a.getString(R.string.algo_cold)), b.tvAlgorithmLink.getText().toString());
    }

    @Test
    public void gameIconsStartPlayWithModeAndBigDataThenShowTheAd() {
        prefs().edit().putBoolean("use_big_data", true).apply();
        LottoMainActivity a = open();
        LottoMainBinding b = a.binding;
        View[] icons = {b.ivHomeBigLotto, b.ivHomeNewPower, b.ivHomeToday539, b.ivHomeBingoBingo, b.ivHome3Stars, b.ivHome4Stars};
        // Lottery mode each icon above should pass, in the same order; 4 is not among them.
        int[] modes = {1, 2, 3, 5, 6, 7};
        for (int i = 0; i < icons.length; i++) {
            assertNotNull(a.adManager.interstitialAd);
            icons[i].performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(LottoPlayActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(modes[i], started.getIntExtra("lottery_mode", 0));
            assertTrue(started.getBooleanExtra("is_big_data", false));
            // Shown and dropped; the next one loads.
            assertNull(a.adManager.interstitialAd);
            // Lets the posted reload run, so the next icon again starts with a loaded ad as the
            // loop expects.
            idle(0);
        }
    }

    @Test
    public void bigDataBarFlipsTheSettingAndItsStyle() {
        LottoMainActivity a = open();
        // Preferences start empty in each test, so the first tap turns big data on with alpha 1
        // and the second turns it off with alpha 0.5.
        a.binding.llMainToolBar.performClick();
        assertTrue(prefs().getBoolean("use_big_data", false));
        assertEquals(1f, a.binding.ivBigDataBtnIcon.getAlpha(), 0f);
        a.binding.llMainToolBar.performClick();
        assertFalse(prefs().getBoolean("use_big_data", true));
        assertEquals(0.5f, a.binding.ivBigDataBtnIcon.getAlpha(), 0f);
    }

    @Test
    public void algorithmLinkPicksOneOfFourAndShowsIt() {
        LottoMainActivity a = open();
        a.binding.tvAlgorithmLink.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Four choices are expected, with index 3 the hybrid algorithm and index 1 the trend
        // algorithm.
        CharSequence[] items = shadowOf(dialog).getItems();
        assertEquals(4, items.length);
        assertEquals(a.getString(R.string.algo_hybrid), items[3].toString());
        // Picking an item stores its index as algorithm_type, relabels the link and dismisses the
        // dialog.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(1, prefs().getInt("algorithm_type", 0));
        assertEquals(a.getString(R.string.algorithm_label, a.getString(R.string.algo_trend)), a.binding.tvAlgorithmLink.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dmPanelOpensFromInfoHidesOnMaskAndClosesForGood() {
        LottoMainActivity a = open();
        LottoMainBinding b = a.binding;
        assertEquals(View.GONE, b.rlDmPanel.getVisibility());
        b.ivInfoBtn.performClick();
        assertEquals(View.VISIBLE, b.rlDmPanel.getVisibility());
        assertTrue(prefs().getBoolean("show_dm", false));
        // The mask only hides the panel and leaves show_dm true; the close button both hides it
        // and stores false.
        b.ivMask.performClick();
        assertEquals(View.GONE, b.rlDmPanel.getVisibility());
        assertTrue(prefs().getBoolean("show_dm", false));
        b.ivInfoBtn.performClick();
        b.btnCloseDM.performClick();
        assertEquals(View.GONE, b.rlDmPanel.getVisibility());
        assertFalse(prefs().getBoolean("show_dm", true));
    }

    @Test
    public void dmImageAndDemoLinkOpenTheVideo() {
        LottoMainActivity a = open();
        // The image and the text link must both start the same ACTION_VIEW intent.
        for (View link : new View[] {a.binding.ivDM, a.binding.tvDemoLink}) {
            link.performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("https://youtu.be/1W1dagP8JYU", started.getDataString());
        }
    }

    @Test
    public void backFinishes() {
        LottoMainActivity a = open();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void refreshTaskLoadsAMissingAdFiveSecondsAfterResumeButNotWhilePaused() {
        ActivityController<LottoMainActivity> c = Robolectric.buildActivity(LottoMainActivity.class).setup();
        LottoMainActivity a = c.get();
        // Dropped by hand so the refresh task has something to load: it has not run after 4000 ms,
        // and it has after 5000 ms.
        a.adManager.interstitialAd = null;
        idle(4000);
        assertNull(a.adManager.interstitialAd);
        idle(1000);
        assertNotNull(a.adManager.interstitialAd);
        // While paused, ten seconds pass with no load, so the task is stopped; resume restarts it
        // and five more seconds bring the ad back.
        c.pause();
        a.adManager.interstitialAd = null;
        idle(10000);
        assertNull(a.adManager.interstitialAd);
        c.resume();
        idle(5000);
        assertNotNull(a.adManager.interstitialAd);
    }
}
