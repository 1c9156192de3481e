/*
 * Holds the home screen's views as final fields, each set once by the constructor, so listeners
 * such as ClickListener reach them directly without looking them up. The object has no behaviour
 * of its own beyond keeping these references.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The bound views of lotto_main_activity. */
public final class LottoMainBinding {
    public final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final Button btnCloseDM;
    public final ImageView ivBigDataBtnIcon;
    public final ImageView ivBigDataIcon;
    public final ImageView ivDM;
    public final ImageView ivHome3Stars;
    public final ImageView ivHome4Stars;
    public final ImageView ivHomeBigLotto;
    public final ImageView ivHomeBingoBingo;
    public final ImageView ivHomeNewPower;
    public final ImageView ivHomeToday539;
    public final ImageView ivInfoBtn;
    /**
     * The mask whose tap, through ClickListener kind 7, hides rlDmPanel for now without storing
     * show_dm.
     */
    public final ImageView ivMask;
    public final LinearLayout llMainToolBar;
    /**
     * ClickListener kind 7 hides this panel directly. Kinds 6 and 10 first store show_dm and then
     * leave the panel's visibility to updateDmPanelVisibility.
     */
    public final RelativeLayout rlDmPanel;
    public final TextView tvAlgorithmLink;
    public final TextView tvBigDataBtnTxt;
    public final TextView tvDemoLink;
    public final TextView tvVersionName;

    /**
     * Every argument is positional and many share a type. Swapping two ImageViews or TextViews
     * still compiles but binds the wrong view, so the caller must pass them in exactly this
     * parameter order.
     */
    public LottoMainBinding(LinearLayout rootView, FrameLayout adContainer, Button btnCloseDM, ImageView ivBigDataBtnIcon,
            ImageView ivBigDataIcon, ImageView ivDM, ImageView ivHome3Stars, ImageView ivHome4Stars, ImageView ivHomeBigLotto,
            ImageView ivHomeBingoBingo, ImageView ivHomeNewPower, ImageView ivHomeToday539, ImageView ivInfoBtn, ImageView ivMask,
            LinearLayout llMainToolBar, RelativeLayout rlDmPanel, TextView tvAlgorithmLink, TextView tvBigDataBtnTxt,
            TextView tvDemoLink, TextView tvVersionName) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnCloseDM = btnCloseDM;
        this.ivBigDataBtnIcon = ivBigDataBtnIcon;
        this.ivBigDataIcon = ivBigDataIcon;
        this.ivDM = ivDM;
        this.ivHome3Stars = ivHome3Stars;
        this.ivHome4Stars = ivHome4Stars;
        this.ivHomeBigLotto = ivHomeBigLotto;
        this.ivHomeBingoBingo = ivHomeBingoBingo;
        this.ivHomeNewPower = ivHomeNewPower;
        this.ivHomeToday539 = ivHomeToday539;
        this.ivInfoBtn = ivInfoBtn;
        this.ivMask = ivMask;
        this.llMainToolBar = llMainToolBar;
        this.rlDmPanel = rlDmPanel;
        this.tvAlgorithmLink = tvAlgorithmLink;
        this.tvBigDataBtnTxt = tvBigDataBtnTxt;
        this.tvDemoLink = tvDemoLink;
        this.tvVersionName = tvVersionName;
    }
}
