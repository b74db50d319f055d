/*
 * Holds a volatile static instance field and a raw HashSet of components.
 */
package library.version;

import java.util.HashSet;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final HashSet components = new HashSet<>();
}
