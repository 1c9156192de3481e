/*
 * Holds the play screen's views as final fields, each set once by the constructor.
 * ButtonClickListener reaches the roll button through the activity's binding field, which must be
 * set before a big-data roll or that listener throws Kotlin's uninitialised-property exception.
 * The object keeps only references and has no behaviour of its own.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** The bound views of lotto_play_activity. */
public final class LottoPlayBinding {
    public final LinearLayout rootView;
    public final Button helpOkButton;
    public final FrameLayout adContainer;
    public final Button btnHistoryLotto;
    public final Button btnSelectSomeBalls;
    public final Button clearButton;
    public final ImageView ivBigDataIcon;
    public final ImageView ivGetHelp;
    public final ImageView ivGoHome;
    public final ImageView ivLogo;
    public final ImageView ivSmallBall;
    public final LinearLayout llBallsBox;
    public final LinearLayout llBallsBox2;
    public final LinearLayout llContentList;
    public final LinearLayout llHelpInfo;
    public final RelativeLayout rlScanPanel;
    /**
     * ButtonClickListener kind 5 disables this button before a big-data scan, so a second tap
     * cannot queue another delayed roll.
     */
    public final Button rollButton;
    public final TextView rollText;
    public final Button saveButton;
    public final ScrollView svContentList;
    public final TextView tvHelpOpen;
    public final TextView tvHelpRule;

    /**
     * Twenty-two positional arguments, many of the same type. Passing two Buttons or two
     * LinearLayouts in swapped order still compiles but binds the wrong view, so the caller must
     * keep exactly this order.
     */
    public LottoPlayBinding(LinearLayout rootView, Button helpOkButton, FrameLayout adContainer, Button btnHistoryLotto,
            Button btnSelectSomeBalls, Button clearButton, ImageView ivBigDataIcon, ImageView ivGetHelp, ImageView ivGoHome,
            ImageView ivLogo, ImageView ivSmallBall, LinearLayout llBallsBox, LinearLayout llBallsBox2,
            LinearLayout llContentList, LinearLayout llHelpInfo, RelativeLayout rlScanPanel, Button rollButton,
            TextView rollText, Button saveButton, ScrollView svContentList, TextView tvHelpOpen, TextView tvHelpRule) {
        this.rootView = rootView;
        this.helpOkButton = helpOkButton;
        this.adContainer = adContainer;
        this.btnHistoryLotto = btnHistoryLotto;
        this.btnSelectSomeBalls = btnSelectSomeBalls;
        this.clearButton = clearButton;
        this.ivBigDataIcon = ivBigDataIcon;
        this.ivGetHelp = ivGetHelp;
        this.ivGoHome = ivGoHome;
        this.ivLogo = ivLogo;
        this.ivSmallBall = ivSmallBall;
        this.llBallsBox = llBallsBox;
        this.llBallsBox2 = llBallsBox2;
        this.llContentList = llContentList;
        this.llHelpInfo = llHelpInfo;
        this.rlScanPanel = rlScanPanel;
        this.rollButton = rollButton;
        this.rollText = rollText;
        this.saveButton = saveButton;
        this.svContentList = svContentList;
        this.tvHelpOpen = tvHelpOpen;
        this.tvHelpRule = tvHelpRule;
    }
}
