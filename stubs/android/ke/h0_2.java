// Plain stand-in for a gRPC type used by roundrobin/RoundRobinProvider.java.
package ke;

import java.util.Map;

public abstract class h0_2 {
    public abstract g0_2 a(g0_2.c_2 helper);

    public abstract String b();

    public abstract int c();

    public abstract boolean d();

    public abstract q0_2.b_2 e(Map<String, ?> config);
}
