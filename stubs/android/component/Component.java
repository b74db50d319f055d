// Plain stand-in for a firebase-components type (package renamed) used by library/version.
package component;

public class Component<T> {
    /**
     * Returns null; the library returns a Builder.
     */
    public static Builder builder(Class<?> type) {
        return null;
    }

    public static class Builder {
        public int type;
        public ComponentFactory factory;

        public void add(Dependency dependency) {
        }

        public Component build() {
            return null;
        }
    }
}
