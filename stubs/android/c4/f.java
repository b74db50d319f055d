// Stand-in for SoLoader's SystemDelegate (com.facebook.soloader.nativeloader.SystemDelegate).
package c4;

public class f {
    public f(int kind) {
    }
}
