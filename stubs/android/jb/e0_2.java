// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

public class e0_2 {
    public w_2 g;
    public TestDeviceHelper k;
    public mb.a_2 d;

    public static class TestDeviceHelper {
        public boolean b;
    }
}
