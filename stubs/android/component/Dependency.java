// Plain stand-in for a firebase-components type (package renamed) used by library/version.
package component;

public class Dependency {
    public Dependency(int kind, int injection, Class<?> type) {
    }
}
