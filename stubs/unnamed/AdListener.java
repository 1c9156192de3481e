// Stand-in for Google Mobile Ads' AdListener, the banner's callbacks.
package unnamed;

public abstract class AdListener {
    public abstract void onAdLoaded();
}
