// Plain stand-in for Google Mobile Ads' AdRequest (minified j7.e_2).
package j7;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public final Params a = new Params();
    }

    public static class Params {
        public Object m;
    }
}
