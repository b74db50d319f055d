// Plain stand-in for a protobuf-lite type referenced by the merged lambdas.
package bc;

public class w_2 {
    public static class a_2 {
        public Object b;

        public void k() {
        }

        public Object i() {
            return b;
        }
    }
}
