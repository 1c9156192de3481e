// Stand-in for Google Mobile Ads' flag registry under this build's short name: a flag's value is
// the flag object itself.
package d.b.b.a.a.b0.a;

public class x {
    public static final x a = new x();
    public final Reader d = new Reader();

    public static class Reader {
        public Object a(Object flag) {
            return flag;
        }
    }
}
