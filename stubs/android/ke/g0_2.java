// Plain stand-in for a gRPC type used by roundrobin/RoundRobinProvider.java.
package ke;

public class g0_2 {
    public static class c_2 {
    }
}
