// Stand-in for Google Mobile Ads' AdRequest, built from its builder.
package unnamed;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
