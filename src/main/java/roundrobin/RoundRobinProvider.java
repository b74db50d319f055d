/*
 * Provider named "round_robin" whose a builds a RoundRobinLoadBalancer for each helper. d returns
 * true, c returns 5, and e ignores its map and returns a q0_2.b_2 carrying "no service config".
 */
package roundrobin;

import java.util.Map;

import ke.g0_2;
import ke.h0_2;
import ke.q0_2;

public final class RoundRobinProvider extends h0_2 {
  public static final int DEFAULT_PRIORITY;

  static {
    DEFAULT_PRIORITY = 0;
  }

  @Override
  public g0_2 a(g0_2.c_2 helper) {
    return new RoundRobinLoadBalancer(helper);
  }

  @Override
  public String b() {
    return "round_robin";
  }

  @Override
  public boolean d() {
    return true;
  }

  @Override
  public int c() {
    return 5;
  }

  @Override
  public q0_2.b_2 e(Map<String, ?> map) {
    return new q0_2.b_2("no service config");
  }
}
