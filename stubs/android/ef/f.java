// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package ef;

public class f {
    public f(Object source, Object onError, Object onComplete) {
    }
}
