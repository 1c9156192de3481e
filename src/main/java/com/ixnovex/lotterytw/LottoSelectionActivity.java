/*
 * Builds a lottery number suggestion screen for four game types chosen by lotteryType: 1 and 3
 * pick one set of main numbers, the default branch (type 2 and any unlisted value) adds a second
 * section of two numbers, and 4 fills up to fourteen slots from a single weight table. onCreate
 * binds the views, reads on/off settings from the database, shows the scanning panel, and then
 * calls loadBaseData, which resets the weight tables and runs generateNumbers. generateNumbers
 * calls a per-game picker a fixed number of times. Each picker reads the algorithm_type preference
 * and returns a 0-based index, or -1, in which case the highest-weight unpicked index is taken
 * instead. All pickers share selectedNumbers and nothing here removes from it, so call order
 * decides what the ball views show and what onCreate saves to history.
 */
package com.ixnovex.lotterytw;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import unnamed.ViewFinder;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import unnamed.BaseAppActivity;
import unnamed.ActionBarHost;
import unnamed.PreferencesManager;
import unnamed.SelectionTask;
import unnamed.ErrorReporter;
import unnamed.SelectionClickListener;
import unnamed.LotteryDefaults;
import unnamed.SelectionInitListener;
import unnamed.LottoSelectionBinding;
import unnamed.LotteryDatabase;
import unnamed.TextViewUtils;

public final class LottoSelectionActivity extends BaseAppActivity {
    /**
     * Created in onCreate. It supplies the six on/off settings read at startup and stores the
     * history record of the first picks for types 1, 2 and 3.
     */
    public LotteryDatabase dbHelper;
    /**
     * Game selector. Types 1, 3 and 4 have their own branches throughout; every other value, 2
     * included, takes the default branches that use section1Weights and section2Weights. onCreate
     * overwrites the initial 1 from LotteryDefaults.currentLotteryType before the title, tables or
     * pickers read it.
     */
    public int lotteryType = 1;
    /**
     * These flags are read from database settings in onCreate. Here they only choose box
     * backgrounds and the item count and price in refreshPriceView; none of the pickers reads
     * them.
     */
    public boolean section1Enabled;
    public boolean section2Enabled;
    public boolean bigLottoEnabled;
    public boolean today539Enabled;
    public boolean today539BEnabled;
    public boolean doubleWinEnabled;
    /**
     * Gives access to the algorithm_type preference. Every picker reads it on each call, and 0 or
     * any value other than 1, 2 and 3 selects the rule-filtered default algorithm.
     */
    public PreferencesManager preferencesManager;

    public static final int initialMode = 0;

    /**
     * Weight tables indexed by 0-based ball index: 38 and 8 entries for the two sections of the
     * default type, 49 for type 1, 39 for type 3 and 24 for type 4. They start all zero, and
     * setScanning treats a zero at index 0 as not loaded. loadBaseData replaces the reference for
     * the current game.
     */
    public int[] section1Weights = new int[38];
    /**
     * Only the two second-section picks at the end of generateNumbers read this table. Those picks
     * are pure highest-weight choices, so its values alone decide both section-two balls.
     */
    public int[] section2Weights = new int[8];
    public int[] bigLottoWeights = new int[49];
    public int[] today539Weights = new int[39];
    /**
     * Type 4 table. addAndShowSpecialBall picks from it strictly in weight order with no
     * randomness, and onCreate adds no noise to it.
     */
    public int[] doubleWinWeights = new int[24];

    /**
     * Picked main numbers as 0-based indexes in pick order. Displays and the history record add 1
     * and sort. Pickers test contains() to avoid repeats. The same list serves every game type,
     * including the type 4 slots.
     */
    public final ArrayList<Integer> selectedNumbers = new ArrayList<>();
    /**
     * Second-section picks for the default type as 0-based indexes. generateNumbers adds two per
     * run; entry 0 is the higher-weight pick and is the one saved to history.
     */
    public final ArrayList<Integer> selectedSection2 = new ArrayList<>();

    /**
     * Bound for the weight noise in onCreate. nextInt(13) adds 0 to 12 to each type 1 and
     * section-one weight, and ballRange * 2 gives nextInt(26), adding 0 to 25 to section-two and
     * type 3 weights.
     */
    public final int ballRange = 13;

    /**
     * Assigned in onCreate only after every required view is found. generateNumbers, the display
     * methods, refreshPriceView and setScanning all dereference it, so they need onCreate to have
     * bound the views first.
     */
    public LottoSelectionBinding binding;

    /** Holds the scan timeout, which onDestroy drops. */
    private final Handler scanHandler = new Handler(Looper.getMainLooper());

    public LottoSelectionActivity() {
        new ArrayList<Integer>();
    }

    /**
     * Adds one 0-based main number for type 1, whose indexes run 0 to 48. Every algorithm branch
     * yields a pick only while lotteryType is 1 and fewer than six numbers are held; otherwise
     * nextNumber stays -1 and the call ends in addHottestNumber. So generateNumbers' ten calls
     * normally give six algorithm picks followed by four highest-weight picks.
     */
    public final void pickNextNumber() {
        // Read on every call, so a preference change applies from the next pick. 1 is
        // weight-proportional random, 2 favors low weights, 3 balances around the average weight,
        // and any other value runs the rule filters.
        int algoType = preferencesManager.preferences.getInt("algorithm_type", 0);

        // -1 means no pick. Any branch that cannot choose leaves it at -1, and the end of the
        // method then falls back to the hottest unpicked index.
        int nextNumber = -1;

        switch (algoType) {
            case 1:
                nextNumber = randomPickBigLotto();
                break;
            case 2:
                nextNumber = inverseWeightedPickBigLotto();
                break;
            case 3:
                // Same guard as the helper pickers: once six indexes are held, this branch is
                // skipped and the fallback supplies the remaining numbers.
                if (lotteryType == 1 && selectedNumbers.size() < 6) {
                    try {
                        // The inclusive range 0..48 covers all 49 type 1 indexes; the loop keeps
                        // only those not yet selected. With at most five held, at least 44 remain.
                        IntRange range = new IntRange(0, 48);
                        ArrayList<Integer> availableNumbers = new ArrayList<>();
                        IntIterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            // The IntRange iterator yields boxed values, hence the Number cast
                            // before the contains() test.
                            int num = ((Number) iterator.next()).intValue();
                            if (!selectedNumbers.contains(num)) {
                                availableNumbers.add(num);
                            }
                        }
                        if (!availableNumbers.isEmpty()) {
                            // These are the in-bounds indexes. With a 49-entry table that is every
                            // available number; the bound check matters only if loadBaseData
                            // cloned a shorter table.
                            ArrayList<Integer> weightedNumbers = new ArrayList<>();
                            for (int num : availableNumbers) {
                                if (num < bigLottoWeights.length) {
                                    weightedNumbers.add(num);
                                }
                            }
                            ArrayList<Double> weights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weightedNumbers, 10));
                            for (int num : weightedNumbers) {
                                weights.add(Double.valueOf(bigLottoWeights[num]));
                            }
                            // The average covers unpicked numbers only, so the above/below split
                            // moves as picks are made. Example: available weights 40, 60 and 80
                            // give 60.0.
                            double averageWeight = CollectionsKt.averageOfDouble(weights);

                            // A weight exactly equal to the average counts as above. This makes
                            // the above and below lists split the available numbers with no
                            // overlap.
                            ArrayList<Integer> aboveAverage = new ArrayList<>();
                            for (int num : availableNumbers) {
                                if (num < bigLottoWeights.length && bigLottoWeights[num] >= averageWeight) {
                                    aboveAverage.add(num);
                                }
                            }
                            ArrayList<Integer> belowAverage = new ArrayList<>();
                            for (int num : availableNumbers) {
                                if (num < bigLottoWeights.length && bigLottoWeights[num] < averageWeight) {
                                    belowAverage.add(num);
                                }
                            }

                            // Picked numbers are measured against the same average of the unpicked
                            // ones. selectedBelow is everything else, including any index past the
                            // table's end.
                            int selectedAbove = 0;
                            for (int num : selectedNumbers) {
                                if (num < bigLottoWeights.length && bigLottoWeights[num] >= averageWeight) {
                                    selectedAbove++;
                                }
                            }
                            int selectedBelow = selectedNumbers.size() - selectedAbove;

                            // Balance the pick towards the side that has fewer selected numbers
                            ArrayList<Integer> source = aboveAverage;
                            // Above-average numbers are drawn only when more picks sit below than
                            // above and some above-average numbers remain. More picks above than
                            // below switches to belowAverage if it is non-empty. A tie, such as 0
                            // and 0 on the first pick, uses every available number. Example: 3
                            // above and 1 below draws from belowAverage.
                            if (selectedAbove > selectedBelow && !belowAverage.isEmpty()) {
                                source = belowAverage;
                            } else if (selectedBelow <= selectedAbove || aboveAverage.isEmpty()) {
                                source = availableNumbers;
                            }

                            // Pool of repeated entries. A number's chance is its copy count
                            // divided by the pool size.
                            ArrayList<Integer> weightedPool = new ArrayList<>();
                            for (int num : source) {
                                if (num < bigLottoWeights.length) {
                                    // Numbers further from the average get more copies. The cast
                                    // to int happens before the division by 5, and the count is
                                    // then clamped to 1..10. Example: weight 80 against average
                                    // 60.5 gives 19 / 5 = 3 copies; weight 200 against 60 gives
                                    // 28, clamped to 10.
                                    int repeatCount = RangesKt.coerceIn((int) Math.abs(bigLottoWeights[num] - averageWeight) / 5, 1, 10);
                                    for (int i = 0; i < repeatCount; i++) {
                                        weightedPool.add(num);
                                    }
                                } else {
                                    weightedPool.add(num);
                                }
                            }

                            if (!weightedPool.isEmpty()) {
                                // random() draws uniformly over list entries, so 3 copies of one
                                // number against 1 of another makes the first three times as
                                // likely.
                                nextNumber = ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue();
                            } else {
                                nextNumber = ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception during the pick becomes -1, so the hottest-number fallback
                        // below runs instead of the call failing.
                        nextNumber = -1;
                    }
                }
                break;
            default:
                // Rule-filtered algorithm. It starts from every unpicked ball and narrows the
                // candidates by parity, low/high, decade, adjacency, sum, prime and last-digit
                // rules, each switched on only after enough picks. Unlike the type 2 and type 3
                // versions, the parity and low/high steps here assign their result without an
                // emptiness check.
                if (lotteryType == 1 && selectedNumbers.size() < 6) {
                    try {
                        // Inclusive 0..48: the same 49 indexes as the other type 1 pickers.
                        IntRange range = new IntRange(0, 48);
                        ArrayList<Integer> availableNumbers = new ArrayList<>();
                        IntIterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            int num = ((Number) iterator.next()).intValue();
                            if (!selectedNumbers.contains(num)) {
                                availableNumbers.add(num);
                            }
                        }
                        if (!availableNumbers.isEmpty()) {
                            // Filters below work on 1-based ball numbers
                            ArrayList<Integer> selected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedNumbers, 10));
                            for (int num : selectedNumbers) {
                                // Example: index 0 becomes ball 1 and index 48 becomes ball 49.
                                // Every later test and the final subtraction depend on this +1.
                                selected.add(num + 1);
                            }
                            // Candidates start as every unpicked ball. Each filter may swap in a
                            // narrower list, so later filters see the result of earlier ones.
                            List<Integer> candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableNumbers, 10));
                            for (int num : availableNumbers) {
                                candidates.add(num + 1);
                            }

                            // Parity applies from the first pick on. Three or more odd picked
                            // balls keep only even candidates; otherwise three or more even picked
                            // balls keep only odd ones. One or two picks change nothing. Example:
                            // picks 3, 7 and 15 leave only even candidates.
                            if (!selected.isEmpty()) {
                                int oddCount = 0;
                                for (int num : selected) {
                                    if (num % 2 == 1) {
                                        oddCount++;
                                    }
                                }
                                int evenCount = selected.size() - oddCount;
                                if (oddCount >= 3) {
                                    ArrayList<Integer> evenNumbers = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (num % 2 == 0) {
                                            evenNumbers.add(num);
                                        }
                                    }
                                    candidates = evenNumbers;
                                } else if (evenCount >= 3) {
                                    ArrayList<Integer> oddNumbers = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (num % 2 == 1) {
                                            oddNumbers.add(num);
                                        }
                                    }
                                    candidates = oddNumbers;
                                }
                            }

                            // Low means ball 25 or under. From two picks on, four or more low
                            // picks keep only balls 26 to 49, and four or more high picks keep
                            // only 1 to 25. Example: picks 4, 9, 18 and 22 keep only balls above
                            // 25.
                            if (selected.size() >= 2) {
                                int lowCount = 0;
                                for (int num : selected) {
                                    if (num <= 25) {
                                        lowCount++;
                                    }
                                }
                                int highCount = selected.size() - lowCount;
                                if (lowCount >= 4) {
                                    ArrayList<Integer> highNumbers = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (num > 25) {
                                            highNumbers.add(num);
                                        }
                                    }
                                    candidates = highNumbers;
                                } else if (highCount >= 4) {
                                    ArrayList<Integer> lowNumbers = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (num <= 25) {
                                            lowNumbers.add(num);
                                        }
                                    }
                                    candidates = lowNumbers;
                                }
                            }

                            if (selected.size() >= 2) {
                                // Counts picked balls per decade: 1-10, 11-20, 21-30, 31-40 and
                                // 41-49. The tests use half-open ranges, so each ball lands in
                                // exactly one decade.
                                int decade1Count = 0;
                                int decade2Count = 0;
                                int decade3Count = 0;
                                int decade4Count = 0;
                                int decade5Count = 0;
                                for (int num : selected) {
                                    if (num >= 1 && num < 11) {
                                        decade1Count++;
                                    }
                                    if (num >= 11 && num < 21) {
                                        decade2Count++;
                                    }
                                    if (num >= 21 && num < 31) {
                                        decade3Count++;
                                    }
                                    if (num >= 31 && num < 41) {
                                        decade4Count++;
                                    }
                                    if (num >= 41 && num < 50) {
                                        decade5Count++;
                                    }
                                }

                                // Only the first decade in this order with two or more picks is
                                // excluded. With picks 3, 8, 14 and 17, the 1-10 decade goes and
                                // 11-20 stays open on this call. Each exclusion is skipped if it
                                // would leave no candidates.
                                if (decade1Count >= 2) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!(num >= 1 && num < 11)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                } else if (decade2Count >= 2) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!(num >= 11 && num < 21)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                } else if (decade3Count >= 2) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!(num >= 21 && num < 31)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                } else if (decade4Count >= 2) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!(num >= 31 && num < 41)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                } else if (decade5Count >= 2) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!(num >= 41 && num < 50)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                }

                                // Spread rule from four picks on. If the picks touch fewer than
                                // three decades, only candidates in decades with no pick yet are
                                // kept. Example: picks 2, 5, 12 and 18 use two decades, so the
                                // next ball must come from 21-49.
                                if (selected.size() >= 4) {
                                    List<Boolean> decadeOccupied = CollectionsKt.listOf(new Boolean[]{decade1Count > 0, decade2Count > 0,
                                            decade3Count > 0, decade4Count > 0, decade5Count > 0});
                                    int decadeCount = 0;
                                    for (Boolean occupied : decadeOccupied) {
                                        if (occupied) {
                                            decadeCount++;
                                        }
                                    }

                                    if (decadeCount < 3) {
                                        // IntRange bounds are inclusive, matching the half-open
                                        // counting tests above. 41..49 is the last decade because
                                        // 49 is the highest ball.
                                        ArrayList<IntRange> missingRanges = new ArrayList<>();
                                        if (decade1Count == 0) {
                                            missingRanges.add(new IntRange(1, 10));
                                        }
                                        if (decade2Count == 0) {
                                            missingRanges.add(new IntRange(11, 20));
                                        }
                                        if (decade3Count == 0) {
                                            missingRanges.add(new IntRange(21, 30));
                                        }
                                        if (decade4Count == 0) {
                                            missingRanges.add(new IntRange(31, 40));
                                        }
                                        if (decade5Count == 0) {
                                            missingRanges.add(new IntRange(41, 49));
                                        }

                                        ArrayList<Integer> filtered = new ArrayList<>();
                                        for (int num : candidates) {
                                            boolean inMissingRange = false;
                                            for (IntRange missingRange : missingRanges) {
                                                // A candidate is kept as soon as it falls inside any
                                                // one missing decade.
                                                if (num <= missingRange.getLast() && missingRange.getFirst() <= num) {
                                                    inMissingRange = true;
                                                    break;
                                                }
                                            }
                                            if (inMissingRange) {
                                                filtered.add(num);
                                            }
                                        }
                                        if (!filtered.isEmpty()) {
                                            candidates = filtered;
                                        }
                                    }
                                }
                            }

                            if (selected.size() >= 2) {
                                // Sorting and then zipWithNext pairs each ball with the next
                                // larger one; a gap of 1 marks a consecutive pair. Example: 4, 5
                                // and 17 give the pairs (4,5) and (5,17), one of them consecutive.
                                List<?> pairs = CollectionsKt.zipWithNext(CollectionsKt.sorted(selected));
                                int consecutiveCount = 0;
                                for (Object item : pairs) {
                                    Pair pair = (Pair) item;
                                    if (((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue() == 1) {
                                        consecutiveCount++;
                                    }
                                }
                                // Once any consecutive pair exists and three balls are picked,
                                // candidates next to any picked ball are dropped. For picks 4, 5
                                // and 17 that removes 3, 6, 16 and 18.
                                if (consecutiveCount >= 1 && selected.size() >= 3) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        boolean nextToSelected = false;
                                        for (int picked : selected) {
                                            if (Math.abs(num - picked) == 1) {
                                                nextToSelected = true;
                                                break;
                                            }
                                        }
                                        if (!nextToSelected) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                }
                            }

                            // Sum rule from three picks, aimed at a six-ball total near 150.
                            // remainingPicks = 5 - count is the number of balls still needed after
                            // this candidate. Integer division truncates toward zero, so projected
                            // totals above 150 give negative averages and fail.
                            if (selected.size() >= 3) {
                                int selectedSum = CollectionsKt.sumOfInt(selected);
                                int selectedCount = selected.size();
                                ArrayList<Integer> filtered = new ArrayList<>();
                                for (int num : candidates) {
                                    int projectedSum = num + selectedSum;
                                    int remainingPicks = 5 - selectedCount;
                                    boolean isBalanced;
                                    if (remainingPicks > 0) {
                                        // This is the average the later balls would need to reach
                                        // 150; it must be 5 to 45. Example: three picks summing 60
                                        // plus candidate 30 give 90, and (150 - 90) / 2 = 30 is
                                        // accepted. Picks summing 120 plus candidate 49 give (150
                                        // - 169) / 2 = -9, which is rejected.
                                        int requiredAverage = (150 - projectedSum) / remainingPicks;
                                        isBalanced = requiredAverage >= 5 && requiredAverage < 46;
                                    } else {
                                        // Reached with five picks, when the candidate is the sixth
                                        // ball: the full total must be 120 to 180.
                                        isBalanced = projectedSum >= 120 && projectedSum < 181;
                                    }
                                    if (isBalanced) {
                                        filtered.add(num);
                                    }
                                }
                                if (!filtered.isEmpty()) {
                                    candidates = filtered;
                                }
                            }

                            // Primes up to 49. When fewer than two picks are prime after three
                            // picks, the prime candidates are put in front again, so each appears
                            // twice and is drawn about twice as often. No candidate is removed.
                            List<Integer> primes = CollectionsKt.listOf(new Integer[]{2, 3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37, 41,
                                    43, 47});
                            int primeCount = 0;
                            for (int num : selected) {
                                if (primes.contains(num)) {
                                    primeCount++;
                                }
                            }
                            if (primeCount < 2 && selected.size() >= 3) {
                                ArrayList<Integer> primeCandidates = new ArrayList<>();
                                for (int num : candidates) {
                                    if (primes.contains(num)) {
                                        primeCandidates.add(num);
                                    }
                                }
                                if (!primeCandidates.isEmpty()) {
                                    candidates = CollectionsKt.plus(primeCandidates, candidates);
                                }
                            }

                            // The last digit is ball % 10. If two picks share one, the set is
                            // smaller than the list, and candidates ending in any digit already
                            // used are dropped. Example: picks 3, 13 and 25 give digits {3, 5}, so
                            // 15, 33, 35 and 43 go.
                            if (selected.size() >= 3) {
                                ArrayList<Integer> lastDigits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                                for (int num : selected) {
                                    lastDigits.add(num % 10);
                                }
                                Set<Integer> usedDigits = CollectionsKt.toSet(lastDigits);
                                if (usedDigits.size() < selected.size()) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!usedDigits.contains(num % 10)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                }
                            }

                            // The pool is built only for two or more candidates. Each ball gets
                            // weight / 50 copies clamped to 1..5, looked up at ball minus 1.
                            // Example: weight 130 gives 2 copies, 20 gives 1 and 400 gives 5. A
                            // doubled prime collects its copies twice.
                            ArrayList<Integer> weightedPool = new ArrayList<>();
                            if (candidates.size() > 1) {
                                for (int num : candidates) {
                                    int index = num - 1;
                                    if (index >= 0 && index < bigLottoWeights.length) {
                                        int repeatCount = RangesKt.coerceIn(bigLottoWeights[index] / 50, 1, 5);
                                        for (int i = 0; i < repeatCount; i++) {
                                            weightedPool.add(num);
                                        }
                                    } else {
                                        weightedPool.add(num);
                                    }
                                }
                            }

                            // Ball numbers go back to 0-based indexes; the available list already is
                            if (!weightedPool.isEmpty()) {
                                nextNumber = ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue() - 1;
                            } else if (candidates.isEmpty()) {
                                // This path takes a 0-based index straight from availableNumbers,
                                // so no subtraction is applied.
                                nextNumber = ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                            } else {
                                // A single candidate leaves the pool empty, so this branch returns
                                // that one ball.
                                nextNumber = ((Number) CollectionsKt.random(candidates, Random.Default)).intValue() - 1;
                            }
                        }
                    } catch (Exception e) {
                        nextNumber = -1;
                    }
                }
                break;
        }

        // Rejects -1 and repeats, then takes the highest-weight unpicked index instead.
        if (nextNumber != -1 && !selectedNumbers.contains(nextNumber)) {
            selectedNumbers.add(nextNumber);
        } else {
            addHottestNumber();
        }
    }


    /**
     * Highest-weight fallback for type 1. It scans bigLottoWeights for the unpicked index with the
     * largest weight; the strict test gives ties to the lowest index. maxWeight starts at 0, so
     * only a positive weight can win. If none does, index 0 is the default and is added only when
     * not already held, so the call may add nothing.
     */
    public final void addHottestNumber() {
        int maxWeight = 0;
        int hottestIndex = 0;
        int currentIndex = 0;

        for (int weight : bigLottoWeights) {
            if (!selectedNumbers.contains(currentIndex) && weight > maxWeight) {
                maxWeight = weight;
                hottestIndex = currentIndex;
            }
            currentIndex++;
        }

        if (!selectedNumbers.contains(hottestIndex)) {
            selectedNumbers.add(hottestIndex);
        }
    }


    /**
     * Type 4 step. It adds the highest-weight unpicked index from doubleWinWeights and writes it,
     * 1-based, into the slot chosen by the list's new size. Unlike addHottestNumber it adds with
     * no repeat check, so when no unpicked weight is positive, index 0 can be added again. Slots
     * fill in descending weight order, not numeric order.
     */
    public final void addAndShowSpecialBall() {
        int maxWeight = 0;
        int hottestIndex = 0;
        int currentIndex = 0;

        // Strict > with a start of 0: ties go to the lower index, and zero or negative weights are
        // never chosen.
        for (int weight : doubleWinWeights) {
            if (!selectedNumbers.contains(currentIndex) && weight > maxWeight) {
                maxWeight = weight;
                hottestIndex = currentIndex;
            }
            currentIndex++;
        }

        selectedNumbers.add(hottestIndex);

        // Example: index 6 is shown as 7.
        int displayNumber = hottestIndex + 1;
        final String numberText = String.valueOf(displayNumber);

        // Sizes 1 to 14 map to slots. The 8th number goes to tvSecBall13 and the 13th to
        // tvSecBall14, between slots 07 and 08 and between 11 and 12. Sizes above 14 update no
        // view, so the 15th and 16th calls from generateNumbers add numbers that are not shown.
        switch (selectedNumbers.size()) {
            case 1:
                binding.tvSecBall01.setText(numberText);
                break;
            case 2:
                binding.tvSecBall02.setText(numberText);
                break;
            case 3:
                binding.tvSecBall03.setText(numberText);
                break;
            case 4:
                binding.tvSecBall04.setText(numberText);
                break;
            case 5:
                binding.tvSecBall05.setText(numberText);
                break;
            case 6:
                binding.tvSecBall06.setText(numberText);
                break;
            case 7:
                binding.tvSecBall07.setText(numberText);
                break;
            case 8:
                binding.tvSecBall13.setText(numberText);
                break;
            case 9:
                binding.tvSecBall08.setText(numberText);
                break;
            case 10:
                binding.tvSecBall09.setText(numberText);
                break;
            case 11:
                binding.tvSecBall10.setText(numberText);
                break;
            case 12:
                binding.tvSecBall11.setText(numberText);
                break;
            case 13:
                binding.tvSecBall14.setText(numberText);
                break;
            case 14:
                binding.tvSecBall12.setText(numberText);
                break;
        }
    }

    /**
     * Adds one 0-based main number for type 3, whose indexes run 0 to 38. Algorithms 1 to 3 stop
     * at five picks and the rule-filtered default stops at eight. Of generateNumbers' ten calls,
     * the first five or eight come from the algorithm and the rest from the highest-weight
     * fallback at the end.
     */
    public final void pickNextNumberAlt() {
        int algoType = preferencesManager.preferences.getInt("algorithm_type", 0);

        int nextNumber = -1;

        switch (algoType) {
            case 1:
                nextNumber = randomPickToday539();
                break;
            case 2:
                // Same low-weight-favoring pool as inverseWeightedPickBigLotto, here on the
                // 39-entry table and capped at five picks.
                if (lotteryType == 3 && selectedNumbers.size() < 5) {
                    try {
                        // Inclusive 0..38 gives the 39 type 3 indexes.
                        IntRange range = new IntRange(0, 38);
                        ArrayList<Integer> availableNumbers = new ArrayList<>();
                        IntIterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            int num = ((Number) iterator.next()).intValue();
                            if (!selectedNumbers.contains(num)) {
                                availableNumbers.add(num);
                            }
                        }
                        if (!availableNumbers.isEmpty()) {
                            // maxOrNull returns null only for an empty array, in which case 100 is
                            // used as the top weight. The maximum is taken over the whole table,
                            // picked indexes included.
                            Integer maxWeight = ArraysKt.maxOrNull(today539Weights);
                            int topWeight = maxWeight != null ? maxWeight : 100;

                            // Colder numbers get more entries in the pool
                            ArrayList<Integer> weightedPool = new ArrayList<>();
                            for (int num : availableNumbers) {
                                if (num < today539Weights.length) {
                                    // This inverts the weight: the hottest number scores 1, and
                                    // one 40 below the top scores 41. The score then becomes score
                                    // / 10 copies with a floor of 1, so 41 gives 4 copies and
                                    // anything within 18 of the top gets 1.
                                    int weight = topWeight - today539Weights[num] + 1;
                                    if (weight < 1) {
                                        weight = 1;
                                    }
                                    int repeatCount = weight / 10;
                                    if (repeatCount < 1) {
                                        repeatCount = 1;
                                    }
                                    for (int i = 0; i < repeatCount; i++) {
                                        weightedPool.add(num);
                                    }
                                } else {
                                    weightedPool.add(num);
                                }
                            }

                            if (!weightedPool.isEmpty()) {
                                nextNumber = ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue();
                            } else {
                                nextNumber = ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                            }
                        }
                    } catch (Exception e) {
                        nextNumber = -1;
                    }
                }
                break;
            case 3:
                // Same above/below balancing as case 3 of pickNextNumber, on the 39-entry table
                // and capped at five picks.
                if (lotteryType == 3 && selectedNumbers.size() < 5) {
                    try {
                        IntRange range = new IntRange(0, 38);
                        ArrayList<Integer> availableNumbers = new ArrayList<>();
                        IntIterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            int num = ((Number) iterator.next()).intValue();
                            if (!selectedNumbers.contains(num)) {
                                availableNumbers.add(num);
                            }
                        }
                        if (!availableNumbers.isEmpty()) {
                            ArrayList<Integer> weightedNumbers = new ArrayList<>();
                            for (int num : availableNumbers) {
                                if (num < today539Weights.length) {
                                    weightedNumbers.add(num);
                                }
                            }
                            ArrayList<Double> weights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weightedNumbers, 10));
                            for (int num : weightedNumbers) {
                                weights.add(Double.valueOf(today539Weights[num]));
                            }
                            // The average of unpicked type 3 weights only. Example: weights 30,
                            // 50, 70 and 90 average 60.0, so 30 and 50 are below and 70 and 90
                            // above.
                            double averageWeight = CollectionsKt.averageOfDouble(weights);

                            ArrayList<Integer> aboveAverage = new ArrayList<>();
                            for (int num : availableNumbers) {
                                if (num < today539Weights.length && today539Weights[num] >= averageWeight) {
                                    aboveAverage.add(num);
                                }
                            }
                            ArrayList<Integer> belowAverage = new ArrayList<>();
                            for (int num : availableNumbers) {
                                if (num < today539Weights.length && today539Weights[num] < averageWeight) {
                                    belowAverage.add(num);
                                }
                            }

                            int selectedAbove = 0;
                            for (int num : selectedNumbers) {
                                if (num < today539Weights.length && today539Weights[num] >= averageWeight) {
                                    selectedAbove++;
                                }
                            }
                            int selectedBelow = selectedNumbers.size() - selectedAbove;

                            // Balance the pick towards the side that has fewer selected numbers
                            ArrayList<Integer> source = aboveAverage;
                            // Example: picks with 1 above and 3 below draw from aboveAverage. 2
                            // above and 2 below use every available number.
                            if (selectedAbove > selectedBelow && !belowAverage.isEmpty()) {
                                source = belowAverage;
                            } else if (selectedBelow <= selectedAbove || aboveAverage.isEmpty()) {
                                source = availableNumbers;
                            }

                            ArrayList<Integer> weightedPool = new ArrayList<>();
                            for (int num : source) {
                                if (num < today539Weights.length) {
                                    // Example: weight 34 against average 60.0 is 26 away, giving
                                    // 26 / 5 = 5 copies. Weight 62 is 2 away, giving 0, raised to
                                    // 1.
                                    int repeatCount = RangesKt.coerceIn((int) Math.abs(today539Weights[num] - averageWeight) / 5, 1, 10);
                                    for (int i = 0; i < repeatCount; i++) {
                                        weightedPool.add(num);
                                    }
                                } else {
                                    weightedPool.add(num);
                                }
                            }

                            if (!weightedPool.isEmpty()) {
                                nextNumber = ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue();
                            } else {
                                nextNumber = ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                            }
                        }
                    } catch (Exception e) {
                        nextNumber = -1;
                    }
                }
                break;
            default:
                // Rule-filtered algorithm for 39 balls, allowed up to eight picks. Its thresholds
                // differ from type 1: parity at three, a low/high split at 20 with four, three
                // zones of 13, and a sum aimed at 100. Every filter here keeps the old candidates
                // when its result would be empty.
                if (lotteryType == 3 && selectedNumbers.size() < 8) {
                    try {
                        IntRange range = new IntRange(0, 38);
                        ArrayList<Integer> availableNumbers = new ArrayList<>();
                        IntIterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            int num = ((Number) iterator.next()).intValue();
                            if (!selectedNumbers.contains(num)) {
                                availableNumbers.add(num);
                            }
                        }
                        if (!availableNumbers.isEmpty()) {
                            // Filters below work on 1-based ball numbers
                            ArrayList<Integer> selected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedNumbers, 10));
                            for (int num : selectedNumbers) {
                                // Example: index 38 becomes ball 39, the highest type 3 ball.
                                selected.add(num + 1);
                            }
                            List<Integer> candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableNumbers, 10));
                            for (int num : availableNumbers) {
                                candidates.add(num + 1);
                            }

                            // Example: picks 2, 8 and 14 are three even balls, so only odd
                            // candidates remain if any are left.
                            if (!selected.isEmpty()) {
                                int oddCount = 0;
                                for (int num : selected) {
                                    if (num % 2 == 1) {
                                        oddCount++;
                                    }
                                }
                                int evenCount = selected.size() - oddCount;
                                if (oddCount >= 3) {
                                    ArrayList<Integer> evenNumbers = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (num % 2 == 0) {
                                            evenNumbers.add(num);
                                        }
                                    }
                                    if (!evenNumbers.isEmpty()) {
                                        candidates = evenNumbers;
                                    }
                                } else if (evenCount >= 3) {
                                    ArrayList<Integer> oddNumbers = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (num % 2 == 1) {
                                            oddNumbers.add(num);
                                        }
                                    }
                                    if (!oddNumbers.isEmpty()) {
                                        candidates = oddNumbers;
                                    }
                                }
                            }

                            // Low is ball 20 or under. Four or more low picks keep only 21-39, and
                            // four or more high picks keep only 1-20.
                            if (selected.size() >= 2) {
                                int lowCount = 0;
                                for (int num : selected) {
                                    if (num <= 20) {
                                        lowCount++;
                                    }
                                }
                                int highCount = selected.size() - lowCount;
                                if (lowCount >= 4) {
                                    ArrayList<Integer> highNumbers = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (num > 20) {
                                            highNumbers.add(num);
                                        }
                                    }
                                    if (!highNumbers.isEmpty()) {
                                        candidates = highNumbers;
                                    }
                                } else if (highCount >= 4) {
                                    ArrayList<Integer> lowNumbers = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (num <= 20) {
                                            lowNumbers.add(num);
                                        }
                                    }
                                    if (!lowNumbers.isEmpty()) {
                                        candidates = lowNumbers;
                                    }
                                }
                            }

                            if (selected.size() >= 2) {
                                // Zones are 1-13, 14-26 and 27-39. The first zone in that order
                                // holding three picks is excluded, and only that one.
                                int zone1Count = 0;
                                int zone2Count = 0;
                                int zone3Count = 0;
                                for (int num : selected) {
                                    if (num >= 1 && num < 14) {
                                        zone1Count++;
                                    }
                                    if (num >= 14 && num < 27) {
                                        zone2Count++;
                                    }
                                    if (num >= 27 && num < 40) {
                                        zone3Count++;
                                    }
                                }

                                if (zone1Count >= 3) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!(num >= 1 && num < 14)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                } else if (zone2Count >= 3) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!(num >= 14 && num < 27)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                } else if (zone3Count >= 3) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!(num >= 27 && num < 40)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                }

                                // From three picks, picks confined to a single zone restrict
                                // candidates to the empty zones. Example: 2, 7 and 11 all sit in
                                // 1-13, so the next ball comes from 14-39.
                                if (selected.size() >= 3) {
                                    List<Boolean> zoneOccupied = CollectionsKt.listOf(new Boolean[]{zone1Count > 0, zone2Count > 0,
                                            zone3Count > 0});
                                    int zoneCount = 0;
                                    for (Boolean occupied : zoneOccupied) {
                                        if (occupied) {
                                            zoneCount++;
                                        }
                                    }

                                    if (zoneCount < 2) {
                                        ArrayList<IntRange> missingRanges = new ArrayList<>();
                                        if (zone1Count == 0) {
                                            missingRanges.add(new IntRange(1, 13));
                                        }
                                        if (zone2Count == 0) {
                                            missingRanges.add(new IntRange(14, 26));
                                        }
                                        if (zone3Count == 0) {
                                            missingRanges.add(new IntRange(27, 39));
                                        }

                                        ArrayList<Integer> filtered = new ArrayList<>();
                                        for (int num : candidates) {
                                            boolean inMissingRange = false;
                                            for (IntRange missingRange : missingRanges) {
                                                if (num <= missingRange.getLast() && missingRange.getFirst() <= num) {
                                                    inMissingRange = true;
                                                    break;
                                                }
                                            }
                                            if (inMissingRange) {
                                                filtered.add(num);
                                            }
                                        }
                                        if (!filtered.isEmpty()) {
                                            candidates = filtered;
                                        }
                                    }
                                }
                            }

                            if (selected.size() >= 2) {
                                List<?> pairs = CollectionsKt.zipWithNext(CollectionsKt.sorted(selected));
                                int consecutiveCount = 0;
                                for (Object item : pairs) {
                                    Pair pair = (Pair) item;
                                    if (((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue() == 1) {
                                        consecutiveCount++;
                                    }
                                }
                                if (consecutiveCount >= 1 && selected.size() >= 3) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        boolean nextToSelected = false;
                                        for (int picked : selected) {
                                            if (Math.abs(num - picked) == 1) {
                                                nextToSelected = true;
                                                break;
                                            }
                                        }
                                        if (!nextToSelected) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                }
                            }

                            if (selected.size() >= 3) {
                                int selectedSum = CollectionsKt.sumOfInt(selected);
                                // selectedCount is capped at 5, and the filter runs only while it
                                // is below 5, so it applies with three or four picks.
                                // remainingPicks = 4 - count is the number of balls still needed
                                // after the candidate in a five-ball set: three picks leave 1, and
                                // four leave 0, which goes to the range check.
                                int selectedCount = Math.min(selected.size(), 5);
                                if (5 - selectedCount > 0) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        int projectedSum = num + selectedSum;
                                        int remainingPicks = 4 - selectedCount;
                                        boolean isBalanced;
                                        if (remainingPicks > 0) {
                                            // Example: picks summing 45 plus candidate 20 give 65,
                                            // and (100 - 65) / 1 = 35 is within 3 to 36, so it is
                                            // accepted. Picks summing 70 plus candidate 35 give -5
                                            // and are rejected.
                                            int requiredAverage = (100 - projectedSum) / remainingPicks;
                                            isBalanced = requiredAverage >= 3 && requiredAverage < 37;
                                        } else {
                                            // With four picks the candidate is the fifth ball, and
                                            // the total must be 75 to 125.
                                            isBalanced = projectedSum >= 75 && projectedSum < 126;
                                        }
                                        if (isBalanced) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                }
                            }

                            // Primes up to 37, the largest prime among balls 1-39. The same
                            // front-doubling rule as type 1 applies when fewer than two picks are
                            // prime.
                            List<Integer> primes = CollectionsKt.listOf(new Integer[]{2, 3, 5, 7, 11, 13, 17, 19, 23, 29, 31,
                                    37});
                            int primeCount = 0;
                            for (int num : selected) {
                                if (primes.contains(num)) {
                                    primeCount++;
                                }
                            }
                            if (primeCount < 2 && selected.size() >= 3) {
                                ArrayList<Integer> primeCandidates = new ArrayList<>();
                                for (int num : candidates) {
                                    if (primes.contains(num)) {
                                        primeCandidates.add(num);
                                    }
                                }
                                if (!primeCandidates.isEmpty()) {
                                    candidates = CollectionsKt.plus(primeCandidates, candidates);
                                }
                            }

                            // Example: picks 7, 17 and 30 share last digit 7, so candidates ending
                            // in 0 or 7, such as 10, 20, 27 and 37, are dropped.
                            if (selected.size() >= 3) {
                                ArrayList<Integer> lastDigits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                                for (int num : selected) {
                                    lastDigits.add(num % 10);
                                }
                                Set<Integer> usedDigits = CollectionsKt.toSet(lastDigits);
                                if (usedDigits.size() < selected.size()) {
                                    ArrayList<Integer> filtered = new ArrayList<>();
                                    for (int num : candidates) {
                                        if (!usedDigits.contains(num % 10)) {
                                            filtered.add(num);
                                        }
                                    }
                                    if (!filtered.isEmpty()) {
                                        candidates = filtered;
                                    }
                                }
                            }

                            // Same pool rule as type 1, using today539Weights at ball minus 1:
                            // weight 260 gives 5 copies and weight 99 gives 1.
                            ArrayList<Integer> weightedPool = new ArrayList<>();
                            if (candidates.size() > 1) {
                                for (int num : candidates) {
                                    int index = num - 1;
                                    if (index >= 0 && index < today539Weights.length) {
                                        int repeatCount = RangesKt.coerceIn(today539Weights[index] / 50, 1, 5);
                                        for (int i = 0; i < repeatCount; i++) {
                                            weightedPool.add(num);
                                        }
                                    } else {
                                        weightedPool.add(num);
                                    }
                                }
                            }

                            // Ball numbers go back to 0-based indexes; the available list already is
                            if (!weightedPool.isEmpty()) {
                                nextNumber = ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue() - 1;
                            } else if (candidates.isEmpty()) {
                                nextNumber = ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                            } else {
                                // Single-candidate case: the pool was not built, so that one ball
                                // is returned as an index.
                                nextNumber = ((Number) CollectionsKt.random(candidates, Random.Default)).intValue() - 1;
                            }
                        }
                    } catch (Exception e) {
                        nextNumber = -1;
                    }
                }
                break;
        }

        if (nextNumber != -1 && !selectedNumbers.contains(nextNumber)) {
            selectedNumbers.add(nextNumber);
        } else {
            // Same highest-weight fallback as addHottestNumber, but over today539Weights. With no
            // positive unpicked weight, index 0 is added only if it is not already held.
            int highestWeight = 0;
            int highestWeightIndex = 0;
            int currentIndex = 0;

            for (int weight : today539Weights) {
                if (!selectedNumbers.contains(currentIndex) && weight > highestWeight) {
                    highestWeight = weight;
                    highestWeightIndex = currentIndex;
                }
                currentIndex++;
            }

            if (!selectedNumbers.contains(highestWeightIndex)) {
                selectedNumbers.add(highestWeightIndex);
            }
        }
    }

    /**
     * Runs the current game's picker a fixed number of times, then updates the ball views. Type 1
     * and type 3 make ten picker calls, type 4 makes sixteen calls to addAndShowSpecialBall, and
     * every other type makes ten inline section-one picks plus two section-two picks. Nothing is
     * cleared first, so a second run adds to the numbers already held and the displays keep
     * showing the earliest picks.
     */
    public final void generateNumbers() {
        switch (lotteryType) {
            case 1:
                for (int i = 0; i < 10; i++) {
                    pickNextNumber();
                }
                // Shows at most the first eight picks, sorted; the ninth and tenth are held but
                // not displayed.
                displayMainBalls();
                break;

            case 3:
                for (int i = 0; i < 10; i++) {
                    pickNextNumberAlt();
                }
                // Type 3 uses the same eight slots through displayMainBallsAlt.
                displayMainBallsAlt();
                break;

            case 4:
                // Sixteen calls, while addAndShowSpecialBall has display slots only up to the
                // fourteenth number.
                for (int i = 0; i < 16; i++) {
                    addAndShowSpecialBall();
                }
                break;

            default:
                // Inline type 2 picker with ten attempts, each reading algorithm_type again.
                // Algorithms 1 to 3 stop at six picks and the default stops at eight; the
                // remaining attempts take the hottest section-one fallback below.
                for (int attempt = 0; attempt < 10; attempt++) {
                    int algoType = preferencesManager.preferences.getInt("algorithm_type", 0);
                    int nextNumber = -1;

                    switch (algoType) {
                        case 1:
                            nextNumber = randomPickNewPower();
                            break;
                        case 2:
                            nextNumber = weightedPickNewPower();
                            break;
                        case 3:
                            // Same above/below balancing as case 3 of pickNextNumber, on the
                            // 38-entry section-one table with indexes 0 to 37.
                            if (lotteryType == 2 && selectedNumbers.size() < 6) {
                                try {
                                    IntRange range = new IntRange(0, 37);
                                    ArrayList<Integer> availableNumbers = new ArrayList<>();
                                    IntIterator iterator = range.iterator();
                                    while (iterator.hasNext()) {
                                        int num = ((Number) iterator.next()).intValue();
                                        if (!selectedNumbers.contains(num)) {
                                            availableNumbers.add(num);
                                        }
                                    }
                                    if (!availableNumbers.isEmpty()) {
                                        ArrayList<Integer> weightedNumbers = new ArrayList<>();
                                        for (int num : availableNumbers) {
                                            if (num < section1Weights.length) {
                                                weightedNumbers.add(num);
                                            }
                                        }
                                        ArrayList<Double> weights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weightedNumbers, 10));
                                        for (int num : weightedNumbers) {
                                            weights.add(Double.valueOf(section1Weights[num]));
                                        }
                                        // Example: unpicked weights 20, 40 and 90 average 50.0, so
                                        // 20 and 40 are below and 90 is above.
                                        double averageWeight = CollectionsKt.averageOfDouble(weights);

                                        ArrayList<Integer> aboveAverage = new ArrayList<>();
                                        for (int num : availableNumbers) {
                                            if (num < section1Weights.length && section1Weights[num] >= averageWeight) {
                                                aboveAverage.add(num);
                                            }
                                        }
                                        ArrayList<Integer> belowAverage = new ArrayList<>();
                                        for (int num : availableNumbers) {
                                            if (num < section1Weights.length && section1Weights[num] < averageWeight) {
                                                belowAverage.add(num);
                                            }
                                        }

                                        int selectedAbove = 0;
                                        for (int num : selectedNumbers) {
                                            if (num < section1Weights.length && section1Weights[num] >= averageWeight) {
                                                selectedAbove++;
                                            }
                                        }
                                        int selectedBelow = selectedNumbers.size() - selectedAbove;

                                        // Balance the pick towards the side that has fewer selected numbers
                                        ArrayList<Integer> source = aboveAverage;
                                        // Example: the first pick sees 0 and 0, a tie, so it draws
                                        // from all 38 indexes. If that pick was above average, the
                                        // next draws from belowAverage.
                                        if (selectedAbove > selectedBelow && !belowAverage.isEmpty()) {
                                            source = belowAverage;
                                        } else if (selectedBelow <= selectedAbove || aboveAverage.isEmpty()) {
                                            source = availableNumbers;
                                        }

                                        ArrayList<Integer> weightedPool = new ArrayList<>();
                                        for (int num : source) {
                                            if (num < section1Weights.length) {
                                                // Example: weight 90 against 50.0 is 40 away, giving
                                                // 8 copies. Weight 48 is 2 away, giving 0, raised to
                                                // 1.
                                                int repeatCount = RangesKt.coerceIn((int) Math.abs(section1Weights[num] - averageWeight) / 5, 1, 10);
                                                for (int i = 0; i < repeatCount; i++) {
                                                    weightedPool.add(num);
                                                }
                                            } else {
                                                weightedPool.add(num);
                                            }
                                        }

                                        if (!weightedPool.isEmpty()) {
                                            nextNumber = ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue();
                                        } else {
                                            nextNumber = ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                                        }
                                    }
                                } catch (Exception e) {
                                    nextNumber = -1;
                                }
                            }
                            break;
                        default:
                            // Rule-filtered picker for 38 balls, allowed up to eight picks. Parity
                            // acts at four, the low/high split is at 19 with five, there are four
                            // zones, and the sum is aimed at 117. Each filter keeps the old list
                            // when its result would be empty.
                            if (lotteryType == 2 && selectedNumbers.size() < 8) {
                                try {
                                    IntRange range = new IntRange(0, 37);
                                    ArrayList<Integer> availableNumbers = new ArrayList<>();
                                    IntIterator iterator = range.iterator();
                                    while (iterator.hasNext()) {
                                        int num = ((Number) iterator.next()).intValue();
                                        if (!selectedNumbers.contains(num)) {
                                            availableNumbers.add(num);
                                        }
                                    }
                                    if (!availableNumbers.isEmpty()) {
                                        // Filters below work on 1-based ball numbers
                                        ArrayList<Integer> selected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedNumbers, 10));
                                        for (int num : selectedNumbers) {
                                            selected.add(num + 1);
                                        }
                                        List<Integer> candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableNumbers, 10));
                                        for (int num : availableNumbers) {
                                            candidates.add(num + 1);
                                        }

                                        // Parity needs four same-parity picks here. Example: picks
                                        // 1, 5, 9 and 21 leave only even candidates.
                                        if (!selected.isEmpty()) {
                                            int oddCount = 0;
                                            for (int num : selected) {
                                                if (num % 2 == 1) {
                                                    oddCount++;
                                                }
                                            }
                                            int evenCount = selected.size() - oddCount;
                                            if (oddCount >= 4) {
                                                ArrayList<Integer> evenNumbers = new ArrayList<>();
                                                for (int num : candidates) {
                                                    if (num % 2 == 0) {
                                                        evenNumbers.add(num);
                                                    }
                                                }
                                                if (!evenNumbers.isEmpty()) {
                                                    candidates = evenNumbers;
                                                }
                                            } else if (evenCount >= 4) {
                                                ArrayList<Integer> oddNumbers = new ArrayList<>();
                                                for (int num : candidates) {
                                                    if (num % 2 == 1) {
                                                        oddNumbers.add(num);
                                                    }
                                                }
                                                if (!oddNumbers.isEmpty()) {
                                                    candidates = oddNumbers;
                                                }
                                            }
                                        }

                                        // Low is 19 or under. Five low picks keep only 20-38, and
                                        // five high picks keep only 1-19. This needs at least five
                                        // picks, so it first acts on the sixth ball.
                                        if (selected.size() >= 2) {
                                            int lowCount = 0;
                                            for (int num : selected) {
                                                if (num <= 19) {
                                                    lowCount++;
                                                }
                                            }
                                            int highCount = selected.size() - lowCount;
                                            if (lowCount >= 5) {
                                                ArrayList<Integer> highNumbers = new ArrayList<>();
                                                for (int num : candidates) {
                                                    if (num > 19) {
                                                        highNumbers.add(num);
                                                    }
                                                }
                                                if (!highNumbers.isEmpty()) {
                                                    candidates = highNumbers;
                                                }
                                            } else if (highCount >= 5) {
                                                ArrayList<Integer> lowNumbers = new ArrayList<>();
                                                for (int num : candidates) {
                                                    if (num <= 19) {
                                                        lowNumbers.add(num);
                                                    }
                                                }
                                                if (!lowNumbers.isEmpty()) {
                                                    candidates = lowNumbers;
                                                }
                                            }
                                        }

                                        if (selected.size() >= 2) {
                                            // Zones are 1-10, 11-19, 20-29 and 30-38. Three picks
                                            // in one zone exclude it, first match in that order
                                            // only.
                                            int zone1Count = 0;
                                            int zone2Count = 0;
                                            int zone3Count = 0;
                                            int zone4Count = 0;
                                            for (int num : selected) {
                                                if (num >= 1 && num < 11) {
                                                    zone1Count++;
                                                }
                                                if (num >= 11 && num < 20) {
                                                    zone2Count++;
                                                }
                                                if (num >= 20 && num < 30) {
                                                    zone3Count++;
                                                }
                                                if (num >= 30 && num < 39) {
                                                    zone4Count++;
                                                }
                                            }

                                            if (zone1Count >= 3) {
                                                ArrayList<Integer> filtered = new ArrayList<>();
                                                for (int num : candidates) {
                                                    if (!(num >= 1 && num < 11)) {
                                                        filtered.add(num);
                                                    }
                                                }
                                                if (!filtered.isEmpty()) {
                                                    candidates = filtered;
                                                }
                                            } else if (zone2Count >= 3) {
                                                ArrayList<Integer> filtered = new ArrayList<>();
                                                for (int num : candidates) {
                                                    if (!(num >= 11 && num < 20)) {
                                                        filtered.add(num);
                                                    }
                                                }
                                                if (!filtered.isEmpty()) {
                                                    candidates = filtered;
                                                }
                                            } else if (zone3Count >= 3) {
                                                ArrayList<Integer> filtered = new ArrayList<>();
                                                for (int num : candidates) {
                                                    if (!(num >= 20 && num < 30)) {
                                                        filtered.add(num);
                                                    }
                                                }
                                                if (!filtered.isEmpty()) {
                                                    candidates = filtered;
                                                }
                                            } else if (zone4Count >= 3) {
                                                ArrayList<Integer> filtered = new ArrayList<>();
                                                for (int num : candidates) {
                                                    if (!(num >= 30 && num < 39)) {
                                                        filtered.add(num);
                                                    }
                                                }
                                                if (!filtered.isEmpty()) {
                                                    candidates = filtered;
                                                }
                                            }

                                            // From four picks, picks spread over fewer than three
                                            // zones restrict candidates to the empty zones.
                                            // Example: 3, 8, 12 and 15 use zones 1 and 2, so the
                                            // next ball comes from 20-38.
                                            if (selected.size() >= 4) {
                                                List<Boolean> zoneOccupied = CollectionsKt.listOf(new Boolean[]{zone1Count > 0, zone2Count > 0,
                                                        zone3Count > 0, zone4Count > 0});
                                                int zoneCount = 0;
                                                for (Boolean occupied : zoneOccupied) {
                                                    if (occupied) {
                                                        zoneCount++;
                                                    }
                                                }

                                                if (zoneCount < 3) {
                                                    ArrayList<IntRange> missingRanges = new ArrayList<>();
                                                    if (zone1Count == 0) {
                                                        missingRanges.add(new IntRange(1, 10));
                                                    }
                                                    if (zone2Count == 0) {
                                                        missingRanges.add(new IntRange(11, 19));
                                                    }
                                                    if (zone3Count == 0) {
                                                        missingRanges.add(new IntRange(20, 29));
                                                    }
                                                    if (zone4Count == 0) {
                                                        // The inclusive bounds here match the half-open
                                                        // counting tests above; 30..38 ends at the highest
                                                        // section-one ball.
                                                        missingRanges.add(new IntRange(30, 38));
                                                    }

                                                    ArrayList<Integer> filtered = new ArrayList<>();
                                                    for (int num : candidates) {
                                                        boolean inMissingRange = false;
                                                        for (IntRange missingRange : missingRanges) {
                                                            if (num <= missingRange.getLast() && missingRange.getFirst() <= num) {
                                                                inMissingRange = true;
                                                                break;
                                                            }
                                                        }
                                                        if (inMissingRange) {
                                                            filtered.add(num);
                                                        }
                                                    }
                                                    if (!filtered.isEmpty()) {
                                                        candidates = filtered;
                                                    }
                                                }
                                            }
                                        }

                                        if (selected.size() >= 2) {
                                            List<?> pairs = CollectionsKt.zipWithNext(CollectionsKt.sorted(selected));
                                            int consecutiveCount = 0;
                                            for (Object item : pairs) {
                                                Pair pair = (Pair) item;
                                                if (((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue() == 1) {
                                                    consecutiveCount++;
                                                }
                                            }
                                            // Example: picks 10, 11 and 25 contain a consecutive
                                            // pair, so 9, 12, 24 and 26 are dropped if others
                                            // remain.
                                            if (consecutiveCount >= 1 && selected.size() >= 3) {
                                                ArrayList<Integer> filtered = new ArrayList<>();
                                                for (int num : candidates) {
                                                    boolean nextToSelected = false;
                                                    for (int picked : selected) {
                                                        if (Math.abs(num - picked) == 1) {
                                                            nextToSelected = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!nextToSelected) {
                                                        filtered.add(num);
                                                    }
                                                }
                                                if (!filtered.isEmpty()) {
                                                    candidates = filtered;
                                                }
                                            }
                                        }

                                        if (selected.size() >= 3) {
                                            int selectedSum = CollectionsKt.sumOfInt(selected);
                                            // The count is capped at 6 and must be below 6, so the
                                            // rule runs with three to five picks. remainingPicks =
                                            // 5 - count is the number of balls still needed after
                                            // the candidate in a six-ball set.
                                            int selectedCount = Math.min(selected.size(), 6);
                                            if (6 - selectedCount > 0) {
                                                ArrayList<Integer> filtered = new ArrayList<>();
                                                for (int num : candidates) {
                                                    int projectedSum = num + selectedSum;
                                                    int remainingPicks = 5 - selectedCount;
                                                    boolean isBalanced;
                                                    if (remainingPicks > 0) {
                                                        // Example: three picks summing 40 plus candidate 25
                                                        // give 65, and (117 - 65) / 2 = 26 is within 3 to
                                                        // 35, so it is accepted. Candidate 38 with picks
                                                        // summing 90 gives (117 - 128) / 2 = -5, which is
                                                        // rejected.
                                                        int requiredAverage = (117 - projectedSum) / remainingPicks;
                                                        isBalanced = requiredAverage >= 3 && requiredAverage < 36;
                                                    } else {
                                                        // At five picks the candidate is the sixth ball, and
                                                        // the total must be 90 to 150.
                                                        isBalanced = projectedSum >= 90 && projectedSum < 151;
                                                    }
                                                    if (isBalanced) {
                                                        filtered.add(num);
                                                    }
                                                }
                                                if (!filtered.isEmpty()) {
                                                    candidates = filtered;
                                                }
                                            }
                                        }

                                        // Primes up to 37 among balls 1-38. Fewer than two prime
                                        // picks after three picks puts the prime candidates in
                                        // front a second time.
                                        List<Integer> primes = CollectionsKt.listOf(new Integer[]{2, 3, 5, 7, 11, 13, 17, 19, 23, 29, 31,
                                                37});
                                        int primeCount = 0;
                                        for (int num : selected) {
                                            if (primes.contains(num)) {
                                                primeCount++;
                                            }
                                        }
                                        if (primeCount < 2 && selected.size() >= 3) {
                                            ArrayList<Integer> primeCandidates = new ArrayList<>();
                                            for (int num : candidates) {
                                                if (primes.contains(num)) {
                                                    primeCandidates.add(num);
                                                }
                                            }
                                            if (!primeCandidates.isEmpty()) {
                                                candidates = CollectionsKt.plus(primeCandidates, candidates);
                                            }
                                        }

                                        // Example: picks 2, 12 and 30 share digit 2, so candidates
                                        // ending in 0 or 2 are dropped.
                                        if (selected.size() >= 3) {
                                            ArrayList<Integer> lastDigits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                                            for (int num : selected) {
                                                lastDigits.add(num % 10);
                                            }
                                            Set<Integer> usedDigits = CollectionsKt.toSet(lastDigits);
                                            if (usedDigits.size() < selected.size()) {
                                                ArrayList<Integer> filtered = new ArrayList<>();
                                                for (int num : candidates) {
                                                    if (!usedDigits.contains(num % 10)) {
                                                        filtered.add(num);
                                                    }
                                                }
                                                if (!filtered.isEmpty()) {
                                                    candidates = filtered;
                                                }
                                            }
                                        }

                                        // Pool copies are section1Weights at ball minus 1, divided
                                        // by 50 and clamped to 1..5. It is built only for two or
                                        // more candidates.
                                        ArrayList<Integer> weightedPool = new ArrayList<>();
                                        if (candidates.size() > 1) {
                                            for (int num : candidates) {
                                                int index = num - 1;
                                                if (index >= 0 && index < section1Weights.length) {
                                                    int repeatCount = RangesKt.coerceIn(section1Weights[index] / 50, 1, 5);
                                                    for (int i = 0; i < repeatCount; i++) {
                                                        weightedPool.add(num);
                                                    }
                                                } else {
                                                    weightedPool.add(num);
                                                }
                                            }
                                        }

                                        // Ball numbers go back to 0-based indexes; the available list already is
                                        if (!weightedPool.isEmpty()) {
                                            nextNumber = ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue() - 1;
                                        } else if (candidates.isEmpty()) {
                                            nextNumber = ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                                        } else {
                                            nextNumber = ((Number) CollectionsKt.random(candidates, Random.Default)).intValue() - 1;
                                        }
                                    }
                                } catch (Exception e) {
                                    nextNumber = -1;
                                }
                            }
                            break;
                    }

                    // Same hottest-unpicked fallback as addHottestNumber, applied to
                    // section1Weights.
                    if (nextNumber != -1 && !selectedNumbers.contains(nextNumber)) {
                        selectedNumbers.add(nextNumber);
                    } else {
                        int maxWeight = 0;
                        int hottestIndex = 0;
                        int currentIndex = 0;

                        for (int weight : section1Weights) {
                            if (!selectedNumbers.contains(currentIndex) && weight > maxWeight) {
                                maxWeight = weight;
                                hottestIndex = currentIndex;
                            }
                            currentIndex++;
                        }

                        if (!selectedNumbers.contains(hottestIndex)) {
                            selectedNumbers.add(hottestIndex);
                        }
                    }
                }
                // Two section-two picks by weight alone. Each adds the highest-weight index of
                // section2Weights not yet in selectedSection2, with index 0 as the default when no
                // positive weight is left. The add has no repeat check. Example: weights 5, 40, 9
                // and 40 give index 1 first, then index 3.
                for (int i = 0; i < 2; i++) {
                    int maxWeight = 0;
                    int hottestIndex = 0;
                    int currentIndex = 0;

                    for (int weight : section2Weights) {
                        if (!selectedSection2.contains(currentIndex) && weight > maxWeight) {
                            maxWeight = weight;
                            hottestIndex = currentIndex;
                        }
                        currentIndex++;
                    }
                    selectedSection2.add(hottestIndex);
                }
                // Shows the first eight main numbers and the first two section-two numbers, each
                // set sorted.
                displayAllBalls();
                break;
        }
    }


    /**
     * Sets the highlighted or grey border on the game's optional boxes from the enabled flags,
     * then writes the item count and the price. The price is items times 50 for types 1, 3 and 4,
     * and items times 100 for the default type. Example: type 3 with one of its two flags set
     * shows 21 items and $1050.
     */
    public final void refreshPriceView() {
        int _price;
        switch (lotteryType) {
            case 1:
                binding.rlSecBallBox08.setBackground(getApplicationContext().getDrawable(bigLottoEnabled ? R.drawable.border_section_ball : R.drawable.border_section_ball_g));
                // Example: enabled gives 28 items and $1400; disabled gives 7 items and $350.
                _price = bigLottoEnabled ? 28 : 7;
                binding.tvTotalItem.setText(String.valueOf(_price));
                binding.tvTotalMoney.setText("$" + (_price * 50));
                break;
            case 3:
                binding.rlSecBallBox07.setBackground(getApplicationContext().getDrawable(today539Enabled ? R.drawable.border_section_ball : R.drawable.border_section_ball_g));
                binding.rlSecBallBox08.setBackground(getApplicationContext().getDrawable(today539BEnabled ? R.drawable.border_section_ball : R.drawable.border_section_ball_g));

                // Neither flag gives 6 items and $300, either flag alone gives 21, and both give
                // 56 and $2800.
                if (!today539Enabled && !today539BEnabled) {
                    _price = 6;
                } else if (!today539Enabled || !today539BEnabled) {
                    _price = 21;
                } else {
                    _price = 56;
                }

                binding.tvTotalItem.setText(String.valueOf(_price));
                binding.tvTotalMoney.setText("$" + (_price * 50));
                break;
            case 4:
                binding.rlSecBallBox14.setBackground(getApplicationContext().getDrawable(doubleWinEnabled ? R.drawable.border_section_ball : R.drawable.border_section_ball_g));

                // 91 items cost $4550, and 13 items cost $650.
                _price = doubleWinEnabled ? 91 : 13;

                binding.tvTotalItem.setText(String.valueOf(_price));
                binding.tvTotalMoney.setText("$" + (_price * 50));
                break;
            default:
                binding.rlSecBallBox08.setBackground(getApplicationContext().getDrawable(section1Enabled ? R.drawable.border_section_ball : R.drawable.border_section_ball_g));
                binding.rlSecBallBoxB2.setBackground(getApplicationContext().getDrawable(section2Enabled ? R.drawable.border_section_ball_b : R.drawable.border_section_ball_g));

                // Both sections give 56 items at $100 each, $5600. Section one alone gives 28,
                // section two alone 14 ($1400), and neither gives 7 ($700).
                if (section1Enabled && section2Enabled) {
                    _price = 56;
                } else if (section1Enabled) {
                    _price = 28;
                } else if (section2Enabled) {
                    _price = 14;
                } else {
                    _price = 7;
                }

                binding.tvTotalItem.setText(String.valueOf(_price));
                binding.tvTotalMoney.setText("$" + (_price * 100));
        }
    }


    /**
     * Shows or hides the scanning panel and starts or stops the rotating icon. Animation errors
     * are only logged, so the panel visibility still changes. On hiding, if the current game's
     * table still has 0 at index 0, loadBaseData resets it and runs generateNumbers again on top
     * of the numbers already held.
     */
    public final void setScanning(boolean enabled) {
        binding.rlMiningPanel.setVisibility(enabled ? View.VISIBLE : View.GONE);

        if (enabled) {
            try {
                // clearAnimation before setting the new one restarts the rotation from the
                // beginning if the panel is shown twice.
                Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.scan_rotate);
                binding.ivBigDataIcon.clearAnimation();
                binding.ivBigDataIcon.setAnimation(rotateAnimation);
                binding.ivBigDataIcon.startAnimation(rotateAnimation);
            } catch (Exception e) {
                Log.e("NewPowerActivity", "Animation error: " + e.getMessage());
            }
        } else {
            try {
                binding.ivBigDataIcon.clearAnimation();
            } catch (Exception e) {
                Log.e("NewPowerActivity", "Clear animation error: " + e.getMessage());
            }

            // && binds tighter than ||, so each line pairs one game type with its own table. Only
            // index 0 is tested, so any table whose first weight is 0 counts as not loaded.
            // Default-branch values other than 2 match no line here.
            if (lotteryType == 1 && bigLottoWeights[0] == 0 ||
                    lotteryType == 2 && section1Weights[0] == 0 ||
                    lotteryType == 3 && today539Weights[0] == 0 ||
                    lotteryType == 4 && doubleWinWeights[0] == 0
            ) {
                loadBaseData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on scanHandler, not only the
        // SelectionTask posted in onCreate.
        scanHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Startup order: bind views and set content, read settings, show the scan panel and post a
     * SelectionTask 2 to 6 seconds later, then loadBaseData picks the numbers. After that come
     * weight noise, prices, the history save and ads initialization. binding must be set before
     * loadBaseData because generateNumbers writes to the ball views.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; the root is cast to RelativeLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.lotto_selection_activity, null, false);
        int id;
        LottoSelectionBinding newBinding = null;
        // Labeled block: the first missing view breaks out with newBinding still null and id
        // holding that view's id, which the error message below names. Several views are only
        // checked for presence and are not passed to the binding.
        bindViews: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, id);
            if (ivBack == null) break bindViews;
            id = R.id.ivBanner;
            ImageView ivBanner = (ImageView) ViewFinder.findChildViewById(view, id);
            if (ivBanner == null) break bindViews;
            id = R.id.ivBigDataIcon;
            ImageView ivBigDataIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (ivBigDataIcon == null) break bindViews;
            id = R.id.ivBigDataTitle;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.llLine3;
            LinearLayout llLine3 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llLine3 == null) break bindViews;
            id = R.id.llLine4;
            LinearLayout llLine4 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llLine4 == null) break bindViews;
            id = R.id.llSection2Box;
            LinearLayout llSection2Box = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llSection2Box == null) break bindViews;
            id = R.id.new_power_title_bar;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlMiningPanel;
            RelativeLayout rlMiningPanel = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (rlMiningPanel == null) break bindViews;
            id = R.id.rlSecBallBox01;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox02;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox03;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox04;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox05;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox06;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox07;
            RelativeLayout rlSecBallBox07 = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (rlSecBallBox07 == null) break bindViews;
            id = R.id.rlSecBallBox08;
            RelativeLayout rlSecBallBox08 = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (rlSecBallBox08 == null) break bindViews;
            id = R.id.rlSecBallBox09;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox10;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox11;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox12;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox13;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox14;
            RelativeLayout rlSecBallBox14 = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (rlSecBallBox14 == null) break bindViews;
            id = R.id.rlSecBallBox15;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBox16;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBoxB1;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rlSecBallBoxB2;
            RelativeLayout rlSecBallBoxB2 = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (rlSecBallBoxB2 == null) break bindViews;
            id = R.id.tvDataTitle;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.tvSecBall01;
            TextView tvSecBall01 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall01 == null) break bindViews;
            id = R.id.tvSecBall02;
            TextView tvSecBall02 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall02 == null) break bindViews;
            id = R.id.tvSecBall03;
            TextView tvSecBall03 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall03 == null) break bindViews;
            id = R.id.tvSecBall04;
            TextView tvSecBall04 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall04 == null) break bindViews;
            id = R.id.tvSecBall05;
            TextView tvSecBall05 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall05 == null) break bindViews;
            id = R.id.tvSecBall06;
            TextView tvSecBall06 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall06 == null) break bindViews;
            id = R.id.tvSecBall07;
            TextView tvSecBall07 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall07 == null) break bindViews;
            id = R.id.tvSecBall08;
            TextView tvSecBall08 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall08 == null) break bindViews;
            id = R.id.tvSecBall09;
            TextView tvSecBall09 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall09 == null) break bindViews;
            id = R.id.tvSecBall10;
            TextView tvSecBall10 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall10 == null) break bindViews;
            id = R.id.tvSecBall11;
            TextView tvSecBall11 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall11 == null) break bindViews;
            id = R.id.tvSecBall12;
            TextView tvSecBall12 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall12 == null) break bindViews;
            id = R.id.tvSecBall13;
            TextView tvSecBall13 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall13 == null) break bindViews;
            id = R.id.tvSecBall14;
            TextView tvSecBall14 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBall14 == null) break bindViews;
            id = R.id.tvSecBall15;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.tvSecBall16;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break bindViews;
            id = R.id.tvSecBallB1;
            TextView tvSecBallB1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBallB1 == null) break bindViews;
            id = R.id.tvSecBallB2;
            TextView tvSecBallB2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSecBallB2 == null) break bindViews;
            id = R.id.tvSection1Bar;
            TextView tvSection1Bar = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSection1Bar == null) break bindViews;
            id = R.id.tvSection2Bar;
            TextView tvSection2Bar = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSection2Bar == null) break bindViews;
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTitle == null) break bindViews;
            id = R.id.tvTotalItem;
            TextView tvTotalItem = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTotalItem == null) break bindViews;
            id = R.id.tvTotalMoney;
            TextView tvTotalMoney = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTotalMoney == null) break bindViews;

            newBinding = new LottoSelectionBinding((RelativeLayout) view,
                    ivBack, ivBanner, ivBigDataIcon, llLine3, llLine4,
                    llSection2Box, rlMiningPanel, rlSecBallBox07, rlSecBallBox08,
                    rlSecBallBox14, rlSecBallBoxB2, tvSecBall01, tvSecBall02, tvSecBall03,
                    tvSecBall04, tvSecBall05, tvSecBall06, tvSecBall07, tvSecBall08,
                    tvSecBall09, tvSecBall10, tvSecBall11, tvSecBall12, tvSecBall13,
                    tvSecBall14, tvSecBallB1, tvSecBallB2, tvSection1Bar, tvSection2Bar,
                    tvTitle, tvTotalItem, tvTotalMoney);
        }
        // Any missing view ends onCreate here after its resource name is reported, so none of the
        // steps below run and binding stays null.
        if (newBinding == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return;
        }

        binding = newBinding;
        setContentView(view);

        ActionBarHost actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the bar is hidden only when one exists.
        if (actionBar != null) {
            actionBar.hide();
        }

        // Everything below branches on lotteryType, including the title, banner, visibility,
        // tables, picks and saved record.
        lotteryType = LotteryDefaults.currentLotteryType;

        // Opens the database under the file name and version given here on every onCreate.
        dbHelper = new LotteryDatabase(this, "lottery_tw.db", null, 1);

        preferencesManager = new PreferencesManager(this);

        // Read once per screen. refreshPriceView and the box backgrounds use these values from
        // here on.
        section1Enabled = dbHelper.getBooleanSetting("section_1");
        section2Enabled = dbHelper.getBooleanSetting("section_2");
        bigLottoEnabled = dbHelper.getBooleanSetting("big_lotto");
        today539Enabled = dbHelper.getBooleanSetting("today_539");
        today539BEnabled = dbHelper.getBooleanSetting("today_539_b");
        doubleWinEnabled = dbHelper.getBooleanSetting("double_win");

        // Types 1 and 3 get their own title and banner; every other type, 4 included, gets the new
        // power ones.
        binding.tvTitle.setText(getString(lotteryType == 1 ? R.string.big_lotto_title : (lotteryType == 3 ? R.string.today_539_title : R.string.new_power_title)));

        binding.ivBanner.setImageResource(lotteryType == 1 ? R.mipmap.logo_big_lottery : (lotteryType == 3 ? R.mipmap.logo_today_539 : R.mipmap.logo_new_power));

        // The second-section bar and box show only for type 2, and the third and fourth ball rows
        // only for type 4.
        binding.tvSection2Bar.setVisibility(lotteryType == 2 ? View.VISIBLE : View.GONE);
        binding.llSection2Box.setVisibility(lotteryType == 2 ? View.VISIBLE : View.GONE);

        binding.llLine3.setVisibility(lotteryType == 4 ? View.VISIBLE : View.GONE);
        binding.llLine4.setVisibility(lotteryType == 4 ? View.VISIBLE : View.GONE);

        // The section-one bar reads big_lotto_desc for every type except 2.
        binding.tvSection1Bar.setText(getString(lotteryType != 2 ? R.string.big_lotto_desc : R.string.new_power_title));

        // Each listener receives this activity and a distinct code: 0 for back, 1 for box 07, 2
        // for box 14, 3 for box 08 and 4 for box B2.
        binding.ivBack.setOnClickListener(new SelectionClickListener(this, 0));

        // Box 07 gets its background and listener only for type 3.
        if (lotteryType == 3) {
            binding.rlSecBallBox07.setBackground(getApplicationContext().getDrawable(today539Enabled ? R.drawable.border_section_ball : R.drawable.border_section_ball_g));
            binding.rlSecBallBox07.setOnClickListener(new SelectionClickListener(this, 1));
        }

        int sectionBallBgRes = R.drawable.border_section_ball_g;

        // For type 4, box 08 always takes the active border, while box 14 follows
        // doubleWinEnabled.
        if (lotteryType == 4) {
            binding.rlSecBallBox08.setBackground(getApplicationContext().getDrawable(R.drawable.border_section_ball));

            binding.rlSecBallBox14.setBackground(getApplicationContext().getDrawable(doubleWinEnabled ? R.drawable.border_section_ball : sectionBallBgRes));
            binding.rlSecBallBox14.setOnClickListener(new SelectionClickListener(this, 2));
        }

        // Box 08 and box B2 get listeners for every type, whether or not their rows are visible.
        binding.rlSecBallBox08.setOnClickListener(new SelectionClickListener(this, 3));

        binding.rlSecBallBoxB2.setOnClickListener(new SelectionClickListener(this, 4));

        // The panel is shown before the numbers are picked.
        setScanning(true);

        // nextInt(5) gives 0 to 4, so the delay is 2 to 6 seconds, posted as 2000 to 6000 ms.
        int randomDelay = Random.Default.nextInt(5) + 2;

        scanHandler.postDelayed(new SelectionTask(this, 1), randomDelay * 1000);

        // Fills selectedNumbers and the ball views; the history save below depends on this having
        // run.
        loadBaseData();

        // Add a little random noise to the weights of the current game
        if (lotteryType == 1 || lotteryType == 2 || lotteryType == 3) {
            // loadBaseData has already run generateNumbers above, so the numbers on screen and the
            // history record saved below come from the weights before this noise is added.
            // loadBaseData takes copies of the LotteryDefaults arrays, so the noise stays with
            // this screen.
            if (lotteryType == 1) {
                for (int i = 0; i < bigLottoWeights.length; i++) {
                    int randomAdjustment = Random.Default.nextInt(ballRange);
                    bigLottoWeights[i] += randomAdjustment;
                }
            } else if (lotteryType == 2) {
                for (int i = 0; i < section1Weights.length; i++) {
                    int randomAdjustment = Random.Default.nextInt(ballRange);
                    section1Weights[i] += randomAdjustment;
                }
                for (int i = 0; i < section2Weights.length; i++) {
                    int randomAdjustment = Random.Default.nextInt(ballRange * 2);
                    section2Weights[i] += randomAdjustment;
                }
            } else {
                for (int i = 0; i < today539Weights.length; i++) {
                    int randomAdjustment = Random.Default.nextInt(ballRange * 2);
                    today539Weights[i] += randomAdjustment;
                }
            }

            // onCreate runs on the main thread, so runOnUiThread executes this task immediately,
            // after the noise and before refreshPriceView.
            runOnUiThread(new SelectionTask(this, 0));
        }

        // Shows the item count and price for the flags read above.
        refreshPriceView();

        // The type 1 record holds the first six picks in pick order, shifted to 1-based and
        // sorted, saved with game code 1. Example: indexes 40, 2, 17, 9, 33 and 0 become 1, 3, 10,
        // 18, 34 and 41.
        if (lotteryType == 1) {
            if (!selectedNumbers.isEmpty()) {
                try {
                    Iterable<Integer> firstNumbers = CollectionsKt.take(selectedNumbers, Math.min(selectedNumbers.size(), 6));
                    ArrayList<Integer> ballNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstNumbers, 10));
                    for (Number number : firstNumbers) {
                        ballNumbers.add(number.intValue() + 1);
                    }
                    List<Integer> winningNumbers = CollectionsKt.sorted(ballNumbers);

                    int[] numbersArray = CollectionsKt.toIntArray(winningNumbers);

                    long id1 = dbHelper.insertLotteryRecord(numbersArray, 1);

                    // Only a positive id is logged as a success; other return values pass
                    // silently, and exceptions are logged instead.
                    if (id1 > 0L) {
                        Log.d("NewPowerActivity", "大樂透選號已存入歷史紀錄，ID: " + id1 + ", 號碼: " + CollectionsKt.joinToString(winningNumbers, ", ", "", "", -1, "...", null));
                    }
                } catch (Exception e) {
                    Log.e("NewPowerActivity", "儲存大樂透選號失敗: " + e.getMessage());
                }
            }
        } else if (lotteryType == 2) {
            // The default type needs both lists filled. The record is six sorted 1-based
            // section-one numbers followed by the first section-two pick, which is the
            // higher-weight one rather than the smaller. Example: section-two index 3 is stored as
            // 4 after the six.
            if (!selectedNumbers.isEmpty() && !selectedSection2.isEmpty()) {
                try {
                    Iterable<Integer> firstNumbers = CollectionsKt.take(selectedNumbers, Math.min(selectedNumbers.size(), 6));
                    ArrayList<Integer> ballNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstNumbers, 10));
                    for (Number number : firstNumbers) {
                        ballNumbers.add(number.intValue() + 1);
                    }
                    Collection<Integer> winningNumbers = CollectionsKt.sorted(ballNumbers);

                    int section2Number = selectedSection2.get(0) + 1;

                    ArrayList<Integer> allNumbers = new ArrayList<>(winningNumbers.size() + 1);
                    allNumbers.addAll(winningNumbers);
                    allNumbers.add(section2Number);
                    int[] numbersArray = CollectionsKt.toIntArray(allNumbers);

                    long id1 = dbHelper.insertLotteryRecord(numbersArray, 2);

                    if (id1 > 0L) {
                        Log.d("NewPowerActivity", "威力彩選號已存入歷史紀錄，ID: " + id1 + ", 第一區: " + CollectionsKt.joinToString(winningNumbers, ", ", "", "", -1, "...", null) + ", 第二區: " + section2Number);
                    }
                } catch (Exception e) {
                    Log.e("NewPowerActivity", "儲存威力彩選號失敗: " + e.getMessage());
                }
            }
        } else if (lotteryType == 3 && !selectedNumbers.isEmpty()) {
            try {
                Iterable<Integer> firstNumbers = CollectionsKt.take(selectedNumbers, Math.min(selectedNumbers.size(), 5));
                ArrayList<Integer> ballNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstNumbers, 10));
                for (Number number : firstNumbers) {
                    ballNumbers.add(number.intValue() + 1);
                }
                List<Integer> winningNumbers = CollectionsKt.sorted(ballNumbers);

                int[] numbersArray = CollectionsKt.toIntArray(winningNumbers);

                long id1 = dbHelper.insertLotteryRecord(numbersArray, 3);

                if (id1 > 0L) {
                    Log.d("NewPowerActivity", "今彩539選號已存入歷史紀錄，ID: " + id1 + ", 號碼: " + CollectionsKt.joinToString(winningNumbers, ", ", "", "", -1, "...", null));
                }
            } catch (Exception e) {
                Log.e("NewPowerActivity", "儲存今彩539選號失敗: " + e.getMessage());
            }
        }

        // Starts the Google Mobile Ads SDK last, with SelectionInitListener as the completion
        // callback.
        MobileAds.initialize(this, new SelectionInitListener(this));
    }

    /**
     * Shows up to eight main numbers: the first eight picks in pick order, shifted to 1-based and
     * sorted, written to slots 01-08 in ascending order. With fewer picks, the remaining slots
     * keep their previous text. Example: picks 12, 3 and 30 show 4, 13 and 31 in slots 01-03.
     */
    public final void displayMainBalls() {
        Iterable<Integer> firstNumbers = CollectionsKt.take(selectedNumbers, Math.min(selectedNumbers.size(), 8));
        ArrayList<Integer> ballNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstNumbers, 10));
        for (Number number : firstNumbers) {
            ballNumbers.add(number.intValue() + 1);
        }
        List<Integer> resultNumbers = CollectionsKt.sorted(ballNumbers);

        if (resultNumbers.size() >= 1) {
            TextViewUtils.setNumberText(resultNumbers.get(0), binding.tvSecBall01);
        }
        if (resultNumbers.size() >= 2) {
            TextViewUtils.setNumberText(resultNumbers.get(1), binding.tvSecBall02);
        }
        if (resultNumbers.size() >= 3) {
            TextViewUtils.setNumberText(resultNumbers.get(2), binding.tvSecBall03);
        }
        if (resultNumbers.size() >= 4) {
            TextViewUtils.setNumberText(resultNumbers.get(3), binding.tvSecBall04);
        }
        if (resultNumbers.size() >= 5) {
            TextViewUtils.setNumberText(resultNumbers.get(4), binding.tvSecBall05);
        }
        if (resultNumbers.size() >= 6) {
            TextViewUtils.setNumberText(resultNumbers.get(5), binding.tvSecBall06);
        }
        if (resultNumbers.size() >= 7) {
            TextViewUtils.setNumberText(resultNumbers.get(6), binding.tvSecBall07);
        }
        if (resultNumbers.size() >= 8) {
            TextViewUtils.setNumberText(resultNumbers.get(7), binding.tvSecBall08);
        }
    }

    /**
     * Adds the first two section-two picks, 1-based and sorted, into B1 and B2. B1 therefore holds
     * the smaller number even when it was picked second.
     */
    public final void displayAllBalls() {
        displayMainBalls();

        Iterable<Integer> firstSection2 = CollectionsKt.take(selectedSection2, Math.min(selectedSection2.size(), 2));
        ArrayList<Integer> section2Numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstSection2, 10));
        for (Number number : firstSection2) {
            section2Numbers.add(number.intValue() + 1);
        }
        List<Integer> resultSection2 = CollectionsKt.sorted(section2Numbers);

        if (resultSection2.size() >= 1) {
            TextViewUtils.setNumberText(resultSection2.get(0), binding.tvSecBallB1);
        }
        if (resultSection2.size() >= 2) {
            TextViewUtils.setNumberText(resultSection2.get(1), binding.tvSecBallB2);
        }

    }

    /**
     * Same slots and steps as displayMainBalls, used for type 3. With the default algorithm all
     * eight slots come from the filters; with algorithms 1 to 3, slots from the sixth on show
     * fallback picks, placed by sorting.
     */
    public final void displayMainBallsAlt() {
        Iterable<Integer> firstNumbers = CollectionsKt.take(selectedNumbers, Math.min(selectedNumbers.size(), 8));
        ArrayList<Integer> ballNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstNumbers, 10));
        for (Number number : firstNumbers) {
            ballNumbers.add(number.intValue() + 1);
        }
        List<Integer> resultNumbers = CollectionsKt.sorted(ballNumbers);

        if (resultNumbers.size() >= 1) {
            TextViewUtils.setNumberText(resultNumbers.get(0), binding.tvSecBall01);
        }
        if (resultNumbers.size() >= 2) {
            TextViewUtils.setNumberText(resultNumbers.get(1), binding.tvSecBall02);
        }
        if (resultNumbers.size() >= 3) {
            TextViewUtils.setNumberText(resultNumbers.get(2), binding.tvSecBall03);
        }
        if (resultNumbers.size() >= 4) {
            TextViewUtils.setNumberText(resultNumbers.get(3), binding.tvSecBall04);
        }
        if (resultNumbers.size() >= 5) {
            TextViewUtils.setNumberText(resultNumbers.get(4), binding.tvSecBall05);
        }
        if (resultNumbers.size() >= 6) {
            TextViewUtils.setNumberText(resultNumbers.get(5), binding.tvSecBall06);
        }
        if (resultNumbers.size() >= 7) {
            TextViewUtils.setNumberText(resultNumbers.get(6), binding.tvSecBall07);
        }
        if (resultNumbers.size() >= 8) {
            TextViewUtils.setNumberText(resultNumbers.get(7), binding.tvSecBall08);
        }

    }

    /**
     * Returns an unpicked type 1 index with low weights favored. It returns -1 outside type 1,
     * after six picks, or on an exception. Each available index gets (top - weight + 1) / 10
     * copies, at least 1, where top is the highest weight in the whole table. Example: top 120 and
     * weight 40 give 81 / 10 = 8 copies; weight 115 gives 1.
     */
    public final int inverseWeightedPickBigLotto() {
        if (lotteryType == 1 && selectedNumbers.size() < 6) {
            try {
                IntRange availableRange = new IntRange(0, 48);

                ArrayList<Integer> availableNumbers = new ArrayList<>();
                IntIterator iterator = availableRange.iterator();
                while (iterator.hasNext()) {
                    int num = ((Number) iterator.next()).intValue();
                    if (!selectedNumbers.contains(num)) {
                        availableNumbers.add(num);
                    }
                }

                if (!availableNumbers.isEmpty()) {
                    Integer maxWeight = ArraysKt.maxOrNull(bigLottoWeights);
                    int topWeight = maxWeight != null ? maxWeight : 100;

                    // Colder numbers get more entries in the pool
                    ArrayList<Integer> weightedPool = new ArrayList<>();
                    for (int num : availableNumbers) {
                        if (num < bigLottoWeights.length) {
                            int weight = topWeight - bigLottoWeights[num] + 1;
                            if (weight < 1) {
                                weight = 1;
                            }

                            weight = weight / 10;
                            if (weight < 1) {
                                weight = 1;
                            }
                            for (int i = 0; i < weight; i++) {
                                weightedPool.add(num);
                            }
                        } else {
                            weightedPool.add(num);
                        }
                    }

                    if (!weightedPool.isEmpty()) {
                        return ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue();
                    } else {
                        return ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                    }
                }
            } catch (Exception e) {
            }
        }
        return -1;
    }

    /**
     * Returns an unpicked section-one index (0..37) with low weights favored, or -1 when the game
     * is not type 2, six are picked, or an exception is thrown. Example: top 90 and weight 30 give
     * 61 / 10 = 6 copies; weight 85 gives 6 / 10 = 0, raised to 1.
     */
    public final int weightedPickNewPower() {
        if (lotteryType == 2 && selectedNumbers.size() < 6) {
            try {
                IntRange range1 = new IntRange(0, 37);

                ArrayList<Integer> availableZone1 = new ArrayList<>();
                IntIterator iterator = range1.iterator();
                while (iterator.hasNext()) {
                    int num = ((Number) iterator.next()).intValue();
                    if (!selectedNumbers.contains(num)) {
                        availableZone1.add(num);
                    }
                }

                if (!availableZone1.isEmpty()) {
                    Integer maxWeight = ArraysKt.maxOrNull(section1Weights);
                    int topWeight = maxWeight != null ? maxWeight : 100;

                    // Colder numbers get more entries in the pool
                    ArrayList<Integer> weightedPool = new ArrayList<>();
                    for (int num : availableZone1) {
                        if (num < section1Weights.length) {
                            int weight = topWeight - section1Weights[num] + 1;
                            if (weight < 1) {
                                weight = 1;
                            }

                            weight = weight / 10;
                            if (weight < 1) {
                                weight = 1;
                            }
                            for (int i = 0; i < weight; i++) {
                                weightedPool.add(num);
                            }
                        } else {
                            weightedPool.add(num);
                        }
                    }

                    if (!weightedPool.isEmpty()) {
                        return ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue();
                    } else {
                        return ((Number) CollectionsKt.random(availableZone1, Random.Default)).intValue();
                    }
                }
            } catch (Exception e) {
            }
        }
        return -1;
    }

    /**
     * Returns an unpicked type 1 index with high weights favored: each gets weight / 10 copies, at
     * least 1. Example: weight 57 gives 5 copies and weight 5 gives 1, so the first is five times
     * as likely. Returns -1 outside type 1, after six picks, or on an exception.
     */
    public final int randomPickBigLotto() {
        if (lotteryType == 1 && selectedNumbers.size() < 6) {
            try {
                IntRange availableRange = new IntRange(0, 48);

                ArrayList<Integer> availableNumbers = new ArrayList<>();
                IntIterator iterator = availableRange.iterator();
                while (iterator.hasNext()) {
                    int num = ((Number) iterator.next()).intValue();
                    if (!selectedNumbers.contains(num)) {
                        availableNumbers.add(num);
                    }
                }
                if (!availableNumbers.isEmpty()) {
                    ArrayList<Integer> preferredZone = new ArrayList<>();
                    for (int num : availableNumbers) {
                        if (num < bigLottoWeights.length) {
                            int weight = bigLottoWeights[num] / 10;
                            if (weight < 1) {
                                weight = 1;
                            }
                            for (int i = 0; i < weight; i++) {
                                preferredZone.add(num);
                            }
                        } else {
                            preferredZone.add(num);
                        }
                    }

                    if (!preferredZone.isEmpty()) {
                        return ((Number) CollectionsKt.random(preferredZone, Random.Default)).intValue();
                    } else {
                        return ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                    }
                }
            } catch (Exception e) {
            }
        }
        return -1;
    }

    /**
     * Same weight / 10 pool as randomPickBigLotto, over section1Weights and indexes 0..37, for
     * type 2 with fewer than six picks. Example: weights 83 and 12 give 8 copies and 1 copy.
     */
    public final int randomPickNewPower() {
        if (lotteryType == 2 && selectedNumbers.size() < 6) {
            try {
                IntRange range1 = new IntRange(0, 37);

                ArrayList<Integer> availableZone1 = new ArrayList<>();
                IntIterator iterator = range1.iterator();
                while (iterator.hasNext()) {
                    int num = ((Number) iterator.next()).intValue();
                    if (!selectedNumbers.contains(num)) {
                        availableZone1.add(num);
                    }
                }

                if (!availableZone1.isEmpty()) {
                    ArrayList<Integer> weightedPool = new ArrayList<>();
                    for (int num : availableZone1) {
                        if (num < section1Weights.length) {
                            int weight = section1Weights[num] / 10;
                            if (weight < 1) {
                                weight = 1;
                            }
                            for (int i = 0; i < weight; i++) {
                                weightedPool.add(num);
                            }
                        } else {
                            weightedPool.add(num);
                        }
                    }
                    if (!weightedPool.isEmpty()) {
                        return ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue();
                    } else {
                        return ((Number) CollectionsKt.random(availableZone1, Random.Default)).intValue();
                    }
                }
            } catch (Exception e) {
            }
        }
        return -1;
    }

    /**
     * Same weight / 10 pool over today539Weights and indexes 0..38, only for type 3 with fewer
     * than five picks. Example: weight 34 gives 3 copies. Returns -1 otherwise or on an exception.
     */
    public final int randomPickToday539() {
        if (lotteryType == 3 && selectedNumbers.size() < 5) {
            try {
                IntRange range = new IntRange(0, 38);

                ArrayList<Integer> availableNumbers = new ArrayList<>();
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int num = ((Number) iterator.next()).intValue();
                    if (!selectedNumbers.contains(num)) {
                        availableNumbers.add(num);
                    }
                }

                if (!availableNumbers.isEmpty()) {
                    ArrayList<Integer> weightedPool = new ArrayList<>();
                    for (int num : availableNumbers) {
                        if (num < today539Weights.length) {
                            int weight = today539Weights[num] / 10;
                            if (weight < 1) {
                                weight = 1;
                            }
                            for (int i = 0; i < weight; i++) {
                                weightedPool.add(num);
                            }
                        } else {
                            weightedPool.add(num);
                        }
                    }

                    if (!weightedPool.isEmpty()) {
                        return ((Number) CollectionsKt.random(weightedPool, Random.Default)).intValue();
                    } else {
                        return ((Number) CollectionsKt.random(availableNumbers, Random.Default)).intValue();
                    }
                }
            } catch (Exception e) {
            }
        }
        return -1;
    }

    /**
     * Resets the current game's weight tables from LotteryDefaults; type 2 and unlisted types take
     * both section tables. It then runs generateNumbers. Called from onCreate and from
     * setScanning(false) when a table still reads 0 at index 0; selectedNumbers is not cleared, so
     * each call adds to the picks already held.
     */
    public final void loadBaseData() {
        Log.d("NewPowerActivity", "No data so initial basic data.");

        switch (lotteryType) {
            case 1:
                bigLottoWeights = LotteryDefaults.bigLottoWeights.clone();
                break;
            case 3:
                today539Weights = LotteryDefaults.today539Weights.clone();
                break;
            case 4:
                doubleWinWeights = LotteryDefaults.doubleWinWeights.clone();
                break;
            default:
                section1Weights = LotteryDefaults.section1Weights.clone();
                section2Weights = LotteryDefaults.section2Weights.clone();
                break;
        }

        // Runs after the tables are set, so these picks use the default weights.
        generateNumbers();
    }
}
