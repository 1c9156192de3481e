// Stand-in for Google Mobile Ads' FullScreenContentCallback under this build's short name.
package d.b.b.a.a;

public abstract class l {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(m error) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
