// Plain stand-in for a gRPC type used by roundrobin/RoundRobinProvider.java.
package roundrobin;

import ke.g0_2;

public class RoundRobinLoadBalancer extends g0_2 {
    public RoundRobinLoadBalancer(g0_2.c_2 helper) {
    }
}
