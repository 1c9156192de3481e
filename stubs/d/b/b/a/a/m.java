// Stand-in for Google Mobile Ads' LoadAdError under this build's short name; b is its message.
package d.b.b.a.a;

public class m {
    public String b = "";
}
