// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package zb;

public class b_2 {
    public boolean x() {
        return false;
    }

    public Object A() {
        return null;
    }

    public int y() {
        return 0;
    }

    public Payload B() {
        return null;
    }

    public Payload w() {
        return null;
    }

    public static class Payload {
        public String v() {
            return null;
        }

        public long x() {
            return 0;
        }

        public long u() {
            return 0;
        }
    }
}
