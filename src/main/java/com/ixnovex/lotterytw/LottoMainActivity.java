/*
 * Runs the home screen of a lottery app. onCreate inflates the layout and looks up every required
 * child view, stopping with an error that names the first one missing. Once all are found it sets
 * up preferences and an ad manager, shows the version name, loads an adaptive banner into the ad
 * container and attaches click listeners to the game tiles, toolbar and links. Three saved
 * preferences, read through PreferencesManager, control the DM panel's visibility, the big-data
 * toolbar style and the algorithm label. startLottoPlay passes a mode and the big-data flag to
 * LottoPlayActivity, then shows an ad, while a main-thread Handler runs a refresh task five
 * seconds after creation and after each resume.
 */
package com.ixnovex.lotterytw;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import unnamed.ActionBarHost;
import unnamed.AdListenerAdapter;
import unnamed.AdManager;
import unnamed.AdRefreshTask;
import unnamed.AdRequestBuilder;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.BannerAdView;
import unnamed.BaseAppActivity;
import unnamed.ClickListener;
import unnamed.ErrorReporter;
import unnamed.InitListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BackCallback;
import unnamed.LottoMainBinding;
import unnamed.PreferencesManager;
import unnamed.ViewFinder;

public final class LottoMainActivity extends BaseAppActivity {

    /**
     * binding, preferencesManager and adManager are null until onCreate assigns them; every read
     * goes through a null check that throws Kotlin's UninitializedPropertyAccessException with the
     * field's name.
     */
    public LottoMainBinding binding;
    public PreferencesManager preferencesManager;
    public AdManager adManager;

    /**
     * The Handler is bound to the main looper, so refreshRunnable runs on the UI thread, and
     * removeCallbacks here can cancel a post that is still pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This one instance is both posted and removed in every lifecycle method, and removeCallbacks
     * matches by identity, so a fresh task object could not cancel the pending one.
     */
    public final AdRefreshTask refreshRunnable = new AdRefreshTask(8, this);
    /**
     * Stays null if onCreate stops at the missing-view check, which is why onDestroy tests it
     * before destroying.
     */
    public BannerAdView bannerAdView;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching; the root is later cast to LinearLayout
        // and becomes the content view.
        View contentView = getLayoutInflater().inflate(R.layout.lotto_main_activity, null, false);

        // 逐一查找必要的子元件，缺少時回報該元件的資源名稱
        LottoMainBinding bind = null;
        // missingId is set to each view's ID just before that lookup, so after a break it names
        // the view that failed, e.g. R.id.ivDM if only that view is absent.
        int missingId;
        // Each null lookup breaks out of this labeled block and leaves bind null; the binding is
        // built only when every lookup succeeds.
        lookup:
        {
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(contentView, R.id.adContainer);
            if (adContainer == null) break lookup;
            missingId = R.id.btnCloseDM;
            Button btnCloseDM = (Button) ViewFinder.findChildViewById(contentView, R.id.btnCloseDM);
            if (btnCloseDM == null) break lookup;
            missingId = R.id.ivBigDataBtnIcon;
            ImageView ivBigDataBtnIcon = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivBigDataBtnIcon);
            if (ivBigDataBtnIcon == null) break lookup;
            missingId = R.id.ivBigDataIcon;
            ImageView ivBigDataIcon = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivBigDataIcon);
            if (ivBigDataIcon == null) break lookup;
            missingId = R.id.ivDM;
            ImageView ivDM = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivDM);
            if (ivDM == null) break lookup;
            missingId = R.id.ivHome3Stars;
            ImageView ivHome3Stars = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivHome3Stars);
            if (ivHome3Stars == null) break lookup;
            missingId = R.id.ivHome4Stars;
            ImageView ivHome4Stars = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivHome4Stars);
            if (ivHome4Stars == null) break lookup;
            missingId = R.id.ivHomeBigLotto;
            ImageView ivHomeBigLotto = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivHomeBigLotto);
            if (ivHomeBigLotto == null) break lookup;
            missingId = R.id.ivHomeBingoBingo;
            ImageView ivHomeBingoBingo = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivHomeBingoBingo);
            if (ivHomeBingoBingo == null) break lookup;
            missingId = R.id.ivHomeNewPower;
            ImageView ivHomeNewPower = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivHomeNewPower);
            if (ivHomeNewPower == null) break lookup;
            missingId = R.id.ivHomeToday539;
            ImageView ivHomeToday539 = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivHomeToday539);
            if (ivHomeToday539 == null) break lookup;
            missingId = R.id.ivInfoBtn;
            ImageView ivInfoBtn = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivInfoBtn);
            if (ivInfoBtn == null) break lookup;
            missingId = R.id.ivMask;
            ImageView ivMask = (ImageView) ViewFinder.findChildViewById(contentView, R.id.ivMask);
            if (ivMask == null) break lookup;
            missingId = R.id.llHomePanel;
            // llHomePanel must be present in the layout, but it is only checked and is not passed
            // to the binding.
            if ((LinearLayout) ViewFinder.findChildViewById(contentView, R.id.llHomePanel) == null) break lookup;
            missingId = R.id.llMainToolBar;
            LinearLayout llMainToolBar = (LinearLayout) ViewFinder.findChildViewById(contentView, R.id.llMainToolBar);
            if (llMainToolBar == null) break lookup;
            missingId = R.id.rlDmPanel;
            RelativeLayout rlDmPanel = (RelativeLayout) ViewFinder.findChildViewById(contentView, R.id.rlDmPanel);
            if (rlDmPanel == null) break lookup;
            missingId = R.id.tvAlgorithmLink;
            TextView tvAlgorithmLink = (TextView) ViewFinder.findChildViewById(contentView, R.id.tvAlgorithmLink);
            if (tvAlgorithmLink == null) break lookup;
            missingId = R.id.tvBigDataBtnTxt;
            TextView tvBigDataBtnTxt = (TextView) ViewFinder.findChildViewById(contentView, R.id.tvBigDataBtnTxt);
            if (tvBigDataBtnTxt == null) break lookup;
            missingId = R.id.tvDemoLink;
            TextView tvDemoLink = (TextView) ViewFinder.findChildViewById(contentView, R.id.tvDemoLink);
            if (tvDemoLink == null) break lookup;
            missingId = R.id.tvVersionName;
            TextView tvVersionName = (TextView) ViewFinder.findChildViewById(contentView, R.id.tvVersionName);
            if (tvVersionName == null) break lookup;
            // The inflated root itself is the binding's first element, cast to LinearLayout, the
            // layout's root type.
            bind = new LottoMainBinding((LinearLayout) contentView, adContainer, btnCloseDM, ivBigDataBtnIcon,
                    ivBigDataIcon, ivDM, ivHome3Stars, ivHome4Stars, ivHomeBigLotto, ivHomeBingoBingo,
                    ivHomeNewPower, ivHomeToday539, ivInfoBtn, ivMask, llMainToolBar, rlDmPanel,
                    tvAlgorithmLink, tvBigDataBtnTxt, tvDemoLink, tvVersionName);
        }
        // On a missing view the activity fails before setContentView, so binding,
        // preferencesManager and adManager stay unset.
        if (bind == null) {
            // getResourceName returns the full "package:id/name" form, so the message identifies
            // the exact view entry.
            ErrorReporter.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
            // Returning here skips setContentView and every later step, so no listeners, ads or
            // refresh task are set up.
            return;
        }
        // binding is assigned before setContentView and before any helper below reads it through
        // the null checks.
        this.binding = bind;
        setContentView((LinearLayout) contentView);
        ActionBarHost actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getBackDispatcher().addCallback(new BackCallback(this, 2), this);
        // Both managers must exist before updateDmPanelVisibility, isBigDataEnabled,
        // updateAlgorithmLabel and loadAd run further down.
        this.preferencesManager = new PreferencesManager(this);
        this.adManager = new AdManager(this);

        // PackageManager 取得版本號
        try {
            // Throws NameNotFoundException if the package is not found, which the catch below
            // handles; a versionName of "2.1" is shown as "v2.1".
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            LottoMainBinding lottoMainBinding = this.binding;
            if (lottoMainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoMainBinding.tvVersionName.setText("v" + versionName);
        } catch (Exception e) {
            // On failure the label is cleared, so the screen never shows a partial version string.
            Log.e("MainLottoActivity", "Failed to get version name: " + e.getMessage());
            LottoMainBinding lottoMainBinding2 = this.binding;
            if (lottoMainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoMainBinding2.tvVersionName.setText("");
        }
        MobileAds.initialize(this, new InitListener(0));
        // Top Banner Ad - responsive
        int adWidthDp = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        BannerAdView adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The anchored adaptive size works out the banner height from this dp width, so the banner
        // spans the full screen.
        adView.setAdSize(AdSize.anchoredAdaptiveSize(this, adWidthDp));
        adView.setAdListener(new AdListenerAdapter(adView, 0));
        adView.loadAd(new AdRequest(new AdRequestBuilder(0)));
        // Kept in a field so onDestroy can destroy this banner.
        this.bannerAdView = adView;
        LottoMainBinding lottoMainBinding3 = this.binding;
        if (lottoMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The banner is added to the container after its request is issued, and it appears there
        // once the ad loads.
        lottoMainBinding3.adContainer.addView(adView);
        AdManager adManager = this.adManager;
        if (adManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
        // loadAd here and showAd in startLottoPlay are the only AdManager calls in this activity.
        adManager.loadAd();

        LottoMainBinding lottoMainBinding4 = this.binding;
        if (lottoMainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each listener gets this activity and a distinct integer; the thirteen views use 0 to 12,
        // with the six game tiles taking 0 to 5.
        lottoMainBinding4.btnCloseDM.setOnClickListener(new ClickListener(this, 6));
        LottoMainBinding lottoMainBinding5 = this.binding;
        if (lottoMainBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding5.ivMask.setOnClickListener(new ClickListener(this, 7));
        LottoMainBinding lottoMainBinding6 = this.binding;
        if (lottoMainBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding6.ivDM.setOnClickListener(new ClickListener(this, 8));
        LottoMainBinding lottoMainBinding7 = this.binding;
        if (lottoMainBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding7.llMainToolBar.setOnClickListener(new ClickListener(this, 9));
        LottoMainBinding lottoMainBinding8 = this.binding;
        if (lottoMainBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding8.ivInfoBtn.setOnClickListener(new ClickListener(this, 10));
        LottoMainBinding lottoMainBinding9 = this.binding;
        if (lottoMainBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding9.tvDemoLink.setOnClickListener(new ClickListener(this, 11));
        LottoMainBinding lottoMainBinding10 = this.binding;
        if (lottoMainBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding10.tvAlgorithmLink.setOnClickListener(new ClickListener(this, 12));
        LottoMainBinding lottoMainBinding11 = this.binding;
        if (lottoMainBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding11.ivHomeBigLotto.setOnClickListener(new ClickListener(this, 0));
        LottoMainBinding lottoMainBinding12 = this.binding;
        if (lottoMainBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding12.ivHomeNewPower.setOnClickListener(new ClickListener(this, 1));
        LottoMainBinding lottoMainBinding13 = this.binding;
        if (lottoMainBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding13.ivHomeToday539.setOnClickListener(new ClickListener(this, 2));
        LottoMainBinding lottoMainBinding14 = this.binding;
        if (lottoMainBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding14.ivHomeBingoBingo.setOnClickListener(new ClickListener(this, 3));
        LottoMainBinding lottoMainBinding15 = this.binding;
        if (lottoMainBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding15.ivHome3Stars.setOnClickListener(new ClickListener(this, 4));
        LottoMainBinding lottoMainBinding16 = this.binding;
        if (lottoMainBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoMainBinding16.ivHome4Stars.setOnClickListener(new ClickListener(this, 5));
        // These three calls read preferences and binding, so they must run after both are set;
        // each one can be called again later to refresh its part of the screen.
        updateDmPanelVisibility(this);
        updateBigDataStyle();
        updateAlgorithmLabel();
        // Removing first keeps at most one pending post. onResume follows onCreate and does the
        // same, so without the removal the task would be queued twice.
        this.handler.removeCallbacks(this.refreshRunnable);
        this.handler.postDelayed(this.refreshRunnable, 5000L);
    }

    // DM 面板顯示狀態
    public static void updateDmPanelVisibility(LottoMainActivity activity) {
        // Static, so the activity is passed in explicitly and its fields are read through that
        // reference.
        PreferencesManager preferencesManager = activity.preferencesManager;
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }
        // The default of false hides the panel when "show_dm" has never been saved.
        boolean showDm = preferencesManager.preferences.getBoolean("show_dm", false);
        LottoMainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE rather than INVISIBLE, so a hidden panel takes up no layout space.
        binding.rlDmPanel.setVisibility(showDm ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume restarts the five-second delay from zero, and the prior removal keeps a
        // single pending run.
        this.handler.removeCallbacks(this.refreshRunnable);
        this.handler.postDelayed(this.refreshRunnable, 5000L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling on pause stops the task from running while the activity is not in the
        // foreground.
        this.handler.removeCallbacks(this.refreshRunnable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pending task is cancelled before the banner is released, and bannerAdView is null if
        // creation stopped at the view check.
        this.handler.removeCallbacks(this.refreshRunnable);
        BannerAdView bannerAdView = this.bannerAdView;
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    // 取得用戶是否啟用大數據
    public final boolean isBigDataEnabled() {
        PreferencesManager preferencesManager = this.preferencesManager;
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }
        // Returns false when "use_big_data" has never been saved.
        return preferencesManager.preferences.getBoolean("use_big_data", false);
    }

    /**
     * mode is sent as the "lottery_mode" extra. The big-data flag is read when this is called, so
     * a change made earlier in the session is used.
     */
    public final void startLottoPlay(int mode) {
        boolean useBigData = isBigDataEnabled();
        Intent intent = new Intent(this, (Class<?>) LottoPlayActivity.class);
        intent.putExtra("lottery_mode", mode);
        intent.putExtra("is_big_data", useBigData);
        startActivity(intent);
        AdManager adManager = this.adManager;
        if (adManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
        // The ad is shown right after startActivity is requested, not after the new activity
        // returns.
        adManager.showAd();
    }

    // 開啟影片
    public final void openVideo() {
        try {
            // An ACTION_VIEW intent for the video URL, opened by whichever app the system resolves
            // for it.
            Intent videoIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://youtu.be/1W1dagP8JYU"));
            startActivity(videoIntent);
        } catch (Exception e) {
            Log.e("MainLottoActivity", "Failed to open video: " + e.getMessage());
        }
    }

    // 更新目前演算法顯示名稱
    public final void updateAlgorithmLabel() {
        PreferencesManager preferencesManager = this.preferencesManager;
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }
        // 0 maps to balance, 1 to trend and 2 to cold; any other stored value, such as 3 or -1,
        // maps to hybrid, and a missing key defaults to 0, so balance.
        int algorithmType = preferencesManager.preferences.getInt("algorithm_type", 0);
        String algorithmName = algorithmType != 0 ? algorithmType != 1 ? algorithmType != 2 ? getString(R.string.algo_hybrid) : getString(R.string.algo_cold) : getString(R.string.algo_trend) : getString(R.string.algo_balance);
        LottoMainBinding lottoMainBinding = this.binding;
        if (lottoMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The chosen name is the format argument of the algorithm_label string.
        lottoMainBinding.tvAlgorithmLink.setText(getString(R.string.algorithm_label, algorithmName));
    }

    // ─── Big Data 樣式 ────────────────────────────────────

    public final void updateBigDataStyle() {
        // The flag is read once, so the background, icon and text below all reflect the same
        // state.
        boolean useBigData = isBigDataEnabled();

        // fontScale is the user's system text-size factor, 1.0 by default.
        float fontScale = getResources().getConfiguration().fontScale;

        int colorBallText = getColor(R.color.colorBallText);
        int colorYellowText = getColor(R.color.colorYellowRecvText);
        LottoMainBinding lottoMainBinding = this.binding;
        if (lottoMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each setting has its own background selector drawable, so pressed states still work in
        // both styles.
        lottoMainBinding.llMainToolBar.setBackgroundResource(useBigData ? R.drawable.selector_home_bar_btn_on : R.drawable.selector_home_bar_btn);
        LottoMainBinding lottoMainBinding3 = this.binding;
        if (lottoMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The icon is drawn at half opacity while big data is off.
        lottoMainBinding3.ivBigDataBtnIcon.setAlpha(useBigData ? 1.0f : 0.5f);

        LottoMainBinding lottoMainBinding4 = this.binding;
        if (lottoMainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvBigDataBtnTxt = lottoMainBinding4.tvBigDataBtnTxt;

        tvBigDataBtnTxt.setTextColor(useBigData ? colorBallText : colorYellowText);

        // setTextSize uses sp, which the system multiplies by fontScale, so dividing here cancels
        // the user's text scaling: at fontScale 1.25, 28 becomes 22.4 sp, which is then drawn at
        // the size of 28 unscaled sp.
        tvBigDataBtnTxt.setTextSize((useBigData ? 28.0f : 26.0f) / fontScale);
    }
}
