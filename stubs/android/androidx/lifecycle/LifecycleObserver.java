// Stand-in for AndroidX Lifecycle's LifecycleObserver (androidx.lifecycle.LifecycleObserver).
package androidx.lifecycle;

public interface LifecycleObserver {
}
