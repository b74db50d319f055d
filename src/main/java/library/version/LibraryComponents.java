/*
 * Builds Component descriptors that register a LibraryVersionBase. One variant wraps a fixed name
 * and version in an InstanceFactory. The other declares a Context dependency and uses
 * LibraryVersionFactory to compute the version from that Context when the container creates it.
 */
package library.version;

import android.content.Context;

import component.Component;
import component.Dependency;
import component.InstanceFactory;

public final class LibraryComponents {

    /**
     * Throws NullPointerException right away if name or version is null, because the
     * LibraryVersion is constructed eagerly.
     */
    public static Component<?> createVersionComponent(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        Component.Builder builder = Component.builder(LibraryVersionBase.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(libraryVersion);
        return builder.build();
    }

    public static Component<?> createContextComponent(String name, ContextVersionProvider<Context> provider) {
        Component.Builder builder = Component.builder(LibraryVersionBase.class);
        builder.type = 1;
        // Declaring Context as a dependency is what lets LibraryVersionFactory fetch it with
        // container.get(Context.class).
        builder.add(new Dependency(1, 0, Context.class));
        builder.factory = new LibraryVersionFactory(name, provider);
        return builder.build();
    }

    /**
     * Supplies a version string computed from a Context at creation time.
     */
    public interface ContextVersionProvider<T> {
        String getVersion(Context context);
    }
}
