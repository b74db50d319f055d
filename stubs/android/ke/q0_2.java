// Plain stand-in for a gRPC type used by roundrobin/RoundRobinProvider.java.
package ke;

public class q0_2 {
    public static class b_2 {
        public b_2(String error) {
        }
    }
}
