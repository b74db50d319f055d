// Plain stand-in for Google Mobile Ads' QueryInfo (minified y7.b_2), used by ads/adapter.
package y7;

public class b_2 {
}
