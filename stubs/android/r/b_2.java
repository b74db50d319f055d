// Plain stand-in for a collection type (androidx ArrayMap, minified) used by app/messaging/TaskExecutor.java.
package r;

public class b_2<K, V> {
}
