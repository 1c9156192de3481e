// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package unnamed;

public interface InitializationListener {
    void onInitializationComplete();
}
