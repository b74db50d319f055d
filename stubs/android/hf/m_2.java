// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package hf;

public class m_2<T> extends ue.k_2 {
    public m_2(Object source, Object function) {
    }
}
