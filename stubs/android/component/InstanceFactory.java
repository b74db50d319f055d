// Plain stand-in for a firebase-components type (package renamed) used by library/version.
package component;

public class InstanceFactory implements ComponentFactory {
    public InstanceFactory(Object value) {
    }

    @Override
    public Object create(ComponentContainer container) {
        return null;
    }
}
