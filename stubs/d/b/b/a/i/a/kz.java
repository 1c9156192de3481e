// Stand-in for Google Mobile Ads' adapter creator under this build's short name.
package d.b.b.a.i.a;

public class kz {
}
