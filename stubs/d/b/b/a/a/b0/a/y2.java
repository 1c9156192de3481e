// Stand-in for Google Mobile Ads' initialisation listener under this build's short name.
package d.b.b.a.a.b0.a;

public class y2 {
    public y2(z2 manager) {
    }
}
