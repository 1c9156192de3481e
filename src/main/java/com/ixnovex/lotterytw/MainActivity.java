/*
 * Runs a random number picker for seven lottery modes and a home panel, and keeps a saved history
 * for each mode in SharedPreferences. Tapping a home icon sets iMode. setLotteryMode then loads
 * that mode's range and ball count into iLotteryMax and iItemsMax, restyles the views and empties
 * the current draw. Each roll passes through startRoll, startToRoll, a get* method that writes
 * numbers[iItems], putToBox and updateCtrlBtn. When iItems reaches iItemsMax, saveRoll prepends
 * the draw to the mode's history string, and showHistory splits that string into list rows; a long
 * press on a row leads to removeHistoryItem. Several actions also pass through checkToShowAd,
 * which counts them and on every second count shows the object held in mInterstitialAd.
 */
package com.ixnovex.lotterytw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import d.b.b.a.a.b0.a.w2;
import d.b.b.a.a.b0.a.x;
import d.b.b.a.a.b0.a.x2;
import d.b.b.a.a.b0.a.y2;
import d.b.b.a.a.b0.a.z2;
import d.b.b.a.a.c0.b_2;
import d.b.b.a.a.f_2;
import d.b.b.a.a.m;
import d.b.b.a.i.a.ba0;
import d.b.b.a.i.a.kz;
import d.b.b.a.i.a.mo;
import d.b.b.a.i.a.q90;
import d.b.b.a.i.a.zp;
import lottery.app.shared.AdContentCallback;
import lottery.app.shared.AdsInitListener;
import unnamed.LotteryDefaults;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class MainActivity extends Activity {
    /**
     * checkToShowAd shows the held object when AD_COUNT is a multiple of this value; with 2, that
     * is the 2nd, 4th, 6th and later even counted actions.
     */
    public static final int AD_RANGE = 2;

    /**
     * Values stored in iMode. Values 1 to 7 also pick the matching history string sPrefHistory1 to
     * sPrefHistory7 and key PREF_HISTORY_1 to PREF_HISTORY_7, and
     * LotteryDefaults.currentLotteryType receives the same value before the next screen opens.
     */
    public static final int MODE_HOME = 0;
    public static final int MODE_BIG_LOTTO = 1;
    public static final int MODE_NEW_POWER = 2;
    public static final int MODE_TODAY_539 = 3;
    public static final int MODE_DOUBLE_WIN = 4;
    public static final int MODE_BINGO_BINGO = 5;
    public static final int MODE_3_STARS = 6;
    public static final int MODE_4_STARS = 7;

    public static final String TAG = "AAA";
    public static final String DEBUG_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    /**
     * The unit string handed to the static load call in loadInterstitialAd.
     */
    public static final String UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String PREF_TODAY_539_A = "PREF_TODAY_539_A";
    public static final String PREF_TODAY_539_B = "PREF_TODAY_539_B";
    public static final String PREF_DOUBLE_WIN_A = "PREF_DOUBLE_WIN_A";
    public static final String PREF_BIG_LOTTO_A = "PREF_BIG_LOTTO_A";

    public static final String PREF_SECTION_1_A = "PREF_SECTION_1_A";
    public static final String PREF_SECTION_2_A = "PREF_SECTION_2_A";

    /**
     * Separator written before each history record. Every record starts with it, so splitting a
     * history string on it yields an empty first piece; that is why showHistory and
     * removeHistoryItem start their loops at index 1.
     */
    public static final String PREF_FILTER_TAG = "#";
    /**
     * Separator between the fields of one record. The first field is the saved time in seconds and
     * the rest are the drawn numbers in draw order, e.g. "#1000028800@3@17@22@31@40@45" for a
     * six-ball draw.
     */
    public static final String PREF_FILTER_SPLIT = "@";
    /**
     * Name of the private preferences file opened in onCreate, which holds the panel flag and all
     * seven history strings.
     */
    public static final String PREF = "LOTTERY_TW";
    /**
     * Keys of the per-mode history strings; the digit matches the MODE_ constant, so
     * PREF_HISTORY_1 belongs to MODE_BIG_LOTTO and PREF_HISTORY_7 to MODE_4_STARS.
     */
    public static final String PREF_HISTORY_1 = "PREF_COUNT_HISTORY_1";
    public static final String PREF_HISTORY_2 = "PREF_COUNT_HISTORY_2";
    public static final String PREF_HISTORY_3 = "PREF_COUNT_HISTORY_3";
    public static final String PREF_HISTORY_4 = "PREF_COUNT_HISTORY_4";
    public static final String PREF_HISTORY_5 = "PREF_COUNT_HISTORY_5";
    public static final String PREF_HISTORY_6 = "PREF_COUNT_HISTORY_6";
    public static final String PREF_HISTORY_7 = "PREF_COUNT_HISTORY_7";
    /**
     * Key for the saved isShowDM flag. A missing key reads as true, and only the close button
     * writes it, always as false.
     */
    public static final String PREF_SHOW_DM = "PREF_SHOW_DM_7";
    /**
     * Opened once in onCreate. Every history write goes through it with apply(), which writes in
     * the background, while the screen keeps reading the in-memory sPrefHistory strings.
     */
    private SharedPreferences settings;
    /**
     * Single holder instance of the nested Companion type, whose constructor ignores its marker
     * argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Slots for the current draw, with length iItemsMax. setLotteryMode replaces it with a
     * zero-filled array, and it stays null until a mode other than MODE_HOME has been set.
     * getRandom compares picks against every slot, but the zeros of unfilled slots never match its
     * picks, which start at 1.
     */
    private int[] numbers = null;
    /**
     * Active mode, one of the MODE_ constants. onCreate overwrites this starting value with
     * MODE_HOME before the first setLotteryMode.
     */
    private int iMode = MODE_BIG_LOTTO;
    /**
     * Number of balls drawn so far in the current draw, and the index the next get* method writes
     * to. startToRoll increments it only after putToBox has run, and setLotteryMode resets it to
     * 0.
     */
    private int iItems;
    /** Holds the pending big-data draw, which onDestroy drops. */
    private final Handler scanHandler = new Handler();
    /**
     * Set in onCreate from a case-insensitive match on the manufacturer name. When true, the roll
     * text, the balls and the history fields get extra top padding.
     */
    private boolean isSamsungDevice;
    /**
     * Whether the panel rlDmPanel is visible. onCreate loads it from PREF_SHOW_DM and showDM
     * applies it.
     */
    private boolean isShowDM = true;
    /**
     * Toggled by tapping the toolbar. When true, startRoll delays each draw behind the scan panel,
     * and setLotteryMode shows btnSelectSomeBalls for modes 1 to 4.
     */
    private boolean isBigData;
    /**
     * Display density read in onCreate, used to turn dp amounts into pixels; e.g. 8 * 2.75 = 22 px
     * for the ball padding on a 2.75-density screen.
     */
    private float scale = 3.0f;
    /**
     * User font scale read in onCreate. setTextSize takes sp, which the platform multiplies by
     * this scale, so sizes written as 30.0f / fontScale come out fixed: with a scale of 1.3, 30 /
     * 1.3 * 1.3 = 30.
     */
    private float fontScale = 1.0f;
    /**
     * Upper bound for drawn numbers: getRandom and getRandomOnly draw 1..iLotteryMax and getStar
     * draws 0..iLotteryMax-1. setLotteryMode sets it per mode, and tuneNewPowerSecond lowers it to
     * 8 for the last New Power ball.
     */
    private int iLotteryMax = 49;
    /**
     * Balls per draw for the current mode. It sets the size of numbers and decides when
     * updateCtrlBtn swaps the roll button for save and clear.
     */
    private int iItemsMax = 6;
    /**
     * Text colors read in onCreate. White and yellow style the toolbar label for big data on and
     * off, and green, yellow and purple color the history rows of the matching modes.
     */
    private int iWhiteColorText, iGreenColorText, iYellowColorText, iPurpleColorText;
    /**
     * In-memory copies of each mode's saved history, numbered like the MODE_ constants. Each holds
     * records that start with PREF_FILTER_TAG, newest first, and "" means no records; onCreate
     * sets them to null only when settings is null.
     */
    private String sPrefHistory1 = "";
    private String sPrefHistory2 = "";
    private String sPrefHistory3 = "";
    private String sPrefHistory4 = "";
    private String sPrefHistory5 = "";
    private String sPrefHistory6 = "";
    private String sPrefHistory7 = "";
    /**
     * Counts the actions passed to checkToShowAd. Only that method changes it, and it is not reset
     * on a mode switch, so the every-second rule runs across modes.
     */
    private int AD_COUNT;
    //this is ad's instance
    public d.b.b.a.a.c0.a mInterstitialAd;

    /**
     * Loads the interstitial ad into mInterstitialAd.
     */
    private void loadInterstitialAd() {
        // The request is built from a new builder with no extra settings, then passed with this
        // activity and UNIT_ID to the static load call.
        f_2.a aBuilder = new f_2.a();
        f_2 aRequest = new f_2(aBuilder);
        Intrinsics.checkNotNullExpressionValue(aRequest, "Builder().build()");
        // The load reports back through the anonymous callback: a() on failure and b() with the
        // loaded object on success, so mInterstitialAd is filled only once b() has run.
        d.b.b.a.a.c0.a.b(this, UNIT_ID, aRequest, new b_2() {
            @Override
            public void a(m adError) {
                // On failure the error's b field is logged and mInterstitialAd is cleared, so the
                // next startGame call starts a new load.
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d(TAG, adError.b);
                mInterstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                // The argument arrives as Object and is cast to the type of mInterstitialAd; an
                // object of another type would throw ClassCastException here.
                d.b.b.a.a.c0.a interstitialAd = (d.b.b.a.a.c0.a) ad;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d(TAG, "Ad was loaded.");
                mInterstitialAd = interstitialAd;
                d.b.b.a.a.c0.a interstitialAd2 = mInterstitialAd;
                if (interstitialAd2 != null) {
                    // Attaches an AdContentCallback built from this activity to the object just
                    // stored, before checkToShowAd can show it.
                    interstitialAd2.c(new AdContentCallback(MainActivity.this));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout must be set before the findViewById calls below; without it every lookup
        // returns null.
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        //=== start sharedPref ===
        SharedPreferences sharedPreferences = getSharedPreferences(PREF, MODE_PRIVATE);
        // The local showDM flag starts false and keeps that value only if no preferences object
        // exists; otherwise a key never written reads as true.
        this.settings = sharedPreferences;
        boolean showDM = false;
        if (sharedPreferences != null) {
            showDM = sharedPreferences.getBoolean(PREF_SHOW_DM, true);
        }
        this.isShowDM = showDM;
        SharedPreferences sharedPreferences2 = settings;
        // Each history string falls back to "" when its key is missing, and showHistory treats ""
        // as an empty list.
        sPrefHistory1 = sharedPreferences2 == null ? null : sharedPreferences2.getString(PREF_HISTORY_1, "");
        sPrefHistory2 = sharedPreferences2 == null ? null : sharedPreferences2.getString(PREF_HISTORY_2, "");
        sPrefHistory3 = sharedPreferences2 == null ? null : sharedPreferences2.getString(PREF_HISTORY_3, "");
        sPrefHistory4 = sharedPreferences2 == null ? null : sharedPreferences2.getString(PREF_HISTORY_4, "");
        sPrefHistory5 = sharedPreferences2 == null ? null : sharedPreferences2.getString(PREF_HISTORY_5, "");
        sPrefHistory6 = sharedPreferences2 == null ? null : sharedPreferences2.getString(PREF_HISTORY_6, "");
        sPrefHistory7 = sharedPreferences2 != null ? sharedPreferences2.getString(PREF_HISTORY_7, "") : null;
        //=== end sharedPref ===
        Resources resources  = getResources();
        // Font scale and density are read once here and reused by every sizing and padding call in
        // this class.
        this.fontScale = resources.getConfiguration().fontScale;
        this.iWhiteColorText = getResources().getColor(R.color.colorBallText);
        this.iGreenColorText = getResources().getColor(R.color.colorGreenRecvText);
        this.iYellowColorText = getResources().getColor(R.color.colorYellowRecvText);
        this.iPurpleColorText = getResources().getColor(R.color.colorPurpleRecvText);
        this.scale = resources.getDisplayMetrics().density;
        String strManufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(strManufacturer, "manufacturer");
        // Case-insensitive comparison, so any capitalisation of the manufacturer string matches.
        this.isSamsungDevice = StringsKt.equals(strManufacturer, "Samsung", true);

        Log.v(TAG, "manufacturer = " + strManufacturer + ", isSamsungDevice=" + this.isSamsungDevice);
        if (this.isSamsungDevice) {
            TextView rollTextPad = (TextView) findViewById(R.id.rollText);
            if (rollTextPad != null) {
                // Adds 20 dp of top padding converted to pixels with the density, e.g. 20 * 3.0 =
                // 60 px.
                rollTextPad.setPadding(0, (int) (scale *20), 0, 0);
            }
        }
        TextView rollText = (TextView) findViewById(R.id.rollText);
        if (rollText != null) {
            // 100 sp divided by the font scale, so the big roll number keeps one size whatever the
            // user's text setting.
            rollText.setTextSize(100.0f / fontScale);
        }
        Button btnCloseDM = (Button) findViewById(R.id.btnCloseDM);
        if (btnCloseDM != null) {
            // The close button saves the choice through PREF_SHOW_DM, so the panel stays hidden on
            // later starts. The mask tap below hides it only until onCreate runs again.
            btnCloseDM.setOnClickListener(v -> {
                this.isShowDM = false;
                //=== start Shared Pref ===
                SharedPreferences prefs = this.settings;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor putBoolean = editor.putBoolean(PREF_SHOW_DM, this.isShowDM);
                        if (putBoolean != null) {
                            putBoolean.apply();
                        }
                    }
                }
                //=== end Shared Pref ===
                showDM();
            });
        }
        ImageView ivMask = (ImageView) findViewById(R.id.ivMask);
        if (ivMask != null) {
            ivMask.setOnClickListener(v -> {
                this.isShowDM = false;
                showDM();
            });
        }
        ImageView ivDM = (ImageView) findViewById(R.id.ivDM);
        if (ivDM != null) {
            ivDM.setOnClickListener(v -> gotoOfficialWeb());
        }
        ImageView ivGoHome = (ImageView) findViewById(R.id.ivGoHome);
        if (ivGoHome != null) {
            // Returning home goes through setLotteryMode, which for MODE_HOME only shows the home
            // panel and leaves the current draw, numbers and the range as they were.
            ivGoHome.setOnClickListener(v -> {
                this.iMode = MODE_HOME;
                setLotteryMode();
            });
        }
        ImageView ivGetHelp = (ImageView) findViewById(R.id.ivGetHelp);
        if (ivGetHelp != null) {
            ivGetHelp.setOnClickListener(v -> showHelpPanel());
        }
        ImageView ivHomeBigLotto = (ImageView) findViewById(R.id.ivHomeBigLotto);
        // These views are required: checkNotNull throws at once if the layout lacks them, whereas
        // the optional views above are skipped when null.
        Intrinsics.checkNotNull(ivHomeBigLotto);
        ivHomeBigLotto.setOnClickListener(v -> clickHomeBtn(MODE_BIG_LOTTO));
        ImageView ivHomeNewPower = (ImageView) findViewById(R.id.ivHomeNewPower);
        Intrinsics.checkNotNull(ivHomeNewPower);
        ivHomeNewPower.setOnClickListener(v -> clickHomeBtn(MODE_NEW_POWER));
        ImageView ivHomeToday539 = (ImageView) findViewById(R.id.ivHomeToday539);
        Intrinsics.checkNotNull(ivHomeToday539);
        ivHomeToday539.setOnClickListener(v -> clickHomeBtn(MODE_TODAY_539));
        ImageView ivHomeDoubleWin = (ImageView) findViewById(R.id.ivHomeDoubleWin);
        Intrinsics.checkNotNull(ivHomeDoubleWin);
        ivHomeDoubleWin.setOnClickListener(v -> clickHomeBtn(MODE_DOUBLE_WIN));
        ImageView ivHomeBingoBingo = (ImageView) findViewById(R.id.ivHomeBingoBingo);
        Intrinsics.checkNotNull(ivHomeBingoBingo);
        ivHomeBingoBingo.setOnClickListener(v -> clickHomeBtn(MODE_BINGO_BINGO));
        ImageView ivHome3Stars = (ImageView) findViewById(R.id.ivHome3Stars);
        Intrinsics.checkNotNull(ivHome3Stars);
        ivHome3Stars.setOnClickListener(v -> clickHomeBtn(MODE_3_STARS));
        ImageView ivHome4Stars = (ImageView) findViewById(R.id.ivHome4Stars);
        Intrinsics.checkNotNull(ivHome4Stars);
        ivHome4Stars.setOnClickListener(v -> clickHomeBtn(MODE_4_STARS));
        LinearLayout llMainToolBar = (LinearLayout) findViewById(R.id.llMainToolBar);
        if (llMainToolBar != null) {
            // Flips isBigData and refreshes the toolbar look. The visibility of btnSelectSomeBalls
            // is not changed here; it follows the new value on the next setLotteryMode.
            llMainToolBar.setOnClickListener(v -> {
                boolean bigData = !isBigData;
                isBigData = bigData;
                showMainBar();
            });
        }
        Button btnSelectSomeBalls = (Button) findViewById(R.id.btnSelectSomeBalls);
        if (btnSelectSomeBalls != null) {
            btnSelectSomeBalls.setOnClickListener(it -> {
                // Set before startActivity so LotteryDefaults holds the current mode when the next
                // screen starts.
                LotteryDefaults.currentLotteryType = iMode;
                Intent intent = new Intent(this, NewPowerActivity.class);
                startActivity(intent);
                // Opening the next screen also counts toward the every-second rule in
                // checkToShowAd.
                checkToShowAd();
            });
        }
        Button rollButton = (Button) findViewById(R.id.rollButton);
        if (rollButton != null) {
            // Each tap draws one ball; with big data on, the draw waits behind the scan panel
            // first.
            rollButton.setOnClickListener(v -> startRoll());
        }
        Button saveButton = findViewById(R.id.saveButton);
        Intrinsics.checkNotNull(saveButton);
        saveButton.setOnClickListener(v -> saveRoll());
        Button clearButton = findViewById(R.id.clearButton);
        Intrinsics.checkNotNull(clearButton);
        clearButton.setOnClickListener(v -> clearRoll());
        Button HelpOkButton = findViewById(R.id.HelpOkButton);
        Intrinsics.checkNotNull(HelpOkButton);
        // The OK button calls the same toggle as the help icon, so it hides the panel while the
        // panel is visible.
        HelpOkButton.setOnClickListener(v -> showHelpPanel());
        // Starts on the home panel, so numbers stays null until the user picks a game mode.
        this.iMode = MODE_HOME;
        showDM();

        setLotteryMode();
        // The listener is handed to the object from z2.c(). Under the lock held in its b field,
        // the flags d_4 and e give three cases. With neither set, d_4 is set, the listener is
        // queued in c and this call runs the setup below. With only e set, the listener is called
        // at once with b(). With d_4 already set, the listener is only queued.
        AdsInitListener acceptResultListener = AdsInitListener.INSTANCE;
        // The following line triggers the initialization of ads.
        z2 aMSettingsManager = z2.c();
        Object mobileAdsSync = aMSettingsManager.b;
        boolean needsInit = false;
        synchronized (mobileAdsSync) {
            if (!aMSettingsManager.d_4) {
                if (!aMSettingsManager.e) {
                    aMSettingsManager.d_4 = true;
                    aMSettingsManager.c.add(acceptResultListener);
                    needsInit = true;
                } else {
                    acceptResultListener.a(aMSettingsManager.b());
                }
            } else {
                aMSettingsManager.c.add(acceptResultListener);
            }
        }
        // Only the first caller runs the initialization; others just wait for the result.
        if (needsInit) {
            // The setup runs under a second lock, the one in the f field. A RemoteException from
            // the first calls is logged through ba0.h and does not stop mo.a(this) or the thread
            // choice that follows.
            Object realtimeSync = aMSettingsManager.f;
            synchronized (realtimeSync) {
                try {
                    aMSettingsManager.a(this);
                    aMSettingsManager.g.a4(new y2(aMSettingsManager));
                    aMSettingsManager.g.c3(new kz());
                    Objects.requireNonNull(aMSettingsManager.h);
                    Objects.requireNonNull(aMSettingsManager.h);
                } catch (RemoteException e) {
                    ba0.h("MobileAdsSettingManager initialization failed", e);
                }
                mo.a(this);
                // The first flag pair sends a w2 task to the q90.a executor, and the second sends
                // an x2 task to q90.b. With neither pair true, e(this) runs right here on the
                // calling thread, as the log texts state.
                if (((Boolean) zp.a.e()) && ((Boolean) x.a.d.a(mo.Q8))) {
                    ba0.b("Initializing on bg thread");
                    q90.a.execute(new w2(aMSettingsManager, this));
                } else {
                    if (((Boolean) zp.b.e()) && ((Boolean) x.a.d.a(mo.Q8))) {
                        q90.b.execute(new x2(aMSettingsManager, this));
                    } else {
                        ba0.b("Initializing on calling thread");
                        aMSettingsManager.e(this);
                    }
                }
            }
        }
        // A load starts only after the setup block, and mInterstitialAd is filled once the success
        // callback runs.
        loadInterstitialAd();
        startGame();
    }

    /**
     * Counts one action. On every AD_RANGE-th count it shows mInterstitialAd over this activity,
     * or calls startGame to request a new object when none is held. E.g. counts 1 and 3 only log,
     * counts 2 and 4 try to show, and a count that finds nothing held is spent without showing
     * anything.
     */
    private final void checkToShowAd() {
        AD_COUNT++;
        Log.d("TAG", "checkToShowAd() AD_COUNT=" + AD_COUNT + '.');

        if (AD_COUNT % AD_RANGE == 0) {
            d.b.b.a.a.c0.a aInterstitialAd = this.mInterstitialAd;
            if (aInterstitialAd != null) {
                if (aInterstitialAd != null) {
                    aInterstitialAd.e(this);
                }
            } else {
                startGame();
            }
        } else {
            Log.d("TAG", "Pass!!! don't show ad.");
        }
    }

    /**
     * Discards the current draw by rebuilding the mode through setLotteryMode, which empties the
     * ball box, sets iItems to 0 and allocates a new numbers array. It then refreshes the buttons
     * and counts the action.
     */
    private final void clearRoll() {
        setLotteryMode();
        updateCtrlBtn();
        checkToShowAd();
    }

    /**
     * Order matters: iMode must be set before setLotteryMode reads it for the range and colors,
     * and before showHistory picks which history string to list. The parameter shadows the field,
     * so the assignment uses this.iMode.
     */
    private final void clickHomeBtn(int iMode) {
        this.iMode = iMode;
        setLotteryMode();
        showHistory();
        checkToShowAd();
    }

    /**
     * Only checks that its argument is non-null and does nothing else.
     */
    public static void acceptResult(d.b.b.a.a.a0.b_2 value) {
        Intrinsics.checkNotNullParameter(value, "it");
    }

    /**
     * Returns local wall-clock seconds, not UTC seconds: the zone offset at the current instant is
     * added before dividing by 1000. E.g. at UTC 1000000000000 ms with a +8 h offset of 28800000
     * ms, the result is 1000028800. getTimeFrom1970Secs reverses the shift when formatting.
     */
    private final long get1970SecsFromNow() {
        Calendar calendar = Calendar.getInstance();
        long nowMils = calendar.getTimeInMillis();
        return (nowMils + calendar.getTimeZone().getOffset(nowMils)) / 1000;
    }

    /**
     * Draws one number as Random.Default.nextInt(iLotteryMax) + 1 and draws again, by recursion, while that value
     * already appears anywhere in numbers, so one draw holds no repeats. The whole array is
     * scanned, including slots not yet filled. The result is stored at numbers[iItems]; the caller
     * increments iItems afterwards.
     */
    private final int getRandom() {
        // The bound is exclusive, so nextInt(49) + 1 gives 1..49.
        int picked = Random.Default.nextInt(this.iLotteryMax) + 1;
        int[] numbers = this.numbers;
        Intrinsics.checkNotNull(numbers);
        boolean isReRoll = false;
        int length = numbers.length;
        // The loop does not stop at the first match; it only sets the flag, and a repeat is
        // handled below by drawing again from scratch.
        for (int index = 0; index < length; index++) {
            if (numbers[index] == picked) {
                isReRoll = true;
            }
        }
        if (isReRoll) {
            // Each retry faces the iItems values already taken, e.g. 5 of 49 on the sixth Big
            // Lotto ball, so a retry happens about once in ten draws at that point and deep
            // recursion is unlikely.
            return getRandom();
        }
        numbers[this.iItems] = picked;
        return picked;
    }

    /**
     * Works like getRandom but skips the repeat check, so the value may equal an earlier slot.
     * startToRoll uses it only for the seventh New Power ball, which is drawn from 1..8 after
     * tuneNewPowerSecond and may repeat one of the first six numbers.
     */
    private final int getRandomOnly() {
        int picked = Random.Default.nextInt(this.iLotteryMax) + 1;
        int[] numbers = this.numbers;
        Intrinsics.checkNotNull(numbers);
        numbers[this.iItems] = picked;
        return picked;
    }

    /**
     * Draws 0..iLotteryMax-1, which is 0..9 in the two star modes, with repeats allowed. A stored
     * 0 looks the same as an unfilled slot, but only getRandom scans the slots, and it is not used
     * in these modes.
     */
    private final int getStar() {
        int  picked = Random.Default.nextInt(this.iLotteryMax);
        int[] numbers = this.numbers;
        Intrinsics.checkNotNull(numbers);
        numbers[this.iItems] = picked;
        return picked;
    }

    /**
     * Turns a value from get1970SecsFromNow back into text. The offset is subtracted to recover
     * the instant, then SimpleDateFormat in the default zone adds it back, so the text shows the
     * local time of the save. E.g. 1000028800 s becomes 1000028800000 - 28800000 = 1000000000000
     * ms, printed as MM/dd HH:mm. showHistory splits the result on its single space.
     */
    private final String getTimeFrom1970Secs(long secs) {
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = calendar.getTimeZone();
        calendar.setTimeInMillis((secs * 1000) - timeZone.getOffset(secs * 1000));
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        String date = format.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(date, "format.format(date)");
        return date;
    }

    /**
     * Opens a fixed address with ACTION_VIEW; startActivity throws ActivityNotFoundException if no
     * app can handle the intent.
     */
    private final void gotoOfficialWeb() {
        Intent officialWeb = new Intent(Intent.ACTION_VIEW);
        officialWeb.setData(Uri.parse("https://youtu.be/iYw-n2Eazsg"));
        startActivity(officialWeb);
    }

    /**
     * Adds one ball view showing i to the ball rows. It runs before startToRoll increments iItems,
     * so here iItems is the zero-based position of this ball.
     */
    private final void putToBox(int i) {
        View ballItem = LayoutInflater.from(this).inflate(R.layout.ball_item, null);
        if (this.isSamsungDevice) {
            // Adds 8 dp of top padding to the ball text when the manufacturer flag is set.
            TextView ballTextPad = (TextView) ballItem.findViewById(R.id.ballText);
            ballTextPad.setPadding(0, (int) (8 * scale), 0, 0);
        }

        TextView ballText = (TextView) ballItem.findViewById(R.id.ballText);
        ballText.setText(String.valueOf(i));
        // 30 sp corrected by fontScale, so every ball keeps a fixed text size.
        ballText.setTextSize(30.0f / fontScale);
        // In New Power only positions 0..5 get the green ball. Position 6, the last of iItemsMax
        // 7, keeps the layout's default background.
        if (this.iMode == MODE_NEW_POWER && this.iItems < this.iItemsMax - 1) {
            TextView greenBallText = (TextView) ballItem.findViewById(R.id.ballText);
            greenBallText.setBackgroundResource(R.mipmap.green_ball_item);
        }
        if (this.iMode == MODE_TODAY_539) {
            TextView yellowBallText = (TextView) ballItem.findViewById(R.id.ballText);
            yellowBallText.setBackgroundResource(R.mipmap.yellow_ball_item);
        }
        if (this.iMode == MODE_DOUBLE_WIN || this.iMode == MODE_BINGO_BINGO) {
            TextView blueBallText = (TextView) ballItem.findViewById(R.id.ballText);
            blueBallText.setBackgroundResource(R.mipmap.blue_ball_item);
        }

        if (this.iMode == MODE_3_STARS || this.iMode == MODE_4_STARS) {
            TextView purpleBallText = (TextView) ballItem.findViewById(R.id.ballText);
            purpleBallText.setBackgroundResource(R.mipmap.purple_ball_item);
        }
        // Double Win and Bingo Bingo spread their balls over two rows: positions 0..5 go to
        // llBallsBox and positions 6 onward to llBallsBox2. So Double Win's 12 balls fill six per
        // row, and Bingo Bingo's 10 fill six and then four. All other modes use only llBallsBox.
        LinearLayout ballsBox = findViewById(
                this.iMode == MODE_DOUBLE_WIN || this.iMode == MODE_BINGO_BINGO ?
                        this.iItems >= 6 ? R.id.llBallsBox2 : R.id.llBallsBox : R.id.llBallsBox);
        Intrinsics.checkNotNull(ballsBox);
        ballsBox.addView(ballItem);
    }

    /**
     * Deletes the record at idx, counted as in showHistory, where index 0 is the empty piece
     * before the first tag. The string is rebuilt from the other pieces with their tags restored,
     * then stored in the field and in preferences. E.g. "#A#B#C" splits into ["", "A", "B", "C"],
     * idx 2 gives "#A#C", and removing the only record leaves "".
     */
    private final void removeHistoryItem(int idx) {
        // Starts empty, so removing the last record leaves "" and showHistory then shows an empty
        // list.
        String prefHis = "";
        switch (this.iMode) {
            case MODE_BIG_LOTTO: // 1
                String history1 = this.sPrefHistory1;
                // With a limit of 0, split returns every piece, empty ones included, so the
                // indices match those used by showHistory.
                List<String> hisList = history1 == null ? null : StringsKt.split(history1, new String[]{PREF_FILTER_TAG}, false, 0);
                Intrinsics.checkNotNull(hisList);
                int dataSize = hisList.size() ;
                // Starting at 1 drops the empty leading piece; the rebuild would otherwise turn it
                // into an extra tag with nothing after it.
                for (int i = 1; i < dataSize; i++) {
                    if (i != idx) {
                        prefHis += PREF_FILTER_TAG + hisList.get(i);
                    }
                }
                // remove it and save it.
                this.sPrefHistory1 = prefHis;
                SharedPreferences sharedPreferences = this.settings;
                Intrinsics.checkNotNull(sharedPreferences);
                sharedPreferences.edit().putString(PREF_HISTORY_1, this.sPrefHistory1).apply();
                break;
            // The remaining cases repeat the same steps; only the history field and preference key
            // differ.
            case MODE_NEW_POWER: // 2
                String history2 = this.sPrefHistory2;
                List<String> hisList2 = history2 == null ? null : StringsKt.split(history2, new String[]{PREF_FILTER_TAG}, false, 0);
                Intrinsics.checkNotNull(hisList2);
                int dataSize2 = hisList2.size();
                for (int i2 = 1; i2 < dataSize2; i2++) {
                    if (i2 != idx) {
                        prefHis += PREF_FILTER_TAG + hisList2.get(i2);
                    }
                }
                this.sPrefHistory2 = prefHis;
                SharedPreferences settings2 = this.settings;
                Intrinsics.checkNotNull(settings2);
                settings2.edit().putString(PREF_HISTORY_2, this.sPrefHistory2).apply();
                break;
            case MODE_TODAY_539: // 3
                String history3 = this.sPrefHistory3;
                List<String> hisList3 = history3 == null ? null : StringsKt.split(history3, new String[]{PREF_FILTER_TAG}, false, 0);
                Intrinsics.checkNotNull(hisList3);
                int dataSize3 = hisList3.size();
                for (int i3 = 1; i3 < dataSize3; i3++) {
                    if (i3 != idx) {
                        prefHis += PREF_FILTER_TAG + hisList3.get(i3);
                    }
                }
                this.sPrefHistory3 = prefHis;
                SharedPreferences settings3 = this.settings;
                Intrinsics.checkNotNull(settings3);
                settings3.edit().putString(PREF_HISTORY_3, this.sPrefHistory3).apply();
                break;
            case MODE_DOUBLE_WIN: // 4
                String history4 = this.sPrefHistory4;
                List<String> hisList4 = history4 == null ? null : StringsKt.split(history4, new String[]{PREF_FILTER_TAG}, false, 0);
                Intrinsics.checkNotNull(hisList4);
                int dataSize4 = hisList4.size();
                for (int i4 = 1; i4 < dataSize4; i4++) {
                    if (i4 != idx) {
                        prefHis += PREF_FILTER_TAG + hisList4.get(i4);
                    }
                }
                this.sPrefHistory4 = prefHis;
                SharedPreferences settings4 = this.settings;
                Intrinsics.checkNotNull(settings4);
                settings4.edit().putString(PREF_HISTORY_4, this.sPrefHistory4).apply();
                break;
            case MODE_BINGO_BINGO: // 5
                String history5 = this.sPrefHistory5;
                List<String> hisList5 = history5 == null ? null : StringsKt.split(history5, new String[]{PREF_FILTER_TAG}, false, 0);
                Intrinsics.checkNotNull(hisList5);
                int dataSize5 = hisList5.size();
                for (int i5 = 1; i5 < dataSize5; i5++) {
                    if (i5 != idx) {
                        prefHis += PREF_FILTER_TAG + hisList5.get(i5);
                    }
                }
                this.sPrefHistory5 = prefHis;
                SharedPreferences settings5 = this.settings;
                Intrinsics.checkNotNull(settings5);
                settings5.edit().putString(PREF_HISTORY_5, this.sPrefHistory5).apply();
                break;
            case MODE_3_STARS: // 6
                String history6 = this.sPrefHistory6;
                List<String> hisList6 = history6 == null ? null : StringsKt.split(history6, new String[]{PREF_FILTER_TAG}, false, 0);
                Intrinsics.checkNotNull(hisList6);
                int dataSize6 = hisList6.size();
                for (int i6 = 1; i6 < dataSize6; i6++) {
                    if (i6 != idx) {
                        prefHis += PREF_FILTER_TAG + hisList6.get(i6);
                    }
                }
                this.sPrefHistory6 = prefHis;
                SharedPreferences settings6 = this.settings;
                Intrinsics.checkNotNull(settings6);
                settings6.edit().putString(PREF_HISTORY_6, this.sPrefHistory6).apply();
                break;
            case MODE_4_STARS: // 7
                String history7 = this.sPrefHistory7;
                List<String> hisList7 = history7 == null ? null : StringsKt.split(history7, new String[]{PREF_FILTER_TAG}, false, 0);
                Intrinsics.checkNotNull(hisList7);
                int dataSize7 = hisList7.size();
                for (int i7 = 1; i7 < dataSize7; i7++) {
                    if (i7 != idx) {
                        prefHis += PREF_FILTER_TAG + hisList7.get(i7);
                    }
                }
                this.sPrefHistory7 = prefHis;
                SharedPreferences settings7 = this.settings;
                Intrinsics.checkNotNull(settings7);
                settings7.edit().putString(PREF_HISTORY_7, this.sPrefHistory7).apply();
                break;
        }
        // The list is then rebuilt from the new string, and setLotteryMode also discards any draw
        // in progress and resets iItems.
        showHistory();
        setLotteryMode();
        updateCtrlBtn();
    }

    /**
     * Builds one record for the finished draw and prepends it to the current mode's history, so
     * the newest record is listed first. A record is the tag, the local seconds from
     * get1970SecsFromNow, then numbers[0] through numbers[iItemsMax-1], each after
     * PREF_FILTER_SPLIT. E.g. a Today 539 draw of 4, 9, 15, 28, 33 saved at 1000028800 becomes
     * "#1000028800@4@9@15@28@33".
     */
    private final void saveRoll() {
        String listContent = "";
        long linNow = get1970SecsFromNow();
        int[] numbers = this.numbers;
        Intrinsics.checkNotNull(numbers);
        // The first three numbers are shared by every mode, because the smallest draw, 3 Stars,
        // has three.
        listContent = PREF_FILTER_TAG + linNow + PREF_FILTER_SPLIT + numbers[0] + PREF_FILTER_SPLIT + numbers[1] +
                        PREF_FILTER_SPLIT + numbers[2];

        // 3 Stars is saved here with exactly three numbers, and 4 Stars in the else branch with
        // numbers[3] added. Every other mode gets numbers[3] and numbers[4] appended and is saved
        // by one of the mode checks below.
        if (this.iMode == MODE_3_STARS) {
            this.sPrefHistory6 = listContent + this.sPrefHistory6;
            SharedPreferences settings6 = this.settings;
            Intrinsics.checkNotNull(settings6);
            settings6.edit().putString(PREF_HISTORY_6, this.sPrefHistory6).apply();
        } else if (this.iMode != MODE_4_STARS) {
            listContent += PREF_FILTER_SPLIT + numbers[3] + PREF_FILTER_SPLIT + numbers[4];
        } else {
            this.sPrefHistory7 = listContent + PREF_FILTER_SPLIT + numbers[3] + this.sPrefHistory7;
            SharedPreferences settings7 = this.settings;
            Intrinsics.checkNotNull(settings7);
            settings7.edit().putString(PREF_HISTORY_7, this.sPrefHistory7).apply();
        }
        // Big Lotto adds numbers[5], for six numbers in all.
        if (this.iMode == MODE_BIG_LOTTO) {
            this.sPrefHistory1 = listContent + PREF_FILTER_SPLIT + numbers[5] + this.sPrefHistory1;
            SharedPreferences settings1 = this.settings;
            Intrinsics.checkNotNull(settings1);
            settings1.edit().putString(PREF_HISTORY_1, this.sPrefHistory1).apply();
        }
        // New Power adds numbers[5] and numbers[6], for seven in all; the last is the ball drawn
        // from 1..8.
        if (this.iMode == MODE_NEW_POWER) {
            this.sPrefHistory2 = listContent + PREF_FILTER_SPLIT + numbers[5] + PREF_FILTER_SPLIT + numbers[6] + this.sPrefHistory2;
            SharedPreferences sharedPreferences2 = this.settings;
            Intrinsics.checkNotNull(sharedPreferences2);
            sharedPreferences2.edit().putString(PREF_HISTORY_2, this.sPrefHistory2).apply();
        }
        // Today 539 needs only the five numbers already in listContent.
        if (this.iMode == MODE_TODAY_539) {
            this.sPrefHistory3 = listContent + this.sPrefHistory3;
            SharedPreferences sharedPreferences3 = this.settings;
            Intrinsics.checkNotNull(sharedPreferences3);
            sharedPreferences3.edit().putString(PREF_HISTORY_3, this.sPrefHistory3).apply();
        }
        // Double Win stores all twelve numbers and Bingo Bingo below stores ten; showHistory reads
        // them back by the same positions.
        if (this.iMode == MODE_DOUBLE_WIN) {
            this.sPrefHistory4 = listContent + PREF_FILTER_SPLIT + numbers[5] + PREF_FILTER_SPLIT + numbers[6] + PREF_FILTER_SPLIT + numbers[7] +
                    PREF_FILTER_SPLIT + numbers[8] + PREF_FILTER_SPLIT + numbers[9] + PREF_FILTER_SPLIT + numbers[10] +
                    PREF_FILTER_SPLIT + numbers[11] + this.sPrefHistory4;
            SharedPreferences sharedPreferences4 = this.settings;
            Intrinsics.checkNotNull(sharedPreferences4);
            sharedPreferences4.edit().putString(PREF_HISTORY_4, this.sPrefHistory4).apply();
        }
        if (this.iMode == MODE_BINGO_BINGO) {
            this.sPrefHistory5 = listContent + PREF_FILTER_SPLIT + numbers[5] + PREF_FILTER_SPLIT + numbers[6] + PREF_FILTER_SPLIT + numbers[7] +
                    PREF_FILTER_SPLIT + numbers[8] + PREF_FILTER_SPLIT + numbers[9] + this.sPrefHistory5;
            SharedPreferences sharedPreferences5 = this.settings;
            Intrinsics.checkNotNull(sharedPreferences5);
            sharedPreferences5.edit().putString(PREF_HISTORY_5, this.sPrefHistory5).apply();
        }
        // The list is redrawn, then setLotteryMode starts a new draw, so saving also clears the
        // balls on screen.
        showHistory();
        setLotteryMode();
        updateCtrlBtn();
        checkToShowAd();
    }

    /**
     * Applies iMode to the screen. MODE_HOME only shows the home panel and returns, leaving the
     * range, numbers and iItems unchanged. Any other mode hides home, the second ball row and
     * help, sets iLotteryMax and iItemsMax, and picks the logo and colors. It then resets the
     * draw: the roll text becomes "?", the ball box is emptied, iItems is set to 0, numbers is
     * replaced with zeros and the buttons are refreshed.
     */
    private final void setLotteryMode() {
        if (this.iMode == MODE_HOME) {
            LinearLayout homePanel = (LinearLayout) findViewById(R.id.llHomePanel);
            Intrinsics.checkNotNull(homePanel);
            homePanel.setVisibility(LinearLayout.VISIBLE); // 0
            return;
        }
        LinearLayout homePanel = (LinearLayout) findViewById(R.id.llHomePanel);
        Intrinsics.checkNotNull(homePanel);

        homePanel.setVisibility(View.GONE); // 이렇게 하면 완전히 사라짐 8
        LinearLayout ballsBox2 = (LinearLayout) findViewById(R.id.llBallsBox2);
        Intrinsics.checkNotNull(ballsBox2);
        ballsBox2.setVisibility(LinearLayout.GONE);
        LinearLayout helpInfo = (LinearLayout) findViewById(R.id.llHelpInfo);
        Intrinsics.checkNotNull(helpInfo);
        helpInfo.setVisibility(LinearLayout.GONE);
        Button btnSelectSomeBalls = (Button) findViewById(R.id.btnSelectSomeBalls);
        if (btnSelectSomeBalls != null) {
            // Shown only while big data is on and the mode is one of the first four game modes.
            btnSelectSomeBalls.setVisibility((this.isBigData && (this.iMode == MODE_BIG_LOTTO || this.iMode == MODE_NEW_POWER || this.iMode == MODE_TODAY_539 || this.iMode == MODE_DOUBLE_WIN)) ? View.VISIBLE : View.GONE);
        }
        switch (this.iMode) {
            case MODE_BIG_LOTTO:
                // Range 49 and 6 balls: six distinct numbers from 1..49.
                this.iLotteryMax = 49;
                this.iItemsMax = 6;
                ImageView ivLogo = (ImageView) findViewById(R.id.ivLogo);
                Intrinsics.checkNotNull(ivLogo);
                ivLogo.setImageResource(R.mipmap.logo_big_lottery);
                TextView rollText = (TextView) findViewById(R.id.rollText);
                Intrinsics.checkNotNull(rollText);
                rollText.setBackgroundResource(R.mipmap.red_ball);
                ImageView ivSmallBall = (ImageView) findViewById(R.id.ivSmallBall);
                Intrinsics.checkNotNull(ivSmallBall);
                ivSmallBall.setImageResource(R.mipmap.red_ball);
                ScrollView svContentList = (ScrollView) findViewById(R.id.svContentList);
                Intrinsics.checkNotNull(svContentList);
                svContentList.setBackgroundResource(R.drawable.border_listview_red);
                LinearLayout ballsBox = (LinearLayout) findViewById(R.id.llBallsBox);
                Intrinsics.checkNotNull(ballsBox);
                ballsBox.setBackgroundResource(R.color.colorBallsBoxBgRed);
                break;
            case MODE_NEW_POWER:
                // Range 38 and 7 balls: six distinct numbers from 1..38, then tuneNewPowerSecond
                // lowers the range to 8 for the seventh.
                this.iLotteryMax = 38;
                this.iItemsMax = 7;
                ImageView ivLogo2 = (ImageView) findViewById(R.id.ivLogo);
                Intrinsics.checkNotNull(ivLogo2);
                ivLogo2.setImageResource(R.mipmap.logo_new_power);
                TextView rollText2 = (TextView) findViewById(R.id.rollText);
                Intrinsics.checkNotNull(rollText2);
                rollText2.setBackgroundResource(R.mipmap.green_ball);
                ImageView ivSmallBall2 = (ImageView) findViewById(R.id.ivSmallBall);
                Intrinsics.checkNotNull(ivSmallBall2);
                ivSmallBall2.setImageResource(R.mipmap.green_ball);
                ScrollView svContentList2 = (ScrollView) findViewById(R.id.svContentList);
                Intrinsics.checkNotNull(svContentList2);
                svContentList2.setBackgroundResource(R.drawable.border_listview_green);
                LinearLayout ballsBoxGreen = (LinearLayout) findViewById(R.id.llBallsBox);
                Intrinsics.checkNotNull(ballsBoxGreen);
                ballsBoxGreen.setBackgroundResource(R.color.colorBallsBoxBgGreen);
                break;
            case MODE_TODAY_539:
                // Range 39 and 5 balls: five distinct numbers from 1..39.
                this.iLotteryMax = 39;
                this.iItemsMax = 5;
                ImageView ivLogo3 = (ImageView) findViewById(R.id.ivLogo);
                Intrinsics.checkNotNull(ivLogo3);
                ivLogo3.setImageResource(R.mipmap.logo_today_539);
                TextView rollText3 = (TextView) findViewById(R.id.rollText);
                Intrinsics.checkNotNull(rollText3);
                rollText3.setBackgroundResource(R.mipmap.yellow_ball);
                ImageView ivSmallBall3 = (ImageView) findViewById(R.id.ivSmallBall);
                Intrinsics.checkNotNull(ivSmallBall3);
                ivSmallBall3.setImageResource(R.mipmap.yellow_ball);
                ScrollView svContentList3 = (ScrollView) findViewById(R.id.svContentList);
                Intrinsics.checkNotNull(svContentList3);
                svContentList3.setBackgroundResource(R.drawable.border_listview_yellow);
                LinearLayout ballsBox3 = (LinearLayout) findViewById(R.id.llBallsBox);
                Intrinsics.checkNotNull(ballsBox3);
                ballsBox3.setBackgroundResource(R.color.colorBallsBoxBgYellow);
                break;
            case MODE_DOUBLE_WIN:
                // Range 24 and 12 balls. The second row is shown and emptied here, because the
                // common reset below empties only llBallsBox.
                this.iLotteryMax = 24;
                this.iItemsMax = 12;
                ImageView ivLogo4 = (ImageView) findViewById(R.id.ivLogo);
                Intrinsics.checkNotNull(ivLogo4);
                ivLogo4.setImageResource(R.mipmap.logo_double_win);
                TextView rollText4 = (TextView) findViewById(R.id.rollText);
                Intrinsics.checkNotNull(rollText4);
                rollText4.setBackgroundResource(R.mipmap.blue_ball);
                ImageView ivSmallBall4 = (ImageView) findViewById(R.id.ivSmallBall);
                Intrinsics.checkNotNull(ivSmallBall4);
                ivSmallBall4.setImageResource(R.mipmap.blue_ball);
                ScrollView svContentList4 = (ScrollView) findViewById(R.id.svContentList);
                Intrinsics.checkNotNull(svContentList4);
                svContentList4.setBackgroundResource(R.drawable.border_listview_blue);
                LinearLayout ballsBox4 = (LinearLayout) findViewById(R.id.llBallsBox);
                Intrinsics.checkNotNull(ballsBox4);
                ballsBox4.setBackgroundResource(R.color.colorBallsBoxBgBlue);
                LinearLayout ballsBox2_2 = (LinearLayout) findViewById(R.id.llBallsBox2);
                Intrinsics.checkNotNull(ballsBox2_2);
                ballsBox2_2.setVisibility(View.VISIBLE);
                LinearLayout ballsBox2_3 = (LinearLayout) findViewById(R.id.llBallsBox2);
                Intrinsics.checkNotNull(ballsBox2_3);
                ballsBox2_3.removeAllViews();
                break;
            case MODE_BINGO_BINGO:
                // Range 80 and 10 balls, with the same two-row setup as Double Win.
                this.iLotteryMax = 80;
                this.iItemsMax = 10;
                ImageView ivLogo5 = (ImageView) findViewById(R.id.ivLogo);
                Intrinsics.checkNotNull(ivLogo5);
                ivLogo5.setImageResource(R.mipmap.logo_bingo_bingo);
                TextView rollText5 = (TextView) findViewById(R.id.rollText);
                Intrinsics.checkNotNull(rollText5);
                rollText5.setBackgroundResource(R.mipmap.blue_ball);
                ImageView ivSmallBall5 = (ImageView) findViewById(R.id.ivSmallBall);
                Intrinsics.checkNotNull(ivSmallBall5);
                ivSmallBall5.setImageResource(R.mipmap.blue_ball);
                ScrollView svContentList5 = (ScrollView) findViewById(R.id.svContentList);
                Intrinsics.checkNotNull(svContentList5);
                svContentList5.setBackgroundResource(R.drawable.border_listview_blue);
                LinearLayout ballsBox5 = (LinearLayout) findViewById(R.id.llBallsBox);
                Intrinsics.checkNotNull(ballsBox5);
                ballsBox5.setBackgroundResource(R.color.colorBallsBoxBgBlue);
                LinearLayout ballsBox2_4 = (LinearLayout) findViewById(R.id.llBallsBox2);
                Intrinsics.checkNotNull(ballsBox2_4);
                ballsBox2_4.setVisibility(View.VISIBLE);
                LinearLayout ballsBox2_5 = (LinearLayout) findViewById(R.id.llBallsBox2);
                Intrinsics.checkNotNull(ballsBox2_5);
                ballsBox2_5.removeAllViews();
                break;
            case MODE_3_STARS:
                // Range 10 with getStar gives digits 0..9, three of them for 3 Stars.
                this.iLotteryMax = 10;
                this.iItemsMax = 3;
                ImageView ivLogo6 = (ImageView) findViewById(R.id.ivLogo);
                Intrinsics.checkNotNull(ivLogo6);
                ivLogo6.setImageResource(R.mipmap.logo_3_stars);
                TextView rollText6 = (TextView) findViewById(R.id.rollText);
                Intrinsics.checkNotNull(rollText6);
                rollText6.setBackgroundResource(R.mipmap.purple_ball);
                ImageView ivSmallBall6 = (ImageView) findViewById(R.id.ivSmallBall);
                Intrinsics.checkNotNull(ivSmallBall6);
                ivSmallBall6.setImageResource(R.mipmap.purple_ball);
                ScrollView svContentList6 = (ScrollView) findViewById(R.id.svContentList);
                Intrinsics.checkNotNull(svContentList6);
                svContentList6.setBackgroundResource(R.drawable.border_listview_purple);
                LinearLayout ballsBox6 = (LinearLayout) findViewById(R.id.llBallsBox);
                Intrinsics.checkNotNull(ballsBox6);
                ballsBox6.setBackgroundResource(R.color.colorBallsBoxBgPurple);
                break;
            case MODE_4_STARS:
                // The same 0..9 digits, four of them for 4 Stars.
                this.iLotteryMax = 10;
                this.iItemsMax = 4;
                ImageView ivLogo7 = (ImageView) findViewById(R.id.ivLogo);
                Intrinsics.checkNotNull(ivLogo7);
                ivLogo7.setImageResource(R.mipmap.logo_4_stars);
                TextView rollText7 = (TextView) findViewById(R.id.rollText);
                Intrinsics.checkNotNull(rollText7);
                rollText7.setBackgroundResource(R.mipmap.purple_ball);
                ImageView ivSmallBall7 = (ImageView) findViewById(R.id.ivSmallBall);
                Intrinsics.checkNotNull(ivSmallBall7);
                ivSmallBall7.setImageResource(R.mipmap.purple_ball);
                ScrollView svContentList7 = (ScrollView) findViewById(R.id.svContentList);
                Intrinsics.checkNotNull(svContentList7);
                svContentList7.setBackgroundResource(R.drawable.border_listview_purple);
                LinearLayout ballsBox7 = (LinearLayout) findViewById(R.id.llBallsBox);
                Intrinsics.checkNotNull(ballsBox7);
                ballsBox7.setBackgroundResource(R.color.colorBallsBoxBgPurple);
                break;
        }
        // This reset runs for every game mode, so any mode switch, clear or save discards a partly
        // drawn set.
        TextView rollText8 = (TextView) findViewById(R.id.rollText);
        Intrinsics.checkNotNull(rollText8);
        rollText8.setText("?");
        LinearLayout ballsBox8 = (LinearLayout) findViewById(R.id.llBallsBox);
        Intrinsics.checkNotNull(ballsBox8);
        ballsBox8.removeAllViews();
        this.iItems = 0;
        Button rollButton = (Button) findViewById(R.id.rollButton);
        if (rollButton != null) {
            rollButton.setText(getString(R.string.start_roll));
        }
        // A new array of zeros. getRandom's repeat check ignores the zeros because its picks start
        // at 1.
        this.numbers = new int[this.iItemsMax];
        updateCtrlBtn();
    }

    /**
     * Makes the small ball visible and starts the drop animation; startToRoll hides the ball again
     * later in the same call.
     */
    private final void showAnim() {
        Animation downAnimation = AnimationUtils.loadAnimation(this, R.anim.wave_touch_down);
        ImageView ivSmallBall = (ImageView) findViewById(R.id.ivSmallBall);
        Intrinsics.checkNotNull(ivSmallBall);
        ivSmallBall.setVisibility(LinearLayout.VISIBLE);
        ImageView ivSmallBall2 = (ImageView) findViewById(R.id.ivSmallBall);
        Intrinsics.checkNotNull(ivSmallBall2);
        ivSmallBall2.startAnimation(downAnimation);
    }

    /**
     * Applies isShowDM; onCreate calls it once, and each handler that changes the flag calls it
     * afterwards.
     */
    private final void showDM() {
        RelativeLayout rlDmPanel = (RelativeLayout) findViewById(R.id.rlDmPanel);
        if (rlDmPanel != null) {
            rlDmPanel.setVisibility(this.isShowDM ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
        }
    }

    /**
     * Asks for confirmation before calling removeHistoryItem. idx is the row position from
     * showHistory, captured by the OK lambda; Cancel does nothing.
     */
    private final void showDeleteItem(final int idx) {
        new AlertDialog.Builder(this, R.style.MyDialogAlert)
                .setMessage(R.string.remove_item)
                .setPositiveButton(android.R.string.ok,
                        (dialog, whichButton) -> removeHistoryItem(idx))
                .setNegativeButton(android.R.string.cancel,
                        (dialog, whichButton) -> {
                        })
                .show();
    }

    /**
     * Toggles the help panel. A visible panel is hidden and the method returns; a hidden one is
     * shown with the rule and schedule texts for iMode. In MODE_HOME the default case leaves
     * whatever texts the panel last held.
     */
    private final void showHelpPanel() {
        LinearLayout helpInfo = (LinearLayout) findViewById(R.id.llHelpInfo);
        Intrinsics.checkNotNull(helpInfo);
        if (helpInfo.getVisibility() == LinearLayout.VISIBLE) {
            LinearLayout helpInfo2 = (LinearLayout) findViewById(R.id.llHelpInfo);
            Intrinsics.checkNotNull(helpInfo2);
            helpInfo2.setVisibility(LinearLayout.GONE);
            return;
        }
        LinearLayout helpInfo3 = (LinearLayout) findViewById(R.id.llHelpInfo);
        Intrinsics.checkNotNull(helpInfo3);
        helpInfo3.setVisibility(LinearLayout.VISIBLE);
        switch (this.iMode) {
            case MODE_BIG_LOTTO:
                TextView helpRuleBL = (TextView) findViewById(R.id.tvHelpRule);
                Intrinsics.checkNotNull(helpRuleBL);
                helpRuleBL.setText(getString(R.string.helpRuleBigLotto));
                TextView helpOpenBL = (TextView) findViewById(R.id.tvHelpOpen);
                Intrinsics.checkNotNull(helpOpenBL);
                helpOpenBL.setText(getString(R.string.helpOpenBigLotto));
                return;
            case MODE_NEW_POWER:
                TextView helpRuleNP = (TextView) findViewById(R.id.tvHelpRule);
                Intrinsics.checkNotNull(helpRuleNP);
                helpRuleNP.setText(getString(R.string.helpRuleNewPower));
                TextView helpOpenNP = (TextView) findViewById(R.id.tvHelpOpen);
                Intrinsics.checkNotNull(helpOpenNP);
                helpOpenNP.setText(getString(R.string.helpOpenNewPower));
                return;
            case MODE_TODAY_539:
                TextView helpRuleTD = (TextView) findViewById(R.id.tvHelpRule);
                Intrinsics.checkNotNull(helpRuleTD);
                helpRuleTD.setText(getString(R.string.helpRuleToday539));
                TextView helpOpenTD = (TextView) findViewById(R.id.tvHelpOpen);
                Intrinsics.checkNotNull(helpOpenTD);
                // Today 539, Double Win and both star modes share one schedule text.
                helpOpenTD.setText(getString(R.string.helpOpenEveryday));
                return;
            case MODE_DOUBLE_WIN:
                TextView helpRuleDW = (TextView) findViewById(R.id.tvHelpRule);
                Intrinsics.checkNotNull(helpRuleDW);
                helpRuleDW.setText(getString(R.string.helpRuleDoubleWin));
                TextView helpOpenDW = (TextView) findViewById(R.id.tvHelpOpen);
                Intrinsics.checkNotNull(helpOpenDW);
                helpOpenDW.setText(getString(R.string.helpOpenEveryday));
                return;
            case MODE_BINGO_BINGO:
                TextView helpRuleBB = (TextView) findViewById(R.id.tvHelpRule);
                Intrinsics.checkNotNull(helpRuleBB);
                helpRuleBB.setText(getString(R.string.helpRuleBingoBingo));
                TextView helpOpenBB = (TextView) findViewById(R.id.tvHelpOpen);
                Intrinsics.checkNotNull(helpOpenBB);
                helpOpenBB.setText(getString(R.string.helpOpenBingoBingo));
                return;
            case MODE_3_STARS:
                TextView helpRule3H = (TextView) findViewById(R.id.tvHelpRule);
                Intrinsics.checkNotNull(helpRule3H);
                helpRule3H.setText(getString(R.string.helpRule3Stars));
                TextView helpOpen3H = (TextView) findViewById(R.id.tvHelpOpen);
                Intrinsics.checkNotNull(helpOpen3H);
                helpOpen3H.setText(getString(R.string.helpOpenEveryday));
                return;
            case MODE_4_STARS:
                TextView helpRule4H = (TextView) findViewById(R.id.tvHelpRule);
                Intrinsics.checkNotNull(helpRule4H);
                helpRule4H.setText(getString(R.string.helpRule4Stars));
                TextView helpOpen4H = (TextView) findViewById(R.id.tvHelpOpen);
                Intrinsics.checkNotNull(helpOpen4H);
                helpOpen4H.setText(getString(R.string.helpOpenEveryday));
                return;
            default:
                return;
        }
    }

    /**
     * Rebuilds the list for the current mode from its history string, one row per record, newest
     * first, with the saved date, time and numbers. After emptying the list it returns at once if
     * the mode's string is "".
     */
    private final void showHistory() {
        LinearLayout contentList = (LinearLayout) findViewById(R.id.llContentList);
        Intrinsics.checkNotNull(contentList);
        contentList.removeAllViews();
        if (this.iMode == MODE_BIG_LOTTO && Intrinsics.areEqual(this.sPrefHistory1, "")) {
            return;
        }
        if (this.iMode == MODE_NEW_POWER && Intrinsics.areEqual(this.sPrefHistory2, "")) {
            return;
        }
        if (this.iMode == MODE_TODAY_539 && Intrinsics.areEqual(this.sPrefHistory3, "")) {
            return;
        }
        if (this.iMode == MODE_DOUBLE_WIN && Intrinsics.areEqual(this.sPrefHistory4, "")) {
            return;
        }
        if (this.iMode == MODE_BINGO_BINGO && Intrinsics.areEqual(this.sPrefHistory5, "")) {
            return;
        }
        if (this.iMode == MODE_3_STARS && Intrinsics.areEqual(this.sPrefHistory6, "")) {
            return;
        }
        if (this.iMode == MODE_4_STARS && Intrinsics.areEqual(this.sPrefHistory7, "")) {
            return;
        }
        // Any iMode not matched by the earlier checks falls through to sPrefHistory7.
        String history = MODE_BIG_LOTTO == iMode ? sPrefHistory1 :
                (MODE_NEW_POWER == iMode ? sPrefHistory2 :
                        (MODE_TODAY_539 == iMode ? sPrefHistory3 :
                                (MODE_DOUBLE_WIN == iMode ? sPrefHistory4 :
                                        (MODE_BINGO_BINGO == iMode ? sPrefHistory5 :
                                                (MODE_3_STARS == iMode ? sPrefHistory6 : sPrefHistory7)))));
        Intrinsics.checkNotNull(history);
        // The first piece is the empty text before the leading tag, hence the loop from 1; i is
        // also the index that removeHistoryItem expects.
        List data = StringsKt.split(history, new String[]{PREF_FILTER_TAG}, false, 0);

        int dataSize = data.size();
        for (int i = 1; i < dataSize; i++) {
            // Double Win and Bingo Bingo use the wider row layout, which has number fields up to
            // tvRec12.
            View listItem = View.inflate(this, this.iMode == MODE_DOUBLE_WIN || this.iMode == MODE_BINGO_BINGO ? R.layout.history_list_item2 : R.layout.history_list_item, null);
            // item[0] is the seconds value, and item[1] onward are the numbers in draw order.
            List item = StringsKt.split((CharSequence) data.get(i), new String[]{PREF_FILTER_SPLIT}, false, 0);
            // The text has the form MM/dd HH:mm, so splitting on the space puts the date in [0]
            // and the time in [1].
            String[] time = StringsKt.split(getTimeFrom1970Secs(Long.parseLong((String) item.get(0))), new String[]{" "}, false, 0).toArray(new String[0]);
            // 24 sp for the numbers and 12 sp for the date and time, each corrected by fontScale.
            float sz = 24.0f / fontScale;
            TextView tvDate = (TextView) listItem.findViewById(R.id.tvDate);
            tvDate.setText(time[0]);
            tvDate.setTextSize(12.0f / fontScale);
            TextView tvTime = (TextView) listItem.findViewById(R.id.tvTime);
            tvTime.setText(time[1]);
            tvTime.setTextSize(12.0f / fontScale);
            TextView tvRec01 = (TextView) listItem.findViewById(R.id.tvRec01);
            tvRec01.setText((CharSequence) item.get(1));
            tvRec01.setTextSize(sz);
            TextView tvRec02 = (TextView) listItem.findViewById(R.id.tvRec02);
            tvRec02.setText((CharSequence) item.get(2));
            tvRec02.setTextSize(sz);
            TextView tvRec03 = (TextView) listItem.findViewById(R.id.tvRec03);
            tvRec03.setText((CharSequence) item.get(3));
            tvRec03.setTextSize(sz);
            // When the manufacturer flag is set, the number fields get 2 dp of top padding; fields
            // 7 to 12 are padded only for the wide layout.
            if (this.isSamsungDevice) {
                TextView sRec01 = (TextView) listItem.findViewById(R.id.tvRec01);
                sRec01.setPadding(0, (int) (2 * scale), 0, 0);
                TextView sRec02 = (TextView) listItem.findViewById(R.id.tvRec02);
                sRec02.setPadding(0, (int) (2 * scale), 0, 0);
                TextView sRec03 = (TextView) listItem.findViewById(R.id.tvRec03);
                sRec03.setPadding(0, (int) (2 * scale), 0, 0);
                TextView sRec04 = (TextView) listItem.findViewById(R.id.tvRec04);
                sRec04.setPadding(0, (int) (2 * scale), 0, 0);
                TextView sRec05 = (TextView) listItem.findViewById(R.id.tvRec05);
                sRec05.setPadding(0, (int) (2 * scale), 0, 0);
                TextView sRec06 = (TextView) listItem.findViewById(R.id.tvRec06);
                sRec06.setPadding(0, (int) (2 * scale), 0, 0);
                if (this.iMode == MODE_DOUBLE_WIN || this.iMode == MODE_BINGO_BINGO) {
                    TextView sRec07 = (TextView) listItem.findViewById(R.id.tvRec07);
                    sRec07.setPadding(0, (int) (2 * scale), 0, 0);
                    TextView sRec08 = (TextView) listItem.findViewById(R.id.tvRec08);
                    sRec08.setPadding(0, (int) (2 * scale), 0, 0);
                    TextView sRec09 = (TextView) listItem.findViewById(R.id.tvRec09);
                    sRec09.setPadding(0, (int) (2 * scale), 0, 0);
                    TextView sRec10 = (TextView) listItem.findViewById(R.id.tvRec10);
                    sRec10.setPadding(0, (int) (2 * scale), 0, 0);
                    TextView sRec11 = (TextView) listItem.findViewById(R.id.tvRec11);
                    sRec11.setPadding(0, (int) (2 * scale), 0, 0);
                    TextView sRec12 = (TextView) listItem.findViewById(R.id.tvRec12);
                    sRec12.setPadding(0, (int) (2 * scale), 0, 0);
                }
            }
            // A 3 Stars record has no fourth number, so tvRec04 is hidden instead of being filled
            // from item[4].
            if (this.iMode == MODE_3_STARS) {
                TextView tvRec04 = (TextView) listItem.findViewById(R.id.tvRec04);
                tvRec04.setVisibility(View.INVISIBLE);
            } else {
                TextView tvRec042 = (TextView) listItem.findViewById(R.id.tvRec04);
                tvRec042.setText((CharSequence) item.get(4));
                tvRec042.setTextSize(sz);
            }
            // Star rows color the first four fields purple and hide fields 5 to 7. For 3 Stars,
            // tvRec04 only gets a new background here, so it stays hidden.
            if (this.iMode == MODE_3_STARS || this.iMode == MODE_4_STARS) {
                TextView tvRec05 = (TextView) listItem.findViewById(R.id.tvRec01);
                tvRec05.setBackgroundResource(R.drawable.recv_purple_btn);
                tvRec05.setTextColor(iPurpleColorText);
                TextView tvRec06 = (TextView) listItem.findViewById(R.id.tvRec02);
                tvRec06.setBackgroundResource(R.drawable.recv_purple_btn);
                tvRec06.setTextColor(iPurpleColorText);
                TextView tvRec07 = (TextView) listItem.findViewById(R.id.tvRec03);
                tvRec07.setBackgroundResource(R.drawable.recv_purple_btn);
                tvRec07.setTextColor(iPurpleColorText);
                TextView tvRec08 = (TextView) listItem.findViewById(R.id.tvRec04);
                tvRec08.setBackgroundResource(R.drawable.recv_purple_btn);
                tvRec08.setTextColor(iPurpleColorText);
                TextView tvRec09 = (TextView) listItem.findViewById(R.id.tvRec05);
                tvRec09.setVisibility(View.INVISIBLE);
                TextView tvRec10 = (TextView) listItem.findViewById(R.id.tvRec06);
                tvRec10.setVisibility(View.INVISIBLE);
                TextView tvRec11 = (TextView) listItem.findViewById(R.id.tvRec07);
                tvRec11.setVisibility(View.INVISIBLE);
            } else {
                TextView tvRec052 = (TextView) listItem.findViewById(R.id.tvRec05);
                tvRec052.setText((CharSequence) item.get(5));
                tvRec052.setTextSize(sz);
                // Both wide modes show ten numbers. Double Win fills the last two fields from
                // item[11] and item[12], and Bingo Bingo hides fields 11 and 12.
                if (this.iMode == MODE_DOUBLE_WIN || this.iMode == MODE_BINGO_BINGO) {
                    TextView tvRec062 = (TextView) listItem.findViewById(R.id.tvRec06);
                    tvRec062.setText((CharSequence) item.get(6));
                    tvRec062.setTextSize(sz);
                    TextView tvRec072 = (TextView) listItem.findViewById(R.id.tvRec07);
                    tvRec072.setText((CharSequence) item.get(7));
                    tvRec072.setTextSize(sz);
                    TextView tvRec082 = (TextView) listItem.findViewById(R.id.tvRec08);
                    tvRec082.setText((CharSequence) item.get(8));
                    tvRec082.setTextSize(sz);
                    TextView tvRec092 = (TextView) listItem.findViewById(R.id.tvRec09);
                    tvRec092.setText((CharSequence) item.get(9));
                    tvRec092.setTextSize(sz);
                    TextView tvRec102 = (TextView) listItem.findViewById(R.id.tvRec10);
                    tvRec102.setText((CharSequence) item.get(10));
                    tvRec102.setTextSize(sz);
                    if (this.iMode == MODE_DOUBLE_WIN) {
                        TextView tvRec112 = (TextView) listItem.findViewById(R.id.tvRec11);
                        tvRec112.setText((CharSequence) item.get(11));
                        tvRec112.setTextSize(sz);
                        TextView tvRec122 = (TextView) listItem.findViewById(R.id.tvRec12);
                        tvRec122.setText((CharSequence) item.get(12));
                        tvRec122.setTextSize(sz);
                    } else {
                        TextView tvRec113 = (TextView) listItem.findViewById(R.id.tvRec11);
                        tvRec113.setVisibility(View.INVISIBLE);
                        TextView tvRec123 = (TextView) listItem.findViewById(R.id.tvRec12);
                        tvRec123.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Only Big Lotto, New Power and Today 539 reach this point. The first two read
                    // item[6]; Big Lotto then hides field 7, while New Power fills it from
                    // item[7].
                    if (this.iMode != MODE_TODAY_539) {
                        TextView tvRec063 = (TextView) listItem.findViewById(R.id.tvRec06);
                        tvRec063.setText((CharSequence) item.get(6));
                        tvRec063.setTextSize(sz);
                        if (this.iMode == MODE_BIG_LOTTO) {
                            TextView tvRec073 = (TextView) listItem.findViewById(R.id.tvRec07);
                            tvRec073.setVisibility(View.INVISIBLE);
                        } else {
                            // New Power: first six numbers in green, the seventh keeps its own look
                            TextView greenRec01 = (TextView) listItem.findViewById(R.id.tvRec01);
                            greenRec01.setBackgroundResource(R.drawable.recv_green_btn);
                            greenRec01.setTextColor(iGreenColorText);
                            TextView greenRec02 = (TextView) listItem.findViewById(R.id.tvRec02);
                            greenRec02.setBackgroundResource(R.drawable.recv_green_btn);
                            greenRec02.setTextColor(iGreenColorText);
                            TextView greenRec03 = (TextView) listItem.findViewById(R.id.tvRec03);
                            greenRec03.setBackgroundResource(R.drawable.recv_green_btn);
                            greenRec03.setTextColor(iGreenColorText);
                            TextView greenRec04 = (TextView) listItem.findViewById(R.id.tvRec04);
                            greenRec04.setBackgroundResource(R.drawable.recv_green_btn);
                            greenRec04.setTextColor(iGreenColorText);
                            TextView greenRec05 = (TextView) listItem.findViewById(R.id.tvRec05);
                            greenRec05.setBackgroundResource(R.drawable.recv_green_btn);
                            greenRec05.setTextColor(iGreenColorText);
                            TextView greenRec06 = (TextView) listItem.findViewById(R.id.tvRec06);
                            greenRec06.setBackgroundResource(R.drawable.recv_green_btn);
                            greenRec06.setTextColor(iGreenColorText);
                            TextView tvRec074 = (TextView) listItem.findViewById(R.id.tvRec07);
                            tvRec074.setText((CharSequence) item.get(7));
                            tvRec074.setTextSize(sz);
                            ImageView ivGreenDivider = (ImageView) listItem.findViewById(R.id.ivDivider);
                            ivGreenDivider.setBackgroundResource(R.color.colorGreenDivider);
                        }
                    } else {
                        // Today 539 shows five yellow fields and hides fields 6 and 7, since its
                        // records hold five numbers.
                        TextView tvRec06 = (TextView) listItem.findViewById(R.id.tvRec01);
                        tvRec06.setBackgroundResource(R.drawable.recv_yellow_btn);
                        tvRec06.setTextColor(iYellowColorText);
                        TextView tvRec07 = (TextView) listItem.findViewById(R.id.tvRec02);
                        tvRec07.setBackgroundResource(R.drawable.recv_yellow_btn);
                        tvRec07.setTextColor(iYellowColorText);
                        TextView tvRec08 = (TextView) listItem.findViewById(R.id.tvRec03);
                        tvRec08.setBackgroundResource(R.drawable.recv_yellow_btn);
                        tvRec08.setTextColor(iYellowColorText);
                        TextView tvRec09 = (TextView) listItem.findViewById(R.id.tvRec04);
                        tvRec09.setBackgroundResource(R.drawable.recv_yellow_btn);
                        tvRec09.setTextColor(iYellowColorText);
                        TextView tvRec10 = (TextView) listItem.findViewById(R.id.tvRec05);
                        tvRec10.setBackgroundResource(R.drawable.recv_yellow_btn);
                        tvRec10.setTextColor(iYellowColorText);
                        TextView tvRec11 = (TextView) listItem.findViewById(R.id.tvRec06);
                        tvRec11.setVisibility(View.INVISIBLE);
                        TextView tvRec12 = (TextView) listItem.findViewById(R.id.tvRec07);
                        tvRec12.setVisibility(View.INVISIBLE);
                        ImageView ivDivider = (ImageView) listItem.findViewById(R.id.ivDivider);
                        ivDivider.setBackgroundResource(R.color.colorYellowDivider);
                    }
                }
            }
            // Copied to a local so each row's long-press handler captures its own position.
            int count = i;
            ((RelativeLayout) listItem.findViewById(R.id.rlListItem)).setOnClickListener(v -> {
            });
            ((RelativeLayout) listItem.findViewById(R.id.rlListItem)).setOnLongClickListener(it -> {
                showDeleteItem(count);
                return true;
            });
            LinearLayout contentList2 = (LinearLayout) findViewById(R.id.llContentList);
            Intrinsics.checkNotNull(contentList2);
            contentList2.addView(listItem);
        }
        ScrollView svContentList = (ScrollView) findViewById(R.id.svContentList);
        Intrinsics.checkNotNull(svContentList);
        // Scrolls to the top, so the newest record, which saveRoll put first, is in view.
        svContentList.setScrollY(0);
    }

    /**
     * Restyles the toolbar for isBigData, shows a toast with the new state, and starts or clears
     * the rotating icon. Turning big data on counts toward checkToShowAd; turning it off does not.
     */
    private final void showMainBar() {
        LinearLayout llMainToolBar = (LinearLayout) findViewById(R.id.llMainToolBar);
        if (llMainToolBar != null) {
            llMainToolBar.setBackgroundResource(this.isBigData ? R.drawable.selector_home_bar_btn_on : R.drawable.selector_home_bar_btn);
        }
        ImageView ivBigDataBtnIcon = (ImageView) findViewById(R.id.ivBigDataBtnIcon);
        if (ivBigDataBtnIcon != null) {
            ivBigDataBtnIcon.setAlpha(this.isBigData ? 1.0f : 0.5f);
        }
        TextView tvBigDataBtnTxt = (TextView) findViewById(R.id.tvBigDataBtnTxt);
        if (tvBigDataBtnTxt != null) {
            tvBigDataBtnTxt.setTextColor(this.isBigData ? this.iWhiteColorText : this.iYellowColorText);
        }
        TextView tvBigDataBtnTxt2 = (TextView) findViewById(R.id.tvBigDataBtnTxt);
        if (tvBigDataBtnTxt2 != null) {
            // 28 or 26 sp, corrected by fontScale.
            tvBigDataBtnTxt2.setTextSize((this.isBigData ? 28.0f : 26.0f) / this.fontScale);
        }
        Toast.makeText(this, getString(this.isBigData ? R.string.big_data_enabled : R.string.big_data_disabled), Toast.LENGTH_SHORT).show();

        if (this.isBigData) {
            // set rotate ani
            ImageView ivBigDataIcon = (ImageView) findViewById(R.id.ivBigDataIcon);
            if (ivBigDataIcon != null) {
                ivBigDataIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_rotate));
            }
            checkToShowAd();
        } else {
            // stop rotate ani
            ImageView ivBigDataIcon = (ImageView) findViewById(R.id.ivBigDataIcon);
            if (ivBigDataIcon != null) {
                ivBigDataIcon.clearAnimation();
            }
        }
    }

    private final void showScanPanel(boolean show) {
        RelativeLayout rlScanPanel = (RelativeLayout) findViewById(R.id.rlScanPanel);
        if (rlScanPanel != null) {
            rlScanPanel.setVisibility(show ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
        }
    }

    /**
     * Starts a load only when nothing is held, so it has no effect while an object is held;
     * checkToShowAd calls it when it finds nothing to show.
     */
    private final void startGame() {
        if (this.mInterstitialAd == null) {
            loadInterstitialAd();
        }
    }

    /**
     * Without big data the ball is drawn at once. With it, the scan panel is shown, the roll
     * button is disabled and the draw is posted to scanHandler; e.g. nextInt(16) returning 5 waits
     * 13 s. onDestroy removes a draw that is still pending.
     */
    private final void startRoll() {
        if (this.isBigData) {
            showScanPanel(true);
            // startToRoll enables it again, so only one draw is pending at a time.
            Button rollButton = (Button) findViewById(R.id.rollButton);
            if (rollButton != null) {
                rollButton.setEnabled(false);
            }
            int scanTime = Random.Default.nextInt(16) + 8; // scan for 8 ~ 23 sec.
            scanHandler.postDelayed(() -> {
                showScanPanel(false);
                startToRoll();
            }, scanTime * 1000);
        } else {
            startToRoll();
        }
    }

    /**
     * Draws one ball for the current mode and shows it. tuneNewPowerSecond must run before the
     * draw so the last New Power ball already uses the 1..8 range. The get* method stores the
     * number at numbers[iItems]; it is then displayed and boxed by putToBox, and only after that
     * is iItems incremented.
     */
    private final void startToRoll() {
        Button rollButton = (Button) findViewById(R.id.rollButton);
        if (rollButton != null) {
            rollButton.setEnabled(false);
        }
        tuneNewPowerSecond();
        showAnim();

        int nRollResult = 0;
        // In New Power, balls 1 to 6 are distinct through getRandom, and the seventh, at iItems 6,
        // uses getRandomOnly. The star modes use getStar for digits 0..9 with repeats, and every
        // other mode uses getRandom.
        if (this.iMode == MODE_NEW_POWER) {
            if (this.iItems == this.iItemsMax - 1) {
                nRollResult = getRandomOnly();
            } else {
                nRollResult = getRandom();
            }
        } else if (this.iMode == MODE_3_STARS || this.iMode == MODE_4_STARS) {
            nRollResult = getStar();
        } else {
            nRollResult = getRandom();
        }
        TextView rollText = (TextView) findViewById(R.id.rollText);
        Intrinsics.checkNotNull(rollText);
        rollText.setText(String.valueOf(nRollResult));

        Animation zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.hd_chpanel_wave);
        rollText = (TextView) findViewById(R.id.rollText);
        Intrinsics.checkNotNull(rollText);
        rollText.startAnimation(zoomAnimation);

        putToBox(nRollResult);
        ImageView ivSmallBall = (ImageView) findViewById(R.id.ivSmallBall);
        Intrinsics.checkNotNull(ivSmallBall);
        ivSmallBall.setVisibility(LinearLayout.INVISIBLE);
        // Incremented last, so putToBox and the get* method above used the index of this ball.
        this.iItems++;

        Button rollButton2 = (Button) findViewById(R.id.rollButton);
        if (rollButton2 != null) {
            rollButton2.setEnabled(true);
        }
        // Once iItems reaches iItemsMax, updateCtrlBtn hides the roll button and shows save and
        // clear.
        updateCtrlBtn();
    }

    /**
     * Before the seventh New Power ball, at iItems 6 of 7, this narrows the range to 1..8 and
     * switches to red ball images. setLotteryMode restores 38 and green for the next draw.
     */
    private final void tuneNewPowerSecond() {
        if (this.iMode == MODE_NEW_POWER && this.iItems == this.iItemsMax - 1) {
            this.iLotteryMax = 8;
            TextView rollText = (TextView) findViewById(R.id.rollText);
            Intrinsics.checkNotNull(rollText);
            rollText.setBackgroundResource(R.mipmap.red_ball);
            ImageView ivSmallBall = (ImageView) findViewById(R.id.ivSmallBall);
            Intrinsics.checkNotNull(ivSmallBall);
            ivSmallBall.setImageResource(R.mipmap.red_ball);
        }
    }

    /**
     * Sets the controls by progress: while iItems < iItemsMax only roll is shown, and once the
     * draw is full, roll is removed and save and clear appear, e.g. after the 6th Big Lotto ball.
     * The label changes to the next-roll text once a ball is drawn; setLotteryMode sets the start
     * label back before calling this.
     */
    private final void updateCtrlBtn() {
        if (this.iItems >= this.iItemsMax) {
            Button rollButton = (Button) findViewById(R.id.rollButton);
            if (rollButton != null) {
                // not display, and not occupy physical space
                rollButton.setVisibility(Button.GONE);
            }
            Button saveButton = findViewById(R.id.saveButton);
            Intrinsics.checkNotNull(saveButton);
            saveButton.setVisibility(LinearLayout.VISIBLE);
            Button clearButton = findViewById(R.id.clearButton);
            Intrinsics.checkNotNull(clearButton);
            clearButton.setVisibility(LinearLayout.VISIBLE);
        } else {
            Button rollButton2 = (Button) findViewById(R.id.rollButton);
            if (rollButton2 != null) {
                rollButton2.setVisibility(Button.VISIBLE);
            }
            Button saveButton2 = findViewById(R.id.saveButton);
            Intrinsics.checkNotNull(saveButton2);
            saveButton2.setVisibility(LinearLayout.GONE);
            Button clearButton2 = findViewById(R.id.clearButton);
            Intrinsics.checkNotNull(clearButton2);
            clearButton2.setVisibility(LinearLayout.GONE);
        }
        if (this.iItems > 0) {
            Button rollButton3 = (Button) findViewById(R.id.rollButton);
            if (rollButton3 != null) {
                rollButton3.setText(getString(R.string.next_roll));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From a game mode, Back returns to the home panel; only from home does it leave the
        // activity.
        if (this.iMode != MODE_HOME) {
            this.iMode = MODE_HOME;
            setLotteryMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so a scan-delayed startToRoll
        // cannot run after the activity is destroyed.
        scanHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Empty nested type; its only member is a constructor that ignores its marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
