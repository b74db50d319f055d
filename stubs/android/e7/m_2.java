// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package e7;

public class m_2 {
    public MetricsStore i;

    public interface MetricsStore {
        void m();
    }
}
