// Plain stand-in for a firebase-components type (package renamed) used by library/version.
package component;

public interface ComponentContainer {
    Object get(Class<?> type);
}
