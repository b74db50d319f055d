// Stand-in for AndroidX Lifecycle's LifecycleRegistry (androidx.lifecycle.LifecycleRegistry).
package androidx.lifecycle;

public class LifecycleRegistry {
    /** The observers that are added here take no lifecycle events. */
    public void addObserver(LifecycleObserver observer) {
    }
}
