// Plain stand-in for the platform-info LibraryVersion base type used by library/version.
package library.version;

public abstract class LibraryVersionBase {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
