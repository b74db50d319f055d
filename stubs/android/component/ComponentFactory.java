// Plain stand-in for a firebase-components type (package renamed) used by library/version.
package component;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
