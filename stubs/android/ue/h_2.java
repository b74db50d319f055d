// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package ue;

public interface h_2 {
}
