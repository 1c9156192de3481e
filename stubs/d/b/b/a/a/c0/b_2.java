// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under this build's short name.
package d.b.b.a.a.c0;

import d.b.b.a.a.m;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(m error);

    /** The load gave an ad. */
    public abstract void b(Object ad);
}
