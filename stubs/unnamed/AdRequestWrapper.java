// Stand-in for Google Mobile Ads' AdRequest, built from its builder.
package unnamed;

public final class AdRequestWrapper {
    public AdRequestWrapper(AdRequestBuilder builder) {
    }
}
