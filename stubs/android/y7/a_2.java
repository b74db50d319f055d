// Plain stand-in for Google Mobile Ads' AdInfo (minified y7.a_2), used by ads/adapter.
package y7;

public class a_2 {
    public a_2(b_2 queryInfo, String adString) {
    }
}
