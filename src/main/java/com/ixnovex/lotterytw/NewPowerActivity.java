/*
 * Shows lottery ball numbers for one of the game modes numbered 1 to 4, chosen in onCreate from
 * LotteryDefaults.currentLotteryType and kept in sectionMode. onCreate sets the title, banner,
 * visible rows and click listeners for that mode and reads option flags from shared preferences.
 * It then starts a scan panel with a random timeout, starts a DataLoadRunnable on a new thread and
 * shows the totals. When setScanning(false) finds the mode's first count still zero,
 * loadDefaultData swaps in the LotteryDefaults arrays and fillBallViews writes the highest-count
 * numbers into the ball views. updateTotals turns the option flags into box borders, an item count
 * and a price, and every view is reached through findCachedView.
 */
package com.ixnovex.lotterytw;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.random.Random;

import lottery.app.common.BackClickListener;
import lottery.app.common.DataLoadRunnable;
import unnamed.LotteryDefaults;
import lottery.app.common.ScanTimeoutRunnable;
import lottery.app.common.SecBallBox07ClickListener;
import lottery.app.common.SecBallBox08ClickListener;
import lottery.app.common.SecBallBox14ClickListener;
import lottery.app.common.SecBallBoxB2ClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NewPowerActivity extends Activity {

    public static final int MODE_NONE = 0;
    public SharedPreferences prefs;

    public ArrayList<String> logLines = new ArrayList<String>();

    /**
     * Per-number counts: index i holds the count for ball number i+1, which is what fillBallViews
     * displays. loadDefaultData may swap these arrays for the shared LotteryDefaults arrays.
     */
    public int[] section2Counts = new int[38];
    /**
     * Counts for the two bonus balls, indices 0 to 7 for balls 1 to 8. Only the default (mode 2)
     * branch of fillBallViews reads it, through its own pick list.
     */
    public int[] bonusCounts = new int[8];
    /**
     * Length 49, so picks in mode 1 range over balls 1 to 49; the lengths of the next two arrays
     * set the ranges for modes 3 and 4 in the same way.
     */
    public int[] bigLottoCounts = new int[49];
    public int[] today539Counts = new int[39];
    public int[] doubleWinCounts = new int[24];

    /**
     * Zero-based indices picked so far, in pick order. fillBallViews uses the list's size right
     * after each add to choose the target view, so the order of entries decides where each number
     * is shown.
     */
    public ArrayList<Integer> pickedMain = new ArrayList<Integer>();
    public ArrayList<Integer> pickedBonus = new ArrayList<Integer>();

    /**
     * onCreate loads these flags from prefs, each defaulting to false; updateTotals maps them to
     * border drawables and to the item count and price.
     */
    public boolean section1A;
    public boolean section2A;
    public boolean bigLottoA;
    public boolean today539A;
    public boolean today539B;
    public boolean doubleWinA;

    /**
     * Read once from LotteryDefaults.currentLotteryType in onCreate. A later change to it does not
     * reach this activity.
     */
    public int sectionMode = 1;

    /** Holds the scan timeout, which onDestroy drops. */
    private final Handler scanHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findCachedView call, because findViewById returns null
        // before it and null results are not cached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_power);

        // Read before anything below, since every switch on sectionMode in this class depends on
        // it.
        sectionMode = LotteryDefaults.currentLotteryType;

        // Each flag reads false when prefs is null or the key is absent.
        prefs = this.getSharedPreferences("LOTTERY_TW", Context.MODE_PRIVATE);
        section1A = (prefs != null && prefs.getBoolean("PREF_SECTION_1_A", false));
        section2A = (prefs != null && prefs.getBoolean("PREF_SECTION_2_A", false));
        bigLottoA = (prefs != null && prefs.getBoolean("PREF_BIG_LOTTO_A", false));
        today539A = (prefs != null && prefs.getBoolean("PREF_TODAY_539_A", false));
        today539B = (prefs != null && prefs.getBoolean("PREF_TODAY_539_B", false));
        doubleWinA = (prefs != null && prefs.getBoolean("PREF_DOUBLE_WIN_A", false));

        TextView tvTitle = (TextView) findCachedView(R.id.tvTitle);
        if (tvTitle != null) {
            // Modes 1, 3 and 4 have their own titles; mode 2 and any other value fall to the
            // default title.
            switch (sectionMode) {
                case 3:
                    tvTitle.setText(getString(R.string.today_539_title));
                    break;
                case 4:
                    tvTitle.setText(getString(R.string.double_win_title));
                    break;
                case 1:
                    tvTitle.setText(getString(R.string.big_lotto_title));
                    break;
                default:
                    tvTitle.setText(getString(R.string.new_power_title));
                    break;
            }
        }

        ImageView ivBanner = (ImageView) findCachedView(R.id.ivBanner);
        if (ivBanner != null) {
            switch (sectionMode) {
                case 3:
                    ivBanner.setImageResource(R.mipmap.logo_today_539);
                    break;
                case 4:
                    ivBanner.setImageResource(R.mipmap.logo_double_win);
                    break;
                case 1:
                    ivBanner.setImageResource(R.mipmap.logo_big_lottery);
                    break;
                default:
                    ivBanner.setImageResource(R.mipmap.logo_new_power);
                    break;
            }
        }

        TextView tvSection2Bar = (TextView) findCachedView(R.id.tvSection2Bar);
        if (tvSection2Bar != null) {
            tvSection2Bar.setVisibility((sectionMode == 2 ? View.VISIBLE : View.GONE));
        }
        LinearLayout llSection2Box = (LinearLayout) findCachedView(R.id.llSection2Box);
        if (llSection2Box != null) {
            llSection2Box.setVisibility((sectionMode == 2 ? View.VISIBLE : View.GONE));
        }
        LinearLayout llLine3 = (LinearLayout) findCachedView(R.id.llLine3);
        if (llLine3 != null) {
            llLine3.setVisibility((sectionMode == 4 ? View.VISIBLE : View.GONE));
        }
        LinearLayout llLine4 = (LinearLayout) findCachedView(R.id.llLine4);
        if (llLine4 != null) {
            llLine4.setVisibility((sectionMode == 4 ? View.VISIBLE : View.GONE));
        }

        TextView tvSection1Bar = (TextView) findCachedView(R.id.tvSection1Bar);
        if (tvSection1Bar != null) {
            // Mode 2 reuses the title string here; every other mode shows the same description
            // text.
            tvSection1Bar.setText(getString(sectionMode == 2 ? R.string.new_power_title : R.string.big_lotto_desc));
        }

        ImageView ivBack = (ImageView) findCachedView(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(new BackClickListener(this));
        }

        // Box 07 gets its border and click listener only in mode 3, where the today539A flag picks
        // the drawable.
        if (sectionMode == 3) {
            RelativeLayout rlSecBallBox07 = (RelativeLayout) findCachedView(R.id.rlSecBallBox07);
            if (rlSecBallBox07 != null) {
                rlSecBallBox07.setBackground(ContextCompat.getDrawable(getApplicationContext(), (today539A ? R.drawable.border_section_ball : R.drawable.border_section_ball_g)));
                rlSecBallBox07.setOnClickListener(new SecBallBox07ClickListener(this));
            }
        }

        if (sectionMode == 4) {
            RelativeLayout rlSecBallBox08 = (RelativeLayout) findCachedView(R.id.rlSecBallBox08);
            if (rlSecBallBox08 != null) {
                // In mode 4 box 08 always gets the plain bordered drawable, whatever the flags
                // say.
                rlSecBallBox08.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_section_ball));
            }
            RelativeLayout rlSecBallBox14 = (RelativeLayout) findCachedView(R.id.rlSecBallBox14);
            if (rlSecBallBox14 != null) {
                rlSecBallBox14.setBackground(ContextCompat.getDrawable(getApplicationContext(), (doubleWinA ? R.drawable.border_section_ball : R.drawable.border_section_ball_g)));
                rlSecBallBox14.setOnClickListener(new SecBallBox14ClickListener(this));
            }
        }
        // This is the same view as in the mode 4 block, returned from the cache, and it gets its
        // click listener in every mode.
        RelativeLayout rlSecBallBox08s = (RelativeLayout) findCachedView(R.id.rlSecBallBox08);
        if (rlSecBallBox08s != null) {
            rlSecBallBox08s.setOnClickListener(new SecBallBox08ClickListener(this));
        }

        // Box B2 also gets its listener in every mode; updateTotals sets its border only in the
        // default branch.
        RelativeLayout rlSecBallBoxB2 = (RelativeLayout) findCachedView(R.id.rlSecBallBoxB2);
        if (rlSecBallBoxB2 != null) {
            rlSecBallBoxB2.setOnClickListener(new SecBallBoxB2ClickListener(this));
        }

        // The panel is shown before the timeout is posted, so the ScanTimeoutRunnable always finds
        // scanning already started.
        setScanning(true);
        // Scan lasts a random 4 to 15 seconds
        int scanTime = Random.Default.nextInt(12) + 4;
        // The delay is in milliseconds: a draw of 0 gives 4 seconds, or 4000 ms, and a draw of 11
        // gives 15000 ms.
        scanHandler.postDelayed(new ScanTimeoutRunnable(this), (scanTime * 1000));

        // The DataLoadRunnable runs on its own thread, which is neither joined nor kept, so
        // onCreate carries on at once without waiting for data.
        Thread thread = new Thread(new DataLoadRunnable(this));
        thread.start();

        // Sets borders and totals from the preference flags straight away, before any data or
        // timeout arrives.
        updateTotals();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on scanHandler, so the scan
        // timeout cannot run after the activity is gone.
        scanHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows or hides the scan panel and starts or clears the rotating icon animation. Stopping it
     * also loads default data when the current mode has none.
     */
    public final void setScanning(boolean scanning) {
        RelativeLayout rlMiningPanel = (RelativeLayout) findCachedView(R.id.rlMiningPanel);
        if (rlMiningPanel != null) {
            rlMiningPanel.setVisibility((scanning ? View.VISIBLE : View.GONE));
        }
        if (scanning) {
            ImageView ivBigDataIcon = (ImageView) findCachedView(R.id.ivBigDataIcon);
            if (ivBigDataIcon != null) {
                ivBigDataIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_rotate));
            }
        } else {
            ImageView ivBigDataIcon = (ImageView) findCachedView(R.id.ivBigDataIcon);
            if (ivBigDataIcon != null) {
                ivBigDataIcon.clearAnimation();
            }
            // The && terms bind tighter than ||, and ?: binds loosest, so pre is 0 when any one
            // line holds. Example: mode 3 with today539Counts[0] == 0 gives 0. Only ball 1's count
            // is tested, and a mode outside 1 to 4 matches no line, which gives -1.
            int pre =
                    sectionMode == 1 && bigLottoCounts[0] == 0 ||
                    sectionMode == 2 && section2Counts[0] == 0 ||
                    sectionMode == 3 && today539Counts[0] == 0 ||
                    sectionMode == 4 && doubleWinCounts[0] == 0
            ?0: -1;
            if(pre == 0) {
                loadDefaultData();
            }
        }
    }


    /**
     * Replaces the mode's arrays with the LotteryDefaults arrays by reference, so later writes to
     * either are seen by both. It then fills the ball views.
     */
    public final void loadDefaultData() {
        Log.e("AAA", "No data so initial basic data.");
        // Mode 2 and any other value take the default branch, which swaps both the main and the
        // bonus arrays.
        switch (sectionMode) {
            case 1:
                bigLottoCounts = LotteryDefaults.bigLottoWeights;
                break;
            case 3:
                today539Counts = LotteryDefaults.today539Weights;
                break;
            case 4:
                doubleWinCounts = LotteryDefaults.doubleWinWeights;
                break;
            default:
                section2Counts = LotteryDefaults.section1Weights;
                bonusCounts = LotteryDefaults.section2Weights;
                break;
        }
        // Must come after the swap so the picks are made from the default arrays.
        fillBallViews();
    }

    /**
     * Sets the border of each option box from its flag, then writes the item count and a price of
     * count times a unit cost.
     */
    public final void updateTotals() {
        // Overwritten in every branch, so this starting 7 is never shown as is.
        int totals = 7;
        switch (sectionMode) {
            case 1:
                RelativeLayout rlSecBallBox08 = (RelativeLayout) findCachedView(R.id.rlSecBallBox08);
                if (rlSecBallBox08 != null) {
                    rlSecBallBox08.setBackground(ContextCompat.getDrawable(getApplicationContext(), (bigLottoA ? R.drawable.border_section_ball : R.drawable.border_section_ball_g)));
                }
                // Example: bigLottoA true gives 28 items and 28 * 50 = "$1400"; false gives 7 and
                // "$350".
                totals = (bigLottoA ? 28 : 7);
                TextView tvTotalItem = (TextView) findCachedView(R.id.tvTotalItem);
                if (tvTotalItem != null) tvTotalItem.setText(String.valueOf(totals));
                TextView tvTotalMoney = (TextView) findCachedView(R.id.tvTotalMoney);
                if (tvTotalMoney != null) tvTotalMoney.setText("$" + (totals * 50));
                break;
            case 3:
                RelativeLayout rlSecBallBox07 = (RelativeLayout) findCachedView(R.id.rlSecBallBox07);
                if (rlSecBallBox07 != null) {
                    rlSecBallBox07.setBackground(ContextCompat.getDrawable(getApplicationContext(), (today539A ? R.drawable.border_section_ball : R.drawable.border_section_ball_g)));
                }
                RelativeLayout rlSecBallBox08s = (RelativeLayout) findCachedView(R.id.rlSecBallBox08);
                if (rlSecBallBox08s != null) {
                    rlSecBallBox08s.setBackground(ContextCompat.getDrawable(getApplicationContext(), (today539B ? R.drawable.border_section_ball : R.drawable.border_section_ball_g)));
                }
                // Both flags give 56 items ($2800), exactly one gives 21 ($1050), and neither
                // gives 6 ($300).
                totals = (today539A || today539B ? (today539A && today539B ? 56 : 21) : 6);
                TextView tvTotalItemB = (TextView) findCachedView(R.id.tvTotalItem);
                if (tvTotalItemB != null) tvTotalItemB.setText(String.valueOf(totals));
                TextView tvTotalMoneyB = (TextView) findCachedView(R.id.tvTotalMoney);
                if (tvTotalMoneyB != null) tvTotalMoneyB.setText("$" + (totals * 50));
                break;
            case 4:
                RelativeLayout rlSecBallBox14 = (RelativeLayout) findCachedView(R.id.rlSecBallBox14);
                if (rlSecBallBox14 != null) {
                    rlSecBallBox14.setBackground(ContextCompat.getDrawable(getApplicationContext(), (doubleWinA ? R.drawable.border_section_ball : R.drawable.border_section_ball_g)));
                }
                // doubleWinA true gives 91 items ($4550); false gives 13 ($650).
                totals = (doubleWinA ? 91 : 13);
                TextView tvTotalItemC = (TextView) findCachedView(R.id.tvTotalItem);
                if (tvTotalItemC != null) tvTotalItemC.setText(String.valueOf(totals));
                TextView tvTotalMoneyC = (TextView) findCachedView(R.id.tvTotalMoney);
                if (tvTotalMoneyC != null) tvTotalMoneyC.setText("$" + (totals * 50));
                break;
            default:
                RelativeLayout rlSecBallBoxB2 = (RelativeLayout) findCachedView(R.id.rlSecBallBoxB2);
                RelativeLayout rlSecBallBox08D = (RelativeLayout) findCachedView(R.id.rlSecBallBox08);
                if(rlSecBallBox08D != null) {
                    rlSecBallBox08D.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                            (section1A ? R.drawable.border_section_ball : R.drawable.border_section_ball_g)));
                }
                if(rlSecBallBoxB2 != null) {
                    rlSecBallBoxB2.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                            (section2A ? R.drawable.border_section_ball_b : R.drawable.border_section_ball_g)));
                }
                // Both flags give 56 items, section1A alone 28, section2A alone 14, and neither 7.
                // This branch prices at 100 per item, so 28 items show "$2800".
                totals = (section1A && section2A ? 7 * 8
                        : (section1A && !section2A ? 7 * 4 : (
                        !section1A && section2A ? 7 * 2 : 7))
                );
                TextView tvTotalItemD = (TextView) findCachedView(R.id.tvTotalItem);
                if (tvTotalItemD != null) tvTotalItemD.setText(String.valueOf(totals));
                TextView tvTotalMoneyD = (TextView) findCachedView(R.id.tvTotalMoney);
                if (tvTotalMoneyD != null) tvTotalMoneyD.setText("$" + (totals * 100));
                break;
        }
    }

    /**
     * Each pick scans the mode's count array and takes the highest count whose index is not picked
     * yet. Because the test is a strict >, ties go to the lowest index. Example: counts {3, 9, 9,
     * 1} give index 1 (ball 2) first and index 2 (ball 3) second. If no unpicked count is above
     * zero, findPos stays 0 and index 0 is added again.
     */
    public final void fillBallViews(){
        switch (sectionMode) {
            case 1:
                for (int number = 0; number < 10; number++) {
                    int max = 0, findPos = 0, pos = 0;
                    for (int freq : bigLottoCounts) {
                        if (!pickedMain.contains(pos) && freq > max) {
                            max = freq;
                            findPos = pos;
                        }
                        pos ++;
                    }

                    // Adds the zero-based index, while the number shown is that index plus one.
                    pickedMain.add(findPos);

                    findPos ++;

                    String padNum;
                    padNum = String.valueOf(findPos);
                    TextView tvSecBall;
                    // Ten picks are made but only eight are shown: picks 4 and 7 match no case, so
                    // continue skips the setText while they stay in pickedMain.
                    switch(pickedMain.size()) {
                        case 1: tvSecBall = (TextView) findCachedView(R.id.tvSecBall01); break;
                        case 2: tvSecBall = (TextView) findCachedView(R.id.tvSecBall02); break;
                        case 3: tvSecBall = (TextView) findCachedView(R.id.tvSecBall03); break;
                        case 5: tvSecBall = (TextView) findCachedView(R.id.tvSecBall04); break;
                        case 6: tvSecBall = (TextView) findCachedView(R.id.tvSecBall05); break;
                        case 8: tvSecBall = (TextView) findCachedView(R.id.tvSecBall06); break;
                        case 9: tvSecBall = (TextView) findCachedView(R.id.tvSecBall07); break;
                        case 10: tvSecBall = (TextView) findCachedView(R.id.tvSecBall08); break;
                        default: continue;
                    }
                    tvSecBall.setText(padNum);
                }
                break;
            case 3:
                for (int number = 0; number < 10; number++) {
                    int max = 0, findPos = 0, pos = 0;
                    for (int freq : today539Counts) {
                        if (!pickedMain.contains(pos) && freq > max) {
                            max = freq;
                            findPos = pos;
                        }
                        pos ++;
                    }
                    pickedMain.add(findPos);
                    findPos ++;
                    String padNum;
                    padNum = String.valueOf(findPos);
                    TextView tvSecBall;
                    // Picks 6, 7 and 8 go to views 08, 06 and 07 in that order, and picks 9 and 10
                    // are kept but not shown.
                    switch(pickedMain.size()) {
                        case 1: tvSecBall = (TextView) findCachedView(R.id.tvSecBall01); break;
                        case 2: tvSecBall = (TextView) findCachedView(R.id.tvSecBall02); break;
                        case 3: tvSecBall = (TextView) findCachedView(R.id.tvSecBall03); break;
                        case 4: tvSecBall = (TextView) findCachedView(R.id.tvSecBall04); break;
                        case 5: tvSecBall = (TextView) findCachedView(R.id.tvSecBall05); break;
                        case 6: tvSecBall = (TextView) findCachedView(R.id.tvSecBall08); break;
                        case 7: tvSecBall = (TextView) findCachedView(R.id.tvSecBall06); break;
                        case 8: tvSecBall = (TextView) findCachedView(R.id.tvSecBall07); break;
                        default: continue;
                    }
                    tvSecBall.setText(padNum);
                }
                break;
            case 4:
                // Sixteen picks are made for fourteen views: pick 8 goes to view 13, pick 13 to
                // view 14 and pick 14 to view 12, and picks 15 and 16 are not shown.
                for (int number = 0; number < 16; number++) {
                    int max = 0, findPos = 0, pos = 0;
                    for (int freq : doubleWinCounts) {
                        if (!pickedMain.contains(pos) && freq > max) {
                            max = freq;
                            findPos = pos;
                        }
                        pos ++;
                    }
                    pickedMain.add(findPos);
                    findPos ++;
                    String padNum;
                    padNum = String.valueOf(findPos);
                    TextView tvSecBall;
                    switch(pickedMain.size()) {
                        case 1: tvSecBall = (TextView) findCachedView(R.id.tvSecBall01); break;
                        case 2: tvSecBall = (TextView) findCachedView(R.id.tvSecBall02); break;
                        case 3: tvSecBall = (TextView) findCachedView(R.id.tvSecBall03); break;
                        case 4: tvSecBall = (TextView) findCachedView(R.id.tvSecBall04); break;
                        case 5: tvSecBall = (TextView) findCachedView(R.id.tvSecBall05); break;
                        case 6: tvSecBall = (TextView) findCachedView(R.id.tvSecBall06); break;
                        case 7: tvSecBall = (TextView) findCachedView(R.id.tvSecBall07); break;
                        case 8: tvSecBall = (TextView) findCachedView(R.id.tvSecBall13); break;
                        case 9: tvSecBall = (TextView) findCachedView(R.id.tvSecBall08); break;
                        case 10: tvSecBall = (TextView) findCachedView(R.id.tvSecBall09); break;
                        case 11: tvSecBall = (TextView) findCachedView(R.id.tvSecBall10); break;
                        case 12: tvSecBall = (TextView) findCachedView(R.id.tvSecBall11); break;
                        case 13: tvSecBall = (TextView) findCachedView(R.id.tvSecBall14); break;
                        case 14: tvSecBall = (TextView) findCachedView(R.id.tvSecBall12); break;
                        default: continue;
                    }
                    tvSecBall.setText(padNum);
                }
                break;
            default:
                // Eleven main picks followed by two bonus picks. The two loops keep separate pick
                // lists. The offsets are drawn once per fill, so each shifted view takes one pick.
                int n1 = Random.Default.nextInt(2);
                int n2 = Random.Default.nextInt(2);
                int n3 = Random.Default.nextInt(2);
                // Example with n1 = 1, n2 = 0, n3 = 1: pick 3 is skipped and pick 4 goes to view
                // 03, pick 7 goes to view 06 and pick 8 is skipped, pick 10 is skipped and pick 11
                // goes to view 08. Eight of the eleven picks are shown.
                for (int number = 0; number < 11; number++) {
                    int max = 0, findPos = 0, pos = 0;
                    for (int freq : section2Counts) {
                        if (!pickedMain.contains(pos) && freq > max) {
                            max = freq;
                            findPos = pos;
                        }
                        pos ++;
                    }

                    pickedMain.add(findPos);

                    findPos ++;

                    String padNum;
                    padNum = String.valueOf(findPos);
                    TextView tvSecBall;
                    Log.d("AAA", "aaa ["+pickedMain.size()+"] n1:"+n1);
                    // Slots 3, 6 and 8 are shifted by a random 0 or 1
                    int size = pickedMain.size();
                    // The shifted tests cannot collide with the fixed ones, since n1 + 3 is 3 or
                    // 4, n2 + 7 is 7 or 8 and n3 + 10 is 10 or 11.
                    if (size == 1) tvSecBall = (TextView) findCachedView(R.id.tvSecBall01);
                    else if (size == 2) tvSecBall = (TextView) findCachedView(R.id.tvSecBall02);
                    else if (size == n1 + 3) tvSecBall = (TextView) findCachedView(R.id.tvSecBall03);
                    else if (size == 5) tvSecBall = (TextView) findCachedView(R.id.tvSecBall04);
                    else if (size == 6) tvSecBall = (TextView) findCachedView(R.id.tvSecBall05);
                    else if (size == n2 + 7) tvSecBall = (TextView) findCachedView(R.id.tvSecBall06);
                    else if (size == 9) tvSecBall = (TextView) findCachedView(R.id.tvSecBall07);
                    else if (size == n3 + 10) tvSecBall = (TextView) findCachedView(R.id.tvSecBall08);
                    else continue;
                    tvSecBall.setText(padNum);
                }
                // Bonus picks are checked only against pickedBonus, so a bonus index can equal one
                // already in pickedMain.
                for (int number = 0; number < 2; number++) {
                    int max = 0, findPos = 0, pos = 0;
                    for (int freq : bonusCounts) {
                        if (!pickedBonus.contains(pos) && freq > max) {
                            max = freq;
                            findPos = pos;
                        }
                        pos ++;
                    }
                    pickedBonus.add(findPos);

                    findPos ++;

                    String padNum;
                    padNum = String.valueOf(findPos);
                    TextView tvSecBallB;
                    // Only two bonus picks are made, so the default case is never reached here.
                    switch(pickedBonus.size()) {
                        case 1: tvSecBallB = (TextView) findCachedView(R.id.tvSecBallB1); break;
                        case 2: tvSecBallB = (TextView) findCachedView(R.id.tvSecBallB2); break;
                        default: continue;
                    }
                    tvSecBallB.setText(padNum);
                }
                break;
        }
    }

    /**
     * Keyed by view id. Only views that were found are stored, so an id with no view is looked up
     * again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns the cached view for the id, or looks it up with findViewById on first use and caches
     * it when it is not null.
     */
    public View findCachedView(int viewId) {
        View v = viewCache.get(viewId);
        if (v == null) {
            v = findViewById(viewId);
            if (v != null) {
                viewCache.put(viewId, v);
            }
        }

        return v;
    }

}
