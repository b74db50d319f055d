// Plain stand-in for Google Mobile Ads' InterstitialAdLoadCallback (minified s7.b_2).
package s7;

public class b_2 {
    public void u(Object ad) {
    }

    public void r(j7.j_2 error) {
    }
}
