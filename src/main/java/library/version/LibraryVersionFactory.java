/*
 * Creates a LibraryVersion when the component container asks for one. It pulls the Context from
 * the container and passes it to the stored provider to get the version string.
 */
package library.version;

import android.content.Context;

import component.ComponentContainer;
import component.ComponentFactory;

public final class LibraryVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryComponents.ContextVersionProvider versionProvider;

    public LibraryVersionFactory(String libraryName2, LibraryComponents.ContextVersionProvider versionProvider2) {
        this.libraryName = libraryName2;
        this.versionProvider = versionProvider2;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // A provider that returns null makes the LibraryVersion constructor throw
        // NullPointerException("Null version").
        return new LibraryVersion(this.libraryName, this.versionProvider.getVersion((Context) container.get(Context.class)));
    }
}
