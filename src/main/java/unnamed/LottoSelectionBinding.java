/*
 * Holds the selection-screen views that code uses, as final fields set once by the constructor.
 * The ball texts run 01 to 14, plus B1 and B2 for zone 2. The four box layouts 07, 08, 14 and B2
 * match the boxes that SelectionClickListener kinds 1 to 4 toggle. The object keeps only
 * references; pricing and toggling live in the activity and its listener.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of lotto_selection_activity that the selection screen uses. */
public final class LottoSelectionBinding {
    public final RelativeLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivBanner;
    public final ImageView ivBigDataIcon;
    public final LinearLayout llLine3;
    public final LinearLayout llLine4;
    public final LinearLayout llSection2Box;
    public final RelativeLayout rlMiningPanel;
    /**
     * Box 07 matches SelectionClickListener kind 1, which flips today539Enabled.
     */
    public final RelativeLayout rlSecBallBox07;
    /**
     * Box 08's option depends on the game: big lotto in game 1, today 539 B in game 3, nothing in
     * game 4, and section 1 in any other game.
     */
    public final RelativeLayout rlSecBallBox08;
    /**
     * Box 14 matches kind 2, which flips doubleWinEnabled.
     */
    public final RelativeLayout rlSecBallBox14;
    /**
     * Box B2 matches kind 4, which flips section2Enabled in every game.
     */
    public final RelativeLayout rlSecBallBoxB2;
    public final TextView tvSecBall01;
    public final TextView tvSecBall02;
    public final TextView tvSecBall03;
    public final TextView tvSecBall04;
    public final TextView tvSecBall05;
    public final TextView tvSecBall06;
    public final TextView tvSecBall07;
    public final TextView tvSecBall08;
    public final TextView tvSecBall09;
    public final TextView tvSecBall10;
    public final TextView tvSecBall11;
    public final TextView tvSecBall12;
    public final TextView tvSecBall13;
    public final TextView tvSecBall14;
    public final TextView tvSecBallB1;
    public final TextView tvSecBallB2;
    public final TextView tvSection1Bar;
    public final TextView tvSection2Bar;
    public final TextView tvTitle;
    public final TextView tvTotalItem;
    public final TextView tvTotalMoney;

    /**
     * Thirty-three positional arguments, most of them TextViews. Swapping two ball texts, such as
     * tvSecBall07 and tvSecBall08, still compiles but shows each ball in the other's place, so the
     * caller must keep this exact order.
     */
    public LottoSelectionBinding(RelativeLayout rootView, ImageView ivBack, ImageView ivBanner, ImageView ivBigDataIcon,
            LinearLayout llLine3, LinearLayout llLine4, LinearLayout llSection2Box, RelativeLayout rlMiningPanel,
            RelativeLayout rlSecBallBox07, RelativeLayout rlSecBallBox08, RelativeLayout rlSecBallBox14,
            RelativeLayout rlSecBallBoxB2, TextView tvSecBall01, TextView tvSecBall02, TextView tvSecBall03,
            TextView tvSecBall04, TextView tvSecBall05, TextView tvSecBall06, TextView tvSecBall07,
            TextView tvSecBall08, TextView tvSecBall09, TextView tvSecBall10, TextView tvSecBall11,
            TextView tvSecBall12, TextView tvSecBall13, TextView tvSecBall14, TextView tvSecBallB1,
            TextView tvSecBallB2, TextView tvSection1Bar, TextView tvSection2Bar, TextView tvTitle,
            TextView tvTotalItem, TextView tvTotalMoney) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivBigDataIcon = ivBigDataIcon;
        this.llLine3 = llLine3;
        this.llLine4 = llLine4;
        this.llSection2Box = llSection2Box;
        this.rlMiningPanel = rlMiningPanel;
        this.rlSecBallBox07 = rlSecBallBox07;
        this.rlSecBallBox08 = rlSecBallBox08;
        this.rlSecBallBox14 = rlSecBallBox14;
        this.rlSecBallBoxB2 = rlSecBallBoxB2;
        this.tvSecBall01 = tvSecBall01;
        this.tvSecBall02 = tvSecBall02;
        this.tvSecBall03 = tvSecBall03;
        this.tvSecBall04 = tvSecBall04;
        this.tvSecBall05 = tvSecBall05;
        this.tvSecBall06 = tvSecBall06;
        this.tvSecBall07 = tvSecBall07;
        this.tvSecBall08 = tvSecBall08;
        this.tvSecBall09 = tvSecBall09;
        this.tvSecBall10 = tvSecBall10;
        this.tvSecBall11 = tvSecBall11;
        this.tvSecBall12 = tvSecBall12;
        this.tvSecBall13 = tvSecBall13;
        this.tvSecBall14 = tvSecBall14;
        this.tvSecBallB1 = tvSecBallB1;
        this.tvSecBallB2 = tvSecBallB2;
        this.tvSection1Bar = tvSection1Bar;
        this.tvSection2Bar = tvSection2Bar;
        this.tvTitle = tvTitle;
        this.tvTotalItem = tvTotalItem;
        this.tvTotalMoney = tvTotalMoney;
    }
}
