// Plain stand-in for Google Mobile Ads' AdListener (minified j7.c_2).
package j7;

public class c_2 {
    public void b() {
    }

    public void f() {
    }

    public void g() {
    }

    public void onAdClicked() {
    }
}
