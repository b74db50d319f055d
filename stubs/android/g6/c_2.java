// Stand-in for g6.c_2, an entry of the g6.a_2 registry.
package g6;

public interface c_2 {
    void a();
}
