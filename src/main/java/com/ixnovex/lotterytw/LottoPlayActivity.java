/*
 * Runs a lottery number drawing screen for one of the game modes 1 to 7, chosen by the launching
 * intent, and lists the picks stored for that mode in a local SQLite table. onCreate binds the
 * views, wires the click listeners, calls applyLotteryMode and starts the banner and interstitial
 * ads. applyLotteryMode resets the state that rollBall, pickUniqueNumber and updateRollButton
 * share: maxNumber, ballCount, ballsRolled and pickedNumbers. loadHistory fills historyRecords for
 * the mode, and refreshHistoryList turns each record into a list row, with the numbers ordered per
 * mode. Every binding access throws if onCreate has not set it.
 */
package com.ixnovex.lotterytw;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.SplitRangeIterable;
import unnamed.LotteryRecord;
import unnamed.ViewFinder;
import unnamed.InterstitialAdLoader;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import unnamed.MatchIterator;
import unnamed.InitListener;
import unnamed.SplitSequence;
import unnamed.AdLoadCallback;
import unnamed.AdListenerAdapter;
import unnamed.BackCallback;
import unnamed.ButtonClickListener;
import unnamed.BaseAppActivity;
import unnamed.InterstitialAd;
import unnamed.ActionBarHost;
import unnamed.AdRequestBuilder;
import unnamed.EmptyClickListener;
import unnamed.AdRequest;
import unnamed.LongClickListener;
import unnamed.DelimiterFinder;
import unnamed.LottoPlayBinding;
import unnamed.AdSize;
import unnamed.ErrorReporter;
import unnamed.BannerAdView;
import unnamed.LotteryDatabase;

/**
 * Nearly every branch below depends on the mode numbers 1 to 7. Each method re-reads lotteryMode
 * instead of caching values derived from it. After lotteryMode changes, applyLotteryMode must run
 * again to bring maxNumber, ballCount, pickedNumbers and the visuals back in step with it.
 */
public final class LottoPlayActivity extends BaseAppActivity {
    /**
     * Ad unit id passed to all three interstitial load calls in this class: two in onCreate and
     * one in maybeShowAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Passed as the only constructor argument to every AdRequestBuilder created in this class.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Log tag shared by all debug, verbose and error output of this activity.
     */
    private static final String TAG = "PlayLottoActivity";
    /**
     * Holds every view looked up in onCreate. It stays null until the whole lookup chain succeeds.
     * Every later read checks it and throws the Kotlin uninitialized-property exception if it is
     * still null.
     */
    public LottoPlayBinding binding;
    /**
     * Number of balls in one set for the current mode, set by applyLotteryMode. It is also the
     * length of pickedNumbers and the count at which updateRollButton swaps the roll button for
     * save and clear.
     */
    public int ballCount;
    /**
     * Balls drawn so far in the current set, from 0 up to ballCount. It is both the next free
     * index in pickedNumbers and the number of filled slots that pickUniqueNumber scans for
     * duplicates.
     */
    public int ballsRolled;
    /**
     * Resolved colour ints for history cells (green here, purpleTextColor and yellowTextColor
     * below). They are read once in onCreate, so refreshHistoryList does not look them up for each
     * row.
     */
    public int greenTextColor;
    /**
     * Set from the is_big_data intent extra. It only decides whether btnSelectSomeBalls is shown
     * in modes 1 to 4.
     */
    public boolean isBigData;
    /**
     * True when Build.MANUFACTURER equals the name tested in onCreate, ignoring case. It adds
     * extra top padding to the big roll text, each drawn ball and each history number cell.
     */
    public boolean isSamsungDevice;
    /**
     * Game mode from the lottery_mode extra, default 1. Modes 1 to 7 have their own branches; any
     * other value falls to the default of each switch.
     */
    public int lotteryMode;
    /**
     * Upper bound of a draw. pickUniqueNumber yields 1 to maxNumber, while digit modes 6 and 7
     * yield 0 to maxNumber minus 1. In mode 2, rollBall lowers it to 8 for the final ball, and it
     * stays 8 until applyLotteryMode sets it back to 38.
     */
    public int maxNumber;
    public int purpleTextColor;
    /**
     * maybeShowAd shows this ad when it is non-null. When it is null there, a fresh load is
     * started instead.
     */
    public InterstitialAd interstitialAd;
    /**
     * Counts maybeShowAd calls since the activity was created. Only its parity matters, and
     * nothing in this class resets it.
     */
    public int adCounter;
    /**
     * Screen density used to turn dp paddings into pixels. The constructor's 3.0 is overwritten in
     * onCreate before any padding is applied.
     */
    public float density;
    /**
     * System font scale. Text sizes are divided by it, so that after Android multiplies sp sizes
     * by the same scale the on-screen size stays constant. Example: at fontScale 1.25, 24 becomes
     * 19.2 sp, which renders like 24 sp at scale 1.
     */
    public float fontScale;
    /**
     * Database helper created in onCreate. loadHistory opens and then closes a readable database
     * from it on every call.
     */
    public LotteryDatabase dbHelper;
    /**
     * Records for the current mode, newest first. loadHistory replaces the whole list instead of
     * appending to it.
     */
    public ArrayList<LotteryRecord> historyRecords = new ArrayList<>();
    /**
     * Numbers drawn in the current set. applyLotteryMode sizes it to ballCount and fills it with
     * -1. Slot i holds ball i once ballsRolled is greater than i.
     */
    public int[] pickedNumbers;
    public int yellowTextColor;

    /**
     * Starting values match mode 1 (49 numbers, 6 balls), so the draw fields agree with each other
     * before onCreate reads the real mode. density and fontScale are overwritten in onCreate.
     */
    public LottoPlayActivity() {
        lotteryMode = 1;
        maxNumber = 49;
        ballCount = 6;
        density = 3.0f;
        fontScale = 1.0f;
    }

    /**
     * Builds the screen in a fixed order: view lookup and binding; intent extras and the database
     * (the history query needs lotteryMode); measurements and colours; listeners;
     * applyLotteryMode; ads; and finally the history list. If any required view is absent, the
     * nested checks fall through to the error report at the end and none of this setup runs.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached. setContentView attaches it only after every
        // lookup has succeeded.
        View inflate = getLayoutInflater().inflate(R.layout.lotto_play_activity, null, false);
        // missingId is updated just before each lookup, so when a lookup returns null it still
        // names that view. Example: if ivLogo is absent, missingId is R.id.ivLogo when control
        // reaches the error report.
        int missingId = R.id.HelpOkButton;
        // ViewFinder searches the inflated tree by id. Each cast assumes the layout declares that
        // id with the view type used here.
        Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.HelpOkButton);
        if (button != null) {
            missingId = R.id.adContainer;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.adContainer);
            if (frameLayout != null) {
                missingId = R.id.btnHistoryLotto;
                Button button2 = (Button) ViewFinder.findChildViewById(inflate, R.id.btnHistoryLotto);
                if (button2 != null) {
                    missingId = R.id.btnSelectSomeBalls;
                    Button button3 = (Button) ViewFinder.findChildViewById(inflate, R.id.btnSelectSomeBalls);
                    if (button3 != null) {
                        missingId = R.id.clearButton;
                        Button button4 = (Button) ViewFinder.findChildViewById(inflate, R.id.clearButton);
                        if (button4 != null) {
                            missingId = R.id.ivBigDataIcon;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBigDataIcon);
                            if (imageView != null) {
                                missingId = R.id.ivBigDataTitle;
                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.ivBigDataTitle);
                                if (textView != null) {
                                    missingId = R.id.ivGetHelp;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivGetHelp);
                                    if (imageView2 != null) {
                                        missingId = R.id.ivGoHome;
                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivGoHome);
                                        if (imageView3 != null) {
                                            missingId = R.id.ivLogo;
                                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivLogo);
                                            if (imageView4 != null) {
                                                missingId = R.id.ivSmallBall;
                                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivSmallBall);
                                                if (imageView5 != null) {
                                                    missingId = R.id.llBallsBox;
                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llBallsBox);
                                                    if (linearLayout != null) {
                                                        missingId = R.id.llBallsBox2;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llBallsBox2);
                                                        if (linearLayout2 != null) {
                                                            missingId = R.id.llContentList;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llContentList);
                                                            if (linearLayout3 != null) {
                                                                missingId = R.id.llCtrlBtnBox;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llCtrlBtnBox);
                                                                if (linearLayout4 != null) {
                                                                    missingId = R.id.llHelpInfo;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llHelpInfo);
                                                                    if (linearLayout5 != null) {
                                                                        missingId = R.id.llHelpPanel;
                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llHelpPanel);
                                                                        if (linearLayout6 != null) {
                                                                            missingId = R.id.rlScanPanel;
                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.rlScanPanel);
                                                                            if (relativeLayout != null) {
                                                                                missingId = R.id.rollButton;
                                                                                Button button5 = (Button) ViewFinder.findChildViewById(inflate, R.id.rollButton);
                                                                                if (button5 != null) {
                                                                                    missingId = R.id.rollText;
                                                                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.rollText);
                                                                                    if (textView2 != null) {
                                                                                        missingId = R.id.saveButton;
                                                                                        Button button6 = (Button) ViewFinder.findChildViewById(inflate, R.id.saveButton);
                                                                                        if (button6 != null) {
                                                                                            missingId = R.id.svContentList;
                                                                                            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(inflate, R.id.svContentList);
                                                                                            if (scrollView != null) {
                                                                                                missingId = R.id.tvHelpOpen;
                                                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvHelpOpen);
                                                                                                if (textView3 != null) {
                                                                                                    missingId = R.id.tvHelpRule;
                                                                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvHelpRule);
                                                                                                    if (textView4 != null) {
                                                                                                        // The root is cast to LinearLayout, so the layout's
                                                                                                        // top-level element must be a LinearLayout or this
                                                                                                        // line throws ClassCastException.
                                                                                                        this.binding = new LottoPlayBinding((LinearLayout) inflate, button, frameLayout, button2, button3, button4, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, linearLayout3, linearLayout5, relativeLayout, button5, textView2, button6, scrollView, textView3, textView4);
                                                                                                        // Reached only on the path where all the views above
                                                                                                        // were found.
                                                                                                        setContentView(inflate);
                                                                                                        ActionBarHost actionBar = getSupportActionBar();
                                                                                                        if (actionBar != null) {
                                                                                                            // The support action bar is hidden when one exists;
                                                                                                            // a null bar is simply skipped.
                                                                                                            actionBar.hide();
                                                                                                        }
                                                                                                        getBackDispatcher().addCallback(new BackCallback(this, 3), this);
                                                                                                        // The mode must be read before loadHistory, which
                                                                                                        // filters rows by lotteryMode. Missing extras give
                                                                                                        // mode 1 and isBigData false.
                                                                                                        this.lotteryMode = getIntent().getIntExtra("lottery_mode", 1);
                                                                                                        this.isBigData = getIntent().getBooleanExtra("is_big_data", false);
                                                                                                        // The helper targets the file lottery_tw.db with
                                                                                                        // schema version 1 and no custom cursor factory.
                                                                                                        this.dbHelper = new LotteryDatabase(this, "lottery_tw.db", null, 1);
                                                                                                        // This first load uses the mode from the intent.
                                                                                                        // applyLotteryMode and refreshHistoryList both
                                                                                                        // reload it again later in onCreate.
                                                                                                        loadHistory();
                                                                                                        // fontScale must be known before the rollText size
                                                                                                        // below is set.
                                                                                                        this.fontScale = getResources().getConfiguration().fontScale;
                                                                                                        getColor(R.color.colorBallText);
                                                                                                        this.greenTextColor = getColor(R.color.colorGreenRecvText);
                                                                                                        this.yellowTextColor = getColor(R.color.colorYellowRecvText);
                                                                                                        this.purpleTextColor = getColor(R.color.colorPurpleRecvText);
                                                                                                        // density drives every padding below. Example: at
                                                                                                        // density 3.0, the 20 dp rollText padding becomes 60
                                                                                                        // px.
                                                                                                        this.density = getResources().getDisplayMetrics().density;
                                                                                                        StringBuilder sb = new StringBuilder();
                                                                                                        sb.append("manufacturer = ");
                                                                                                        String manufacturer = Build.MANUFACTURER;
                                                                                                        sb.append(manufacturer);
                                                                                                        sb.append(", isSamsungDevice=");
                                                                                                        // Compared against the literal ignoring case, so any
                                                                                                        // capitalisation of the manufacturer string matches.
                                                                                                        this.isSamsungDevice = StringsKt.equals(manufacturer, "Samsung", true);
                                                                                                        sb.append(this.isSamsungDevice);
                                                                                                        Log.v(TAG, sb.toString());
                                                                                                        if (this.isSamsungDevice) {
                                                                                                            LottoPlayBinding lottoPlayBinding = this.binding;
                                                                                                            if (lottoPlayBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Only the top padding changes. The int cast
                                                                                                            // truncates, so density 2.625 gives 52 px, not 52.5.
                                                                                                            lottoPlayBinding.rollText.setPadding(0, (int) (this.density * 20.0f), 0, 0);
                                                                                                        }
                                                                                                        LottoPlayBinding lottoPlayBinding2 = this.binding;
                                                                                                        if (lottoPlayBinding2 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Dividing 88 by fontScale cancels the user's font
                                                                                                        // scaling. Example: at fontScale 1.1 the size is 80
                                                                                                        // sp, which the system scales back to 88.
                                                                                                        lottoPlayBinding2.rollText.setTextSize(88.0f / this.fontScale);
                                                                                                        LottoPlayBinding lottoPlayBinding3 = this.binding;
                                                                                                        if (lottoPlayBinding3 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Each clickable view gets a ButtonClickListener
                                                                                                        // built from this activity and its own integer:
                                                                                                        // helpOkButton 0, ivGoHome 1, ivGetHelp 2,
                                                                                                        // btnHistoryLotto 3, btnSelectSomeBalls 4,
                                                                                                        // rollButton 5, saveButton 6, clearButton 7.
                                                                                                        lottoPlayBinding3.ivGoHome.setOnClickListener(new ButtonClickListener(this, 1));
                                                                                                        LottoPlayBinding lottoPlayBinding4 = this.binding;
                                                                                                        if (lottoPlayBinding4 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        lottoPlayBinding4.ivGetHelp.setOnClickListener(new ButtonClickListener(this, 2));
                                                                                                        LottoPlayBinding lottoPlayBinding5 = this.binding;
                                                                                                        if (lottoPlayBinding5 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        lottoPlayBinding5.btnHistoryLotto.setOnClickListener(new ButtonClickListener(this, 3));
                                                                                                        LottoPlayBinding lottoPlayBinding6 = this.binding;
                                                                                                        if (lottoPlayBinding6 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        lottoPlayBinding6.btnSelectSomeBalls.setOnClickListener(new ButtonClickListener(this, 4));
                                                                                                        LottoPlayBinding lottoPlayBinding7 = this.binding;
                                                                                                        if (lottoPlayBinding7 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        lottoPlayBinding7.rollButton.setOnClickListener(new ButtonClickListener(this, 5));
                                                                                                        LottoPlayBinding lottoPlayBinding8 = this.binding;
                                                                                                        if (lottoPlayBinding8 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        lottoPlayBinding8.saveButton.setOnClickListener(new ButtonClickListener(this, 6));
                                                                                                        LottoPlayBinding lottoPlayBinding9 = this.binding;
                                                                                                        if (lottoPlayBinding9 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        lottoPlayBinding9.clearButton.setOnClickListener(new ButtonClickListener(this, 7));
                                                                                                        LottoPlayBinding lottoPlayBinding10 = this.binding;
                                                                                                        if (lottoPlayBinding10 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        lottoPlayBinding10.helpOkButton.setOnClickListener(new ButtonClickListener(this, 0));
                                                                                                        // Called after the listeners are attached and the
                                                                                                        // colours are read. It sets maxNumber, ballCount and
                                                                                                        // pickedNumbers, which rollBall needs before the
                                                                                                        // first tap.
                                                                                                        applyLotteryMode();
                                                                                                        // Starts the ads SDK with an InitListener. The
                                                                                                        // banner load below runs right after this call and
                                                                                                        // does not wait for the listener.
                                                                                                        MobileAds.initialize(this, new InitListener(1));
                                                                                                        // Screen width in dp. Example: 1080 px at density
                                                                                                        // 3.0 gives 360, and the anchored adaptive banner
                                                                                                        // size is computed for that width.
                                                                                                        int adWidth = (int) (((float) getResources().getDisplayMetrics().widthPixels) / getResources().getDisplayMetrics().density);
                                                                                                        BannerAdView bannerAdView = new BannerAdView(this);
                                                                                                        // The banner takes its unit id from string
                                                                                                        // resources; the interstitial loads use AD_UNIT_ID.
                                                                                                        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                                                                                                        bannerAdView.setAdSize(AdSize.anchoredAdaptiveSize(this, adWidth));
                                                                                                        bannerAdView.setAdListener(new AdListenerAdapter(bannerAdView, 1));
                                                                                                        AdRequestBuilder bannerRequestBuilder = new AdRequestBuilder(DEFAULT_VALUE);
                                                                                                        // The banner starts loading before it is added to
                                                                                                        // adContainer below.
                                                                                                        bannerAdView.loadAd(new AdRequest(bannerRequestBuilder));
                                                                                                        LottoPlayBinding lottoPlayBinding11 = this.binding;
                                                                                                        if (lottoPlayBinding11 != null) {
                                                                                                            // The banner is attached only after the binding
                                                                                                            // check, so a null binding throws before any
                                                                                                            // interstitial load starts.
                                                                                                            lottoPlayBinding11.adContainer.addView(bannerAdView);
                                                                                                            AdRequestBuilder interstitialRequestBuilder = new AdRequestBuilder(DEFAULT_VALUE);
                                                                                                            // Requests an interstitial, with an AdLoadCallback
                                                                                                            // that is given this activity.
                                                                                                            InterstitialAdLoader.load(this, AD_UNIT_ID, new AdRequest(interstitialRequestBuilder), new AdLoadCallback(1, this));
                                                                                                            // The field is checked as soon as the load call
                                                                                                            // returns. A second request is made whenever
                                                                                                            // interstitialAd is still null at that moment.
                                                                                                            if (this.interstitialAd == null) {
                                                                                                                AdRequestBuilder retryRequestBuilder = new AdRequestBuilder(DEFAULT_VALUE);
                                                                                                                InterstitialAdLoader.load(this, AD_UNIT_ID, new AdRequest(retryRequestBuilder), new AdLoadCallback(1, this));
                                                                                                            }
                                                                                                            // Builds the history list here. onResume then
                                                                                                            // rebuilds it once more during the normal start
                                                                                                            // sequence, and again each time the activity returns
                                                                                                            // to the foreground.
                                                                                                            refreshHistoryList();
                                                                                                            return;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the full
        // resource name used in the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // The message goes to ErrorReporter.fail. On this path setContentView was never called and
        // no listener or ad was set up.
        ErrorReporter.fail("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the history list from the database on every resume, so the rows match the table for
     * the current mode.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshHistoryList();
    }

    /**
     * Counts every call and acts only on even counts. Call 1 logs a pass, call 2 shows or loads an
     * ad, call 3 passes, call 4 acts again. When an ad is due but none is held, a load starts
     * instead and nothing is shown on that turn.
     */
    public final void maybeShowAd() {
        int count = this.adCounter;
        // Incremented before the parity check, so the first call sees 1 and is skipped.
        this.adCounter = count + 1;
        StringBuilder sb = new StringBuilder();
        sb.append("checkToShowAd() AD_COUNT=");
        sb.append(this.adCounter);
        sb.append(".");
        Log.d(TAG, sb.toString());
        // Only every second call shows the interstitial
        if (this.adCounter % 2 == 0) {
            // The field is read into a local once, so the null check and the show call use the
            // same instance.
            InterstitialAd currentAd = this.interstitialAd;
            if (currentAd != null) {
                // show receives this activity as the host for the full-screen ad.
                currentAd.show(this);
                return;
            } else if (currentAd == null) {
                AdRequestBuilder requestBuilder = new AdRequestBuilder(DEFAULT_VALUE);
                InterstitialAdLoader.load(this, AD_UNIT_ID, new AdRequest(requestBuilder), new AdLoadCallback(1, this));
                return;
            } else {
                return;
            }
        } else {
            Log.d(TAG, "Pass!!! don't show ad.");
        }
    }

    /**
     * Draws from 1 to maxNumber until the value is not among the first ballsRolled slots of
     * pickedNumbers, then stores it at index ballsRolled and returns it. rollBall advances
     * ballsRolled afterwards. Requires ballsRolled below pickedNumbers.length and fewer taken
     * numbers than maxNumber; otherwise every draw is a duplicate and the retries never end.
     * Example: maxNumber 39, slots [12, 7, -1, -1, -1], ballsRolled 2. A draw of 7 matches slot 1
     * and retries; a draw of 20 is stored in slot 2.
     */
    public final int pickUniqueNumber() {
        // nextInt(n) returns 0 to n minus 1, so adding one gives 1 to maxNumber. For 49 that is 1
        // to 49.
        int number = Random.Default.nextInt(this.maxNumber) + 1;
        boolean duplicate = false;
        // The scan does not stop at the first match; only the duplicate flag matters.
        for (int i = 0; i < this.ballsRolled; i++) {
            int[] picked = this.pickedNumbers;
            // pickedNumbers is non-null here once applyLotteryMode has run.
            if (picked[i] == number) {
                duplicate = true;
            }
        }
        if (duplicate) {
            // Each duplicate costs one recursive call. A retry hits a duplicate with probability
            // taken divided by maxNumber. Example: 11 of 24 numbers are taken for the last ball in
            // mode 4.
            return pickUniqueNumber();
        }
        int[] picked = this.pickedNumbers;
        picked[this.ballsRolled] = number;
        return number;
    }

    /**
     * Replaces historyRecords with every lottery_records row whose lottery_type equals the current
     * lotteryMode, newest timestamp first. Each record gets a 12-slot array. number_1 to number_3
     * are always read; number_4 to number_12 are read only when they are not SQL NULL, so unused
     * slots stay 0. refreshHistoryList treats those zeros as absent in most modes. Throws if
     * dbHelper is not yet set.
     */
    public final void loadHistory() {
        SQLiteOpenHelper helper = this.dbHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        // Captured before the query. The bound argument is its decimal string, so mode 3 becomes
        // "3".
        int type = this.lotteryMode;
        ArrayList<LotteryRecord> arrayList = new ArrayList<>();
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        // The mode is passed as a selection argument instead of being concatenated into the SQL.
        // ORDER BY timestamp DESC puts the newest row first.
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM lottery_records WHERE lottery_type = ? ORDER BY timestamp DESC", new String[]{String.valueOf(type)});
        // An empty result skips the loop and leaves an empty list.
        if (rawQuery.moveToFirst()) {
            do {
                // Column indexes are looked up by name, so the column order in the table does not
                // matter. A missing column makes getColumnIndexOrThrow throw
                // IllegalArgumentException.
                LotteryRecord record = new LotteryRecord(rawQuery.getLong(rawQuery.getColumnIndexOrThrow("id")), rawQuery.getLong(rawQuery.getColumnIndexOrThrow("timestamp")), rawQuery.getInt(rawQuery.getColumnIndexOrThrow("lottery_type")), new int[12]);
                record.numbers[0] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_1"));
                record.numbers[1] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_2"));
                record.numbers[2] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_3"));
                // NULL columns are skipped, leaving the slot at 0 as created by new int[12].
                // Example: a stored mode 3 row with five numbers keeps slots 5 to 11 at 0.
                if (!rawQuery.isNull(rawQuery.getColumnIndexOrThrow("number_4"))) {
                    record.numbers[3] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_4"));
                }
                if (!rawQuery.isNull(rawQuery.getColumnIndexOrThrow("number_5"))) {
                    record.numbers[4] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_5"));
                }
                if (!rawQuery.isNull(rawQuery.getColumnIndexOrThrow("number_6"))) {
                    record.numbers[5] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_6"));
                }
                if (!rawQuery.isNull(rawQuery.getColumnIndexOrThrow("number_7"))) {
                    record.numbers[6] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_7"));
                }
                if (!rawQuery.isNull(rawQuery.getColumnIndexOrThrow("number_8"))) {
                    record.numbers[7] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_8"));
                }
                if (!rawQuery.isNull(rawQuery.getColumnIndexOrThrow("number_9"))) {
                    record.numbers[8] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_9"));
                }
                if (!rawQuery.isNull(rawQuery.getColumnIndexOrThrow("number_10"))) {
                    record.numbers[9] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_10"));
                }
                if (!rawQuery.isNull(rawQuery.getColumnIndexOrThrow("number_11"))) {
                    record.numbers[10] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_11"));
                }
                if (!rawQuery.isNull(rawQuery.getColumnIndexOrThrow("number_12"))) {
                    record.numbers[11] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("number_12"));
                }
                // Records are appended in cursor order, which keeps the list newest first.
                arrayList.add(record);
            } while (rawQuery.moveToNext());
        }
        // Cursor and database are closed before the field is replaced, so each call opens a fresh
        // readable database.
        rawQuery.close();
        readableDatabase.close();
        // Assigned as a new list, so any reference held to the previous list keeps its old
        // contents.
        this.historyRecords = arrayList;
    }

    /**
     * Resets the screen for lotteryMode. It hides the second ball row and the help panel, sets
     * button visibility, reloads history, and picks the range, ball count and artwork for the
     * mode. It then clears drawn balls and rebuilds pickedNumbers. Mode table
     * (maxNumber/ballCount): 1 is 49/6, 2 is 38/7, 3 is 39/5, 4 is 24/12, 5 is 80/10, 6 is 10/3, 7
     * is 10/4. Any other mode keeps the previous values and artwork.
     */
    public final void applyLotteryMode() {
        LottoPlayBinding lottoPlayBinding = this.binding;
        if (lottoPlayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second ball row starts hidden; only modes 4 and 5 show it again in the switch below.
        lottoPlayBinding.llBallsBox2.setVisibility(View.GONE);
        LottoPlayBinding lottoPlayBinding2 = this.binding;
        if (lottoPlayBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hiding the help panel here means the next toggleHelp call reopens it and loads the texts
        // for the new mode.
        lottoPlayBinding2.llHelpInfo.setVisibility(View.GONE);
        LottoPlayBinding lottoPlayBinding3 = this.binding;
        if (lottoPlayBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This variable starts as GONE and becomes VISIBLE for modes 1 to 3 before it is applied
        // to btnHistoryLotto.
        int visibility = View.GONE;
        // Shown only when isBigData is set and the mode is 1 to 4. Example: mode 5 with isBigData
        // true stays hidden.
        lottoPlayBinding3.btnSelectSomeBalls.setVisibility(this.isBigData && (this.lotteryMode == 1 || this.lotteryMode == 2 || this.lotteryMode == 3 || this.lotteryMode == 4) ? View.VISIBLE : View.GONE);
        LottoPlayBinding lottoPlayBinding4 = this.binding;
        if (lottoPlayBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.lotteryMode == 2 || this.lotteryMode == 1 || this.lotteryMode == 3) {
            visibility = View.VISIBLE;
        }
        lottoPlayBinding4.btnHistoryLotto.setVisibility(visibility);
        // Reloaded because the mode may differ from the one last loaded. This refreshes
        // historyRecords only, not the list views.
        loadHistory();
        switch (this.lotteryMode) {
            case 1:
                this.maxNumber = 49;
                this.ballCount = 6;
                LottoPlayBinding lottoPlayBinding5 = this.binding;
                if (lottoPlayBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mode 1 artwork: red big ball, red small ball, red list border and red ball-box
                // background. Modes 2 to 7 follow the same five steps with their own resources.
                lottoPlayBinding5.ivLogo.setImageResource(R.mipmap.logo_big_lottery);
                LottoPlayBinding lottoPlayBinding6 = this.binding;
                if (lottoPlayBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding6.rollText.setBackgroundResource(R.mipmap.big_ball_red);
                LottoPlayBinding lottoPlayBinding7 = this.binding;
                if (lottoPlayBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding7.ivSmallBall.setImageResource(R.mipmap.big_ball_red);
                LottoPlayBinding lottoPlayBinding8 = this.binding;
                if (lottoPlayBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding8.svContentList.setBackgroundResource(R.drawable.border_listview_red);
                LottoPlayBinding lottoPlayBinding9 = this.binding;
                if (lottoPlayBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding9.llBallsBox.setBackgroundResource(R.color.colorBallsBoxBgRed);
                break;
            case 2:
                // 38 applies to the first six balls of mode 2. rollBall lowers maxNumber to 8 for
                // the seventh ball, so this reset is what restores 38 for the next set.
                this.maxNumber = 38;
                this.ballCount = 7;
                LottoPlayBinding lottoPlayBinding10 = this.binding;
                if (lottoPlayBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding10.ivLogo.setImageResource(R.mipmap.logo_new_power);
                LottoPlayBinding lottoPlayBinding11 = this.binding;
                if (lottoPlayBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding11.rollText.setBackgroundResource(R.mipmap.big_ball_green);
                LottoPlayBinding lottoPlayBinding12 = this.binding;
                if (lottoPlayBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding12.ivSmallBall.setImageResource(R.mipmap.big_ball_green);
                LottoPlayBinding lottoPlayBinding13 = this.binding;
                if (lottoPlayBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding13.svContentList.setBackgroundResource(R.drawable.border_listview_green);
                LottoPlayBinding lottoPlayBinding14 = this.binding;
                if (lottoPlayBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding14.llBallsBox.setBackgroundResource(R.color.colorBallsBoxBgGreen);
                break;
            case 3:
                this.maxNumber = 39;
                this.ballCount = 5;
                LottoPlayBinding lottoPlayBinding15 = this.binding;
                if (lottoPlayBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding15.ivLogo.setImageResource(R.mipmap.logo_today_539);
                LottoPlayBinding lottoPlayBinding16 = this.binding;
                if (lottoPlayBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding16.rollText.setBackgroundResource(R.mipmap.big_ball_orange);
                LottoPlayBinding lottoPlayBinding17 = this.binding;
                if (lottoPlayBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding17.ivSmallBall.setImageResource(R.mipmap.big_ball_orange);
                LottoPlayBinding lottoPlayBinding18 = this.binding;
                if (lottoPlayBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding18.svContentList.setBackgroundResource(R.drawable.border_listview_yellow);
                LottoPlayBinding lottoPlayBinding19 = this.binding;
                if (lottoPlayBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding19.llBallsBox.setBackgroundResource(R.color.colorBallsBoxBgYellow);
                break;
            case 4:
                this.maxNumber = 24;
                // Twelve balls need two rows. llBallsBox2 is shown and emptied here, and rollBall
                // sends balls 7 to 12 into it.
                this.ballCount = 12;
                LottoPlayBinding lottoPlayBinding20 = this.binding;
                if (lottoPlayBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding20.ivLogo.setImageResource(R.mipmap.logo_double_win);
                LottoPlayBinding lottoPlayBinding21 = this.binding;
                if (lottoPlayBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding21.rollText.setBackgroundResource(R.mipmap.big_ball_blue);
                LottoPlayBinding lottoPlayBinding22 = this.binding;
                if (lottoPlayBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding22.ivSmallBall.setImageResource(R.mipmap.big_ball_blue);
                LottoPlayBinding lottoPlayBinding23 = this.binding;
                if (lottoPlayBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding23.svContentList.setBackgroundResource(R.drawable.border_listview_blue);
                LottoPlayBinding lottoPlayBinding24 = this.binding;
                if (lottoPlayBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding24.llBallsBox.setBackgroundResource(R.color.colorBallsBoxBgBlue);
                LottoPlayBinding lottoPlayBinding25 = this.binding;
                if (lottoPlayBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding25.llBallsBox2.setVisibility(View.VISIBLE);
                LottoPlayBinding lottoPlayBinding26 = this.binding;
                if (lottoPlayBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Emptied here because the common reset after the switch only empties llBallsBox.
                lottoPlayBinding26.llBallsBox2.removeAllViews();
                break;
            case 5:
                this.maxNumber = 80;
                // Mode 5 also uses the second row: rollBall places balls 7 to 10 in llBallsBox2.
                this.ballCount = 10;
                LottoPlayBinding lottoPlayBinding27 = this.binding;
                if (lottoPlayBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding27.ivLogo.setImageResource(R.mipmap.logo_bingo_bingo);
                LottoPlayBinding lottoPlayBinding28 = this.binding;
                if (lottoPlayBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding28.rollText.setBackgroundResource(R.mipmap.big_ball_blue);
                LottoPlayBinding lottoPlayBinding29 = this.binding;
                if (lottoPlayBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding29.ivSmallBall.setImageResource(R.mipmap.big_ball_blue);
                LottoPlayBinding lottoPlayBinding30 = this.binding;
                if (lottoPlayBinding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding30.svContentList.setBackgroundResource(R.drawable.border_listview_blue);
                LottoPlayBinding lottoPlayBinding31 = this.binding;
                if (lottoPlayBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding31.llBallsBox.setBackgroundResource(R.color.colorBallsBoxBgBlue);
                LottoPlayBinding lottoPlayBinding32 = this.binding;
                if (lottoPlayBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding32.llBallsBox2.setVisibility(View.VISIBLE);
                LottoPlayBinding lottoPlayBinding33 = this.binding;
                if (lottoPlayBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding33.llBallsBox2.removeAllViews();
                break;
            case 6:
                // Digit modes 6 and 7 draw 0 to 9 with repeats allowed (see rollBall), so 10 here
                // is an exclusive bound, not the largest value.
                this.maxNumber = 10;
                this.ballCount = 3;
                LottoPlayBinding lottoPlayBinding34 = this.binding;
                if (lottoPlayBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding34.ivLogo.setImageResource(R.mipmap.logo_3_stars);
                LottoPlayBinding lottoPlayBinding35 = this.binding;
                if (lottoPlayBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding35.rollText.setBackgroundResource(R.mipmap.big_ball_purple);
                LottoPlayBinding lottoPlayBinding36 = this.binding;
                if (lottoPlayBinding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding36.ivSmallBall.setImageResource(R.mipmap.big_ball_purple);
                LottoPlayBinding lottoPlayBinding37 = this.binding;
                if (lottoPlayBinding37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding37.svContentList.setBackgroundResource(R.drawable.border_listview_purple);
                LottoPlayBinding lottoPlayBinding38 = this.binding;
                if (lottoPlayBinding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding38.llBallsBox.setBackgroundResource(R.color.colorBallsBoxBgPurple);
                break;
            case 7:
                this.maxNumber = 10;
                this.ballCount = 4;
                LottoPlayBinding lottoPlayBinding39 = this.binding;
                if (lottoPlayBinding39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding39.ivLogo.setImageResource(R.mipmap.logo_4_stars);
                LottoPlayBinding lottoPlayBinding40 = this.binding;
                if (lottoPlayBinding40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding40.rollText.setBackgroundResource(R.mipmap.big_ball_purple);
                LottoPlayBinding lottoPlayBinding41 = this.binding;
                if (lottoPlayBinding41 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding41.ivSmallBall.setImageResource(R.mipmap.big_ball_purple);
                LottoPlayBinding lottoPlayBinding42 = this.binding;
                if (lottoPlayBinding42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding42.svContentList.setBackgroundResource(R.drawable.border_listview_purple);
                LottoPlayBinding lottoPlayBinding43 = this.binding;
                if (lottoPlayBinding43 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lottoPlayBinding43.llBallsBox.setBackgroundResource(R.color.colorBallsBoxBgPurple);
                break;
            default:
                break;
        }
        LottoPlayBinding lottoPlayBinding44 = this.binding;
        if (lottoPlayBinding44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Common reset for all modes. It runs after the switch, so it uses the new ballCount.
        lottoPlayBinding44.rollText.setText("?");
        LottoPlayBinding lottoPlayBinding45 = this.binding;
        if (lottoPlayBinding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Removes the balls of a previous set from the first row.
        lottoPlayBinding45.llBallsBox.removeAllViews();
        // Starting at zero makes the next rollBall write slot 0, and pickUniqueNumber then has no
        // earlier slots to scan.
        this.ballsRolled = 0;
        LottoPlayBinding lottoPlayBinding46 = this.binding;
        if (lottoPlayBinding46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label is reset here because updateRollButton only ever switches it to next_roll.
        lottoPlayBinding46.rollButton.setText(getString(R.string.start_roll));
        // Size follows the new ballCount, for example 12 in mode 4. -1 marks unfilled slots and
        // differs from every drawn value, which is always at least 0.
        int[] numbers = new int[this.ballCount];
        for (int index = 0; index < numbers.length; index++) {
            numbers[index] = -1;
        }
        this.pickedNumbers = numbers;
        // With ballsRolled at 0, this shows the roll button and hides save and clear.
        updateRollButton();
    }

    /**
     * Toggles llHelpInfo. Hiding needs no text. Showing fills the rule and draw-schedule texts for
     * modes 1, 2, 3, 5, 6 and 7, and modes 3, 6 and 7 share helpOpenEveryday. Mode 4 and unknown
     * modes return right after the panel becomes visible, so the two texts keep whatever they held
     * before.
     */
    public final void toggleHelp() {
        LottoPlayBinding lottoPlayBinding = this.binding;
        if (lottoPlayBinding != null) {
            // 0 is View.VISIBLE, so a visible panel is hidden; an INVISIBLE or GONE panel is
            // shown.
            if (lottoPlayBinding.llHelpInfo.getVisibility() == 0) {
                LottoPlayBinding lottoPlayBinding2 = this.binding;
                if (lottoPlayBinding2 != null) {
                    lottoPlayBinding2.llHelpInfo.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                LottoPlayBinding lottoPlayBinding3 = this.binding;
                if (lottoPlayBinding3 != null) {
                    lottoPlayBinding3.llHelpInfo.setVisibility(View.VISIBLE);
                    // The texts are set each time the panel opens. Because applyLotteryMode hides
                    // the panel, the first opening after a mode change loads that mode's texts.
                    switch (this.lotteryMode) {
                        case 1:
                            LottoPlayBinding lottoPlayBinding4 = this.binding;
                            if (lottoPlayBinding4 != null) {
                                lottoPlayBinding4.tvHelpRule.setText(getString(R.string.helpRuleBigLotto));
                                LottoPlayBinding lottoPlayBinding5 = this.binding;
                                if (lottoPlayBinding5 != null) {
                                    lottoPlayBinding5.tvHelpOpen.setText(getString(R.string.helpOpenBigLotto));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            break;
                        case 2:
                            LottoPlayBinding lottoPlayBinding6 = this.binding;
                            if (lottoPlayBinding6 != null) {
                                lottoPlayBinding6.tvHelpRule.setText(getString(R.string.helpRuleNewPower));
                                LottoPlayBinding lottoPlayBinding7 = this.binding;
                                if (lottoPlayBinding7 != null) {
                                    lottoPlayBinding7.tvHelpOpen.setText(getString(R.string.helpOpenNewPower));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            break;
                        case 3:
                            LottoPlayBinding lottoPlayBinding8 = this.binding;
                            if (lottoPlayBinding8 != null) {
                                lottoPlayBinding8.tvHelpRule.setText(getString(R.string.helpRuleToday539));
                                LottoPlayBinding lottoPlayBinding9 = this.binding;
                                if (lottoPlayBinding9 != null) {
                                    lottoPlayBinding9.tvHelpOpen.setText(getString(R.string.helpOpenEveryday));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            break;
                        case 4:
                        default:
                            // The panel is already visible at this point; returning leaves
                            // tvHelpRule and tvHelpOpen unchanged.
                            return;
                        case 5:
                            LottoPlayBinding lottoPlayBinding10 = this.binding;
                            if (lottoPlayBinding10 != null) {
                                lottoPlayBinding10.tvHelpRule.setText(getString(R.string.helpRuleBingoBingo));
                                LottoPlayBinding lottoPlayBinding11 = this.binding;
                                if (lottoPlayBinding11 != null) {
                                    lottoPlayBinding11.tvHelpOpen.setText(getString(R.string.helpOpenBingoBingo));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            break;
                        case 6:
                            LottoPlayBinding lottoPlayBinding12 = this.binding;
                            if (lottoPlayBinding12 != null) {
                                lottoPlayBinding12.tvHelpRule.setText(getString(R.string.helpRule3Stars));
                                LottoPlayBinding lottoPlayBinding13 = this.binding;
                                if (lottoPlayBinding13 != null) {
                                    lottoPlayBinding13.tvHelpOpen.setText(getString(R.string.helpOpenEveryday));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            break;
                        case 7:
                            LottoPlayBinding lottoPlayBinding14 = this.binding;
                            if (lottoPlayBinding14 != null) {
                                lottoPlayBinding14.tvHelpRule.setText(getString(R.string.helpRule4Stars));
                                LottoPlayBinding lottoPlayBinding15 = this.binding;
                                if (lottoPlayBinding15 != null) {
                                    lottoPlayBinding15.tvHelpOpen.setText(getString(R.string.helpOpenEveryday));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Empties llContentList, reloads historyRecords for the current mode and inflates one row per
     * record, newest first. Each row gets a date and time taken from the timestamp, numbers
     * reordered per mode, per-mode colours and hidden cells, and a long-press listener carrying
     * the record id. Rows with fewer normalised numbers than the mode expects are logged and left
     * out. Finally the scroll view returns to the top.
     */
    public final void refreshHistoryList() {
        LottoPlayBinding lottoPlayBinding = this.binding;
        if (lottoPlayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Views are cleared before the reload, so an empty result leaves an empty list. The early
        // return below then also skips the scroll reset.
        lottoPlayBinding.llContentList.removeAllViews();
        loadHistory();
        if (this.historyRecords.isEmpty()) {
            return;
        }
        Iterator<LotteryRecord> it = this.historyRecords.iterator();
        while (it.hasNext()) {
            LotteryRecord record = it.next();
            // Starts as the record's own array. Every branch below assigns a newly built array, so
            // record.numbers is never changed, and the log line shows it unaltered.
            int[] numbers = record.numbers;
            int layoutMode = this.lotteryMode;
            // Modes 4 and 5 need up to twelve cells and use history_list_item2; all other modes
            // use history_list_item.
            int layoutId = (layoutMode == 4 || layoutMode == 5) ? R.layout.history_list_item2 : R.layout.history_list_item;
            View inflate = View.inflate(this, layoutId, null);
            long timestamp = record.timestamp;
            String dateText;
            try {
                // A new formatter is built for each row with the device locale. Its pattern puts
                // month and day first, then one space, then hour and minute.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
                // timestamp is in seconds and is multiplied as a long into milliseconds for Date.
                // Example: 90 becomes 90000.
                dateText = simpleDateFormat.format(new Date(timestamp * 1000L));
            } catch (Exception e) {
                // The fallback has the same two-part shape, so the split below still yields a date
                // part and a time part.
                dateText = "00/00 00:00";
            }
            // Split the formatted stamp into date and time at the space
            String[] separators = {" "};
            String separator = separators[0];
            List parts;
            if (separator.length() == 0) {
                List separatorList = Arrays.asList(separators);
                SplitSequence splitSequence = new SplitSequence(dateText, new DelimiterFinder(1, separatorList), 0);
                SplitRangeIterable rangeIterable = new SplitRangeIterable(splitSequence);
                ArrayList<String> pieces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
                parts = pieces;
                Iterator rangeIterator = rangeIterable.iterator();
                while (true) {
                    MatchIterator matchIterator = (MatchIterator) rangeIterator;
                    if (!matchIterator.hasNext()) {
                        break;
                    }
                    IntRange range = matchIterator.next();
                    pieces.add(dateText.subSequence(range.getFirst(), range.getLast() + 1).toString());
                }
            } else {
                // Splits at each occurrence of the separator. For "ab cd" the first match is at 2,
                // giving "ab"; start moves to 3, no further match exists, and the tail "cd" is
                // added. Text with no space becomes a one-item list.
                int index = StringsKt.indexOf(dateText, separator, 0, false);
                if (index != -1) {
                    ArrayList<String> pieces = new ArrayList<>(10);
                    int start = 0;
                    do {
                        pieces.add(dateText.subSequence(start, index).toString());
                        start = separator.length() + index;
                        index = StringsKt.indexOf(dateText, separator, start, false);
                    } while (index != -1);
                    // The text after the last separator is always added, so n separators give n
                    // plus 1 pieces.
                    pieces.add(dateText.subSequence(start, dateText.length()).toString());
                    parts = pieces;
                } else {
                    parts = CollectionsKt.listOf(dateText.toString());
                }
            }
            // Text size for the number cells: 24 sp divided by fontScale, like the other sizes on
            // this screen.
            float f = 24.0f / this.fontScale;
            // With fewer than two parts (no space in the text), tvDate gets the whole text and
            // tvTime is left empty.
            if (parts.size() >= 2) {
                ((TextView) inflate.findViewById(R.id.tvDate)).setText((CharSequence) parts.get(0));
                ((TextView) inflate.findViewById(R.id.tvTime)).setText((CharSequence) parts.get(1));
            } else {
                ((TextView) inflate.findViewById(R.id.tvDate)).setText(dateText);
                ((TextView) inflate.findViewById(R.id.tvTime)).setText("");
            }
            ((TextView) inflate.findViewById(R.id.tvDate)).setTextSize(12.0f / this.fontScale);
            ((TextView) inflate.findViewById(R.id.tvTime)).setTextSize(12.0f / this.fontScale);
            // Normalises the 12-slot array for display. Modes 6 and 7 keep order and zeros, since
            // 0 is a valid digit there. Mode 2 sorts the first six and appends slot 6. Every other
            // mode drops non-positive slots and sorts ascending. Example for mode 3: slots [9, 2,
            // 31, 17, 4, 0, ...] give [2, 4, 9, 17, 31].
            int displayMode = this.lotteryMode;
            if (displayMode != 2) {
                if (displayMode != 6 && displayMode != 7) {
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    for (int index = 0; index < 12; index++) {
                        if (numbers[index] > 0) {
                            arrayList.add(Integer.valueOf(numbers[index]));
                        }
                    }
                    // Only values above 0 are kept, so the zero slots left by NULL columns
                    // disappear before sorting.
                    numbers = CollectionsKt.toIntArray(CollectionsKt.sorted(arrayList));
                } else {
                    // A full 12-slot copy, so the length check below always passes for modes 6 and
                    // 7.
                    numbers = Arrays.copyOf(numbers, 12);
                }
            } else {
                // First six numbers sorted, the special number appended last
                IntRange firstSix = new IntRange(0, 5);
                // Example: slots [30, 5, 12, 1, 22, 8, 3, 0, ...] give [1, 5, 8, 12, 22, 30, 3].
                // Zeros among the first six are dropped, but slot 6 is appended even when it is 0.
                int[] copyOf;
                if (firstSix.isEmpty()) {
                    copyOf = new int[0];
                } else {
                    int toIndex = firstSix.getLast() + 1;
                    // Checks that end index 6 does not exceed the 12-slot length before slots 0 to
                    // 5 are copied.
                    ArraysKt.copyOfRangeToIndexCheck(toIndex, 12);
                    copyOf = Arrays.copyOfRange(numbers, 0, toIndex);
                }
                ArrayList<Integer> mainNumbers = new ArrayList<>();
                for (int index = 0; index < copyOf.length; index++) {
                    int value = copyOf[index];
                    if (value > 0) {
                        mainNumbers.add(Integer.valueOf(value));
                    }
                }
                Collection sortedMain = CollectionsKt.sorted(mainNumbers);
                Integer specialNumber = numbers[6];
                ArrayList combined = new ArrayList<>(sortedMain.size() + 1);
                combined.addAll(sortedMain);
                combined.add(specialNumber);
                numbers = CollectionsKt.toIntArray(combined);
            }
            // Minimum count a row needs for its mode, matching the ballCount table in
            // applyLotteryMode. Mode 1 and unknown modes take 6.
            int expectedCount;
            int mode = this.lotteryMode;
            switch (mode) {
                case 2:
                    expectedCount = 7;
                    break;
                case 3:
                    expectedCount = 5;
                    break;
                case 4:
                    expectedCount = 12;
                    break;
                case 5:
                    expectedCount = 10;
                    break;
                case 6:
                    expectedCount = 3;
                    break;
                case 7:
                    expectedCount = 4;
                    break;
                default:
                    expectedCount = 6;
                    break;
            }
            // A short array means the record had fewer positive numbers than the mode draws. The
            // row is logged and never added to the list. Example: a mode 1 record with only five
            // positive numbers. In mode 2 all six main numbers must be positive to reach 7.
            if (numbers.length < expectedCount) {
                StringBuilder sb = new StringBuilder();
                sb.append("Invalid record: expected ");
                sb.append(expectedCount);
                sb.append(" numbers but got ");
                sb.append(numbers.length);
                Log.e(TAG, sb.toString());
            } else {
                // Logs the stored array next to the displayed one for each accepted row.
                Log.d(TAG, "Mode: " + mode + ", Original numbers: " + Arrays.toString(record.numbers) + ", Display: " + Arrays.toString(numbers));
                ((TextView) inflate.findViewById(R.id.tvRec01)).setText(String.valueOf(numbers[0]));
                ((TextView) inflate.findViewById(R.id.tvRec01)).setTextSize(f);
                ((TextView) inflate.findViewById(R.id.tvRec02)).setText(String.valueOf(numbers[1]));
                ((TextView) inflate.findViewById(R.id.tvRec02)).setTextSize(f);
                ((TextView) inflate.findViewById(R.id.tvRec03)).setText(String.valueOf(numbers[2]));
                ((TextView) inflate.findViewById(R.id.tvRec03)).setTextSize(f);
                // Adds 2 dp of top padding to each number cell, which is 6 px at density 3.0.
                // Cells 7 to 12 are padded only in modes 4 and 5.
                if (this.isSamsungDevice) {
                    ((TextView) inflate.findViewById(R.id.tvRec01)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                    ((TextView) inflate.findViewById(R.id.tvRec02)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                    ((TextView) inflate.findViewById(R.id.tvRec03)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                    ((TextView) inflate.findViewById(R.id.tvRec04)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                    ((TextView) inflate.findViewById(R.id.tvRec05)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                    ((TextView) inflate.findViewById(R.id.tvRec06)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                    if (this.lotteryMode == 4 || this.lotteryMode == 5) {
                        ((TextView) inflate.findViewById(R.id.tvRec07)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                        ((TextView) inflate.findViewById(R.id.tvRec08)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                        ((TextView) inflate.findViewById(R.id.tvRec09)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                        ((TextView) inflate.findViewById(R.id.tvRec10)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                        ((TextView) inflate.findViewById(R.id.tvRec11)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                        ((TextView) inflate.findViewById(R.id.tvRec12)).setPadding(0, (int) (this.density * 2.0f), 0, 0);
                    }
                }
                // Mode 6 shows three digits, so the fourth cell is hidden but keeps its space
                // (INVISIBLE, not GONE).
                if (this.lotteryMode == 6) {
                    ((TextView) inflate.findViewById(R.id.tvRec04)).setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) inflate.findViewById(R.id.tvRec04)).setText(String.valueOf(numbers[3]));
                    ((TextView) inflate.findViewById(R.id.tvRec04)).setTextSize(f);
                }
                // Digit modes get purple cells 1 to 4, and cells 5 to 7 are hidden. In mode 6 cell
                // 4 was already hidden above, so only its style changes.
                if (this.lotteryMode == 6 || this.lotteryMode == 7) {
                    ((TextView) inflate.findViewById(R.id.tvRec01)).setBackgroundResource(R.drawable.recv_purple_btn);
                    ((TextView) inflate.findViewById(R.id.tvRec01)).setTextColor(this.purpleTextColor);
                    ((TextView) inflate.findViewById(R.id.tvRec02)).setBackgroundResource(R.drawable.recv_purple_btn);
                    ((TextView) inflate.findViewById(R.id.tvRec02)).setTextColor(this.purpleTextColor);
                    ((TextView) inflate.findViewById(R.id.tvRec03)).setBackgroundResource(R.drawable.recv_purple_btn);
                    ((TextView) inflate.findViewById(R.id.tvRec03)).setTextColor(this.purpleTextColor);
                    ((TextView) inflate.findViewById(R.id.tvRec04)).setBackgroundResource(R.drawable.recv_purple_btn);
                    ((TextView) inflate.findViewById(R.id.tvRec04)).setTextColor(this.purpleTextColor);
                    ((TextView) inflate.findViewById(R.id.tvRec05)).setVisibility(View.INVISIBLE);
                    ((TextView) inflate.findViewById(R.id.tvRec06)).setVisibility(View.INVISIBLE);
                    ((TextView) inflate.findViewById(R.id.tvRec07)).setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) inflate.findViewById(R.id.tvRec05)).setText(String.valueOf(numbers[4]));
                    ((TextView) inflate.findViewById(R.id.tvRec05)).setTextSize(f);
                    int currentMode = this.lotteryMode;
                    // Modes 4 and 5 fill cells 6 to 10. Mode 4 also fills cells 11 and 12; mode 5
                    // hides them.
                    if (currentMode == 4 || currentMode == 5) {
                        ((TextView) inflate.findViewById(R.id.tvRec06)).setText(String.valueOf(numbers[5]));
                        ((TextView) inflate.findViewById(R.id.tvRec06)).setTextSize(f);
                        ((TextView) inflate.findViewById(R.id.tvRec07)).setText(String.valueOf(numbers[6]));
                        ((TextView) inflate.findViewById(R.id.tvRec07)).setTextSize(f);
                        ((TextView) inflate.findViewById(R.id.tvRec08)).setText(String.valueOf(numbers[7]));
                        ((TextView) inflate.findViewById(R.id.tvRec08)).setTextSize(f);
                        ((TextView) inflate.findViewById(R.id.tvRec09)).setText(String.valueOf(numbers[8]));
                        ((TextView) inflate.findViewById(R.id.tvRec09)).setTextSize(f);
                        ((TextView) inflate.findViewById(R.id.tvRec10)).setText(String.valueOf(numbers[9]));
                        ((TextView) inflate.findViewById(R.id.tvRec10)).setTextSize(f);
                        if (this.lotteryMode == 4) {
                            ((TextView) inflate.findViewById(R.id.tvRec11)).setText(String.valueOf(numbers[10]));
                            ((TextView) inflate.findViewById(R.id.tvRec11)).setTextSize(f);
                            ((TextView) inflate.findViewById(R.id.tvRec12)).setText(String.valueOf(numbers[11]));
                            ((TextView) inflate.findViewById(R.id.tvRec12)).setTextSize(f);
                        } else {
                            ((TextView) inflate.findViewById(R.id.tvRec11)).setVisibility(View.INVISIBLE);
                            ((TextView) inflate.findViewById(R.id.tvRec12)).setVisibility(View.INVISIBLE);
                        }
                    } else if (currentMode == 3) {
                        ((TextView) inflate.findViewById(R.id.tvRec01)).setBackgroundResource(R.drawable.recv_yellow_btn);
                        ((TextView) inflate.findViewById(R.id.tvRec01)).setTextColor(this.yellowTextColor);
                        ((TextView) inflate.findViewById(R.id.tvRec02)).setBackgroundResource(R.drawable.recv_yellow_btn);
                        ((TextView) inflate.findViewById(R.id.tvRec02)).setTextColor(this.yellowTextColor);
                        ((TextView) inflate.findViewById(R.id.tvRec03)).setBackgroundResource(R.drawable.recv_yellow_btn);
                        ((TextView) inflate.findViewById(R.id.tvRec03)).setTextColor(this.yellowTextColor);
                        ((TextView) inflate.findViewById(R.id.tvRec04)).setBackgroundResource(R.drawable.recv_yellow_btn);
                        ((TextView) inflate.findViewById(R.id.tvRec04)).setTextColor(this.yellowTextColor);
                        ((TextView) inflate.findViewById(R.id.tvRec05)).setBackgroundResource(R.drawable.recv_yellow_btn);
                        ((TextView) inflate.findViewById(R.id.tvRec05)).setTextColor(this.yellowTextColor);
                        ((TextView) inflate.findViewById(R.id.tvRec06)).setVisibility(View.INVISIBLE);
                        ((TextView) inflate.findViewById(R.id.tvRec07)).setVisibility(View.INVISIBLE);
                        ((ImageView) inflate.findViewById(R.id.ivDivider)).setBackgroundResource(R.color.colorYellowDivider);
                    } else {
                        ((TextView) inflate.findViewById(R.id.tvRec06)).setText(String.valueOf(numbers[5]));
                        ((TextView) inflate.findViewById(R.id.tvRec06)).setTextSize(f);
                        // This branch covers mode 1, mode 2 and unknown modes. Mode 1 hides cell
                        // 7. The others get green cells, with cell 7 holding the seventh displayed
                        // number, which in mode 2 is the appended special number.
                        if (this.lotteryMode == 1) {
                            ((TextView) inflate.findViewById(R.id.tvRec07)).setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) inflate.findViewById(R.id.tvRec01)).setBackgroundResource(R.drawable.recv_green_btn);
                            ((TextView) inflate.findViewById(R.id.tvRec01)).setTextColor(this.greenTextColor);
                            ((TextView) inflate.findViewById(R.id.tvRec02)).setBackgroundResource(R.drawable.recv_green_btn);
                            ((TextView) inflate.findViewById(R.id.tvRec02)).setTextColor(this.greenTextColor);
                            ((TextView) inflate.findViewById(R.id.tvRec03)).setBackgroundResource(R.drawable.recv_green_btn);
                            ((TextView) inflate.findViewById(R.id.tvRec03)).setTextColor(this.greenTextColor);
                            ((TextView) inflate.findViewById(R.id.tvRec04)).setBackgroundResource(R.drawable.recv_green_btn);
                            ((TextView) inflate.findViewById(R.id.tvRec04)).setTextColor(this.greenTextColor);
                            ((TextView) inflate.findViewById(R.id.tvRec05)).setBackgroundResource(R.drawable.recv_green_btn);
                            ((TextView) inflate.findViewById(R.id.tvRec05)).setTextColor(this.greenTextColor);
                            ((TextView) inflate.findViewById(R.id.tvRec06)).setBackgroundResource(R.drawable.recv_green_btn);
                            ((TextView) inflate.findViewById(R.id.tvRec06)).setTextColor(this.greenTextColor);
                            ((TextView) inflate.findViewById(R.id.tvRec07)).setText(String.valueOf(numbers[6]));
                            ((TextView) inflate.findViewById(R.id.tvRec07)).setTextSize(f);
                            ((ImageView) inflate.findViewById(R.id.ivDivider)).setBackgroundResource(R.color.colorGreenDivider);
                        }
                    }
                }
                ((RelativeLayout) inflate.findViewById(R.id.rlListItem)).setOnClickListener(new EmptyClickListener());
                ((RelativeLayout) inflate.findViewById(R.id.rlListItem)).setOnLongClickListener(new LongClickListener(this, record.id));
                // Rows are appended in historyRecords order, so the newest record sits at the top.
                LottoPlayBinding lottoPlayBinding2 = this.binding;
                if (lottoPlayBinding2 != null) {
                    lottoPlayBinding2.llContentList.addView(inflate);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        LottoPlayBinding lottoPlayBinding3 = this.binding;
        if (lottoPlayBinding3 != null) {
            // Scrolls back to the top so the newest rows are in view after a rebuild.
            lottoPlayBinding3.svContentList.setScrollY(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows or hides rlScanPanel and starts or stops the scan_rotate animation on ivBigDataIcon.
     * The visibility change happens before the try block, so it takes effect even if loading or
     * clearing the animation fails and only gets logged.
     */
    public final void setScanAnimation(boolean show) {
        LottoPlayBinding lottoPlayBinding = this.binding;
        if (lottoPlayBinding != null) {
            lottoPlayBinding.rlScanPanel.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                try {
                    Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.scan_rotate);
                    LottoPlayBinding lottoPlayBinding2 = this.binding;
                    if (lottoPlayBinding2 != null) {
                        // Clearing first stops any running animation, so repeated calls restart
                        // the rotation instead of leaving an old one attached.
                        lottoPlayBinding2.ivBigDataIcon.clearAnimation();
                        LottoPlayBinding lottoPlayBinding3 = this.binding;
                        if (lottoPlayBinding3 != null) {
                            lottoPlayBinding3.ivBigDataIcon.setAnimation(loadAnimation);
                            LottoPlayBinding lottoPlayBinding4 = this.binding;
                            if (lottoPlayBinding4 != null) {
                                lottoPlayBinding4.ivBigDataIcon.startAnimation(loadAnimation);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    // Only the message is logged; the panel stays visible without rotating.
                    Log.e(TAG, "Animation error: " + e.getMessage());
                }
            } else {
                try {
                    LottoPlayBinding lottoPlayBinding5 = this.binding;
                    if (lottoPlayBinding5 != null) {
                        lottoPlayBinding5.ivBigDataIcon.clearAnimation();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e2) {
                    Log.e(TAG, "Clear animation error: " + e2.getMessage());
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Draws one ball for the current set. It disables rollButton while working, picks the number
     * by mode, shows it on rollText and adds a coloured ball view to the right row. It then
     * advances ballsRolled and lets updateRollButton switch to save and clear once ballCount is
     * reached. Requires ballsRolled below ballCount, because slot ballsRolled of pickedNumbers is
     * written.
     */
    public final void rollBall() {
        LottoPlayBinding lottoPlayBinding = this.binding;
        if (lottoPlayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Disabled for the duration of this call and re-enabled near its end.
        lottoPlayBinding.rollButton.setEnabled(false);
        // The last ball of mode 2 is the special number drawn from 1..8
        if (this.lotteryMode == 2 && this.ballsRolled == this.ballCount - 1) {
            // This change persists: later reads in the same set see 8, and only applyLotteryMode
            // restores 38.
            this.maxNumber = 8;
            LottoPlayBinding lottoPlayBinding2 = this.binding;
            if (lottoPlayBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The big ball and the small ball switch to red artwork for this final ball.
            lottoPlayBinding2.rollText.setBackgroundResource(R.mipmap.big_ball_red);
            LottoPlayBinding lottoPlayBinding3 = this.binding;
            if (lottoPlayBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoPlayBinding3.ivSmallBall.setImageResource(R.mipmap.big_ball_red);
        }
        // The small ball is shown and animated here. It is set invisible again later in this same
        // call.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.wave_touch_down);
        LottoPlayBinding lottoPlayBinding4 = this.binding;
        if (lottoPlayBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoPlayBinding4.ivSmallBall.setVisibility(View.VISIBLE);
        LottoPlayBinding lottoPlayBinding5 = this.binding;
        if (lottoPlayBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoPlayBinding5.ivSmallBall.startAnimation(loadAnimation);
        // Number source by mode. Modes 6 and 7 take any of 0 to 9, repeats allowed. The last mode
        // 2 ball takes 1 to 8 with no check against the first six. Every other case goes through
        // pickUniqueNumber.
        int mode = this.lotteryMode;
        int number;
        if (mode != 2) {
            if (mode != 6 && mode != 7) {
                number = pickUniqueNumber();
            } else {
                // Digit games allow repeats and start at zero
                number = Random.Default.nextInt(this.maxNumber);
                int[] picked = this.pickedNumbers;
                // Stored directly because no uniqueness check applies. Example: three rolls in
                // mode 6 can give [4, 4, 0].
                picked[this.ballsRolled] = number;
            }
        } else if (this.ballsRolled == this.ballCount - 1) {
            // With maxNumber now 8 this yields 1 to 8. It may equal one of the first six numbers,
            // because no duplicate scan runs.
            number = Random.Default.nextInt(this.maxNumber) + 1;
            int[] picked = this.pickedNumbers;
            picked[this.ballsRolled] = number;
        } else {
            number = pickUniqueNumber();
        }
        LottoPlayBinding lottoPlayBinding6 = this.binding;
        if (lottoPlayBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // rollText shows the raw number; in the digit modes a zero appears as 0.
        lottoPlayBinding6.rollText.setText(String.valueOf(number));
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.hd_chpanel_wave);
        LottoPlayBinding lottoPlayBinding7 = this.binding;
        if (lottoPlayBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoPlayBinding7.rollText.startAnimation(loadAnimation2);
        // A new ball view for each roll. With a null parent, the layout root's layout params are
        // not applied.
        View inflate = LayoutInflater.from(this).inflate(R.layout.ball_item, null);
        if (this.isSamsungDevice) {
            ((TextView) inflate.findViewById(R.id.ballText)).setPadding(0, (int) (this.density * 8.0f), 0, 0);
        }
        ((TextView) inflate.findViewById(R.id.ballText)).setText(String.valueOf(number));
        ((TextView) inflate.findViewById(R.id.ballText)).setTextSize(30.0f / this.fontScale);
        // Backgrounds by mode: green for the first six mode 2 balls, yellow for mode 3, blue for
        // modes 4 and 5, purple for modes 6 and 7. Mode 1 and the final mode 2 ball keep the
        // ball_item default.
        if (this.lotteryMode == 2 && this.ballsRolled < this.ballCount - 1) {
            ((TextView) inflate.findViewById(R.id.ballText)).setBackgroundResource(R.mipmap.green_ball_item);
        }
        if (this.lotteryMode == 3) {
            ((TextView) inflate.findViewById(R.id.ballText)).setBackgroundResource(R.mipmap.yellow_ball_item);
        }
        if (this.lotteryMode == 4 || this.lotteryMode == 5) {
            ((TextView) inflate.findViewById(R.id.ballText)).setBackgroundResource(R.mipmap.blue_ball_item);
        }
        if (this.lotteryMode == 6 || this.lotteryMode == 7) {
            ((TextView) inflate.findViewById(R.id.ballText)).setBackgroundResource(R.mipmap.purple_ball_item);
        }
        // ballsRolled still holds the index before the increment. In modes 4 and 5, indexes 0 to 5
        // go to llBallsBox and indexes 6 and up go to llBallsBox2. Example: the seventh ball
        // (index 6) starts the second row.
        if ((this.lotteryMode == 4 || this.lotteryMode == 5) && this.ballsRolled >= 6) {
            LottoPlayBinding lottoPlayBinding8 = this.binding;
            if (lottoPlayBinding8 != null) {
                lottoPlayBinding8.llBallsBox2.addView(inflate);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LottoPlayBinding lottoPlayBinding9 = this.binding;
            if (lottoPlayBinding9 != null) {
                lottoPlayBinding9.llBallsBox.addView(inflate);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        LottoPlayBinding lottoPlayBinding10 = this.binding;
        if (lottoPlayBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottoPlayBinding10.ivSmallBall.setVisibility(View.INVISIBLE);
        // Advanced only after the number is stored and the view is placed, since both use the old
        // value as their index.
        this.ballsRolled++;
        LottoPlayBinding lottoPlayBinding11 = this.binding;
        if (lottoPlayBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Re-enabled before updateRollButton, which then hides the button if the set is full.
        lottoPlayBinding11.rollButton.setEnabled(true);
        updateRollButton();
    }

    /**
     * Switches the controls on ballsRolled. At ballCount or more, the roll button is hidden and
     * save and clear are shown; below it, the reverse. Example in mode 3: after five rolls
     * ballsRolled is 5, equal to ballCount, so save and clear appear.
     */
    public final void updateRollButton() {
        if (this.ballsRolled >= this.ballCount) {
            LottoPlayBinding lottoPlayBinding = this.binding;
            if (lottoPlayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoPlayBinding.rollButton.setVisibility(View.GONE);
            LottoPlayBinding lottoPlayBinding2 = this.binding;
            if (lottoPlayBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoPlayBinding2.saveButton.setVisibility(View.VISIBLE);
            LottoPlayBinding lottoPlayBinding3 = this.binding;
            if (lottoPlayBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoPlayBinding3.clearButton.setVisibility(View.VISIBLE);
        } else {
            LottoPlayBinding lottoPlayBinding4 = this.binding;
            if (lottoPlayBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoPlayBinding4.rollButton.setVisibility(View.VISIBLE);
            LottoPlayBinding lottoPlayBinding5 = this.binding;
            if (lottoPlayBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoPlayBinding5.saveButton.setVisibility(View.GONE);
            LottoPlayBinding lottoPlayBinding6 = this.binding;
            if (lottoPlayBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoPlayBinding6.clearButton.setVisibility(View.GONE);
        }
        // The label only changes to next_roll here; applyLotteryMode is what sets start_roll
        // again.
        if (this.ballsRolled > 0) {
            LottoPlayBinding lottoPlayBinding7 = this.binding;
            if (lottoPlayBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lottoPlayBinding7.rollButton.setText(getString(R.string.next_roll));
        }
    }
}
