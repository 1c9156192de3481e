// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package unnamed;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad();
}
