// Stand-in for Google Mobile Ads' AdRequest (and its Builder) under this build's short names.
package d.b.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
