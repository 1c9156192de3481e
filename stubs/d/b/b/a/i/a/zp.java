// Stand-in for Google Mobile Ads' background-initialisation switches under this build's short name:
// both off, so initialisation runs on the calling thread.
package d.b.b.a.i.a;

public class zp {
    public static final zp a = new zp();
    public static final zp b = new zp();

    public Object e() {
        return Boolean.FALSE;
    }
}
