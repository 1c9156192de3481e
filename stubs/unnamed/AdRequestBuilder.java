// Stand-in for Google Mobile Ads' AdRequest.Builder.
package unnamed;

public final class AdRequestBuilder {
    public AdRequestBuilder(int flags) {
    }
}
