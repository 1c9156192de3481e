// Stand-in for Google Mobile Ads' OnInitializationCompleteListener under this build's short name.
package d.b.b.a.a.a0;

public interface c {
    void a(b_2 status);
}
