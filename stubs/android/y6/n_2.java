// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package y6;

import java.util.Map;

public class n_2 {
    public Map<String, String> b() {
        return null;
    }

    public Integer c() {
        return null;
    }

    public Payload d() {
        return null;
    }

    public long e() {
        return 0;
    }

    public String g() {
        return null;
    }

    public long h() {
        return 0;
    }

    public static class Payload {
        public v6.b_2 a;
        public byte[] b;
    }
}
