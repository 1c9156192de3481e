// Stand-in for Google Mobile Ads' InitializationStatus under this build's short name.
package d.b.b.a.a.a0;

public class b_2 {
}
