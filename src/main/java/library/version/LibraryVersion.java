/*
 * Immutable name and version pair that rejects nulls at construction. It compares equal to any
 * LibraryVersionBase with the same two values, and hashes and prints from those two values.
 */
package library.version;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName2, String version2) {
        // The name is checked before the version, so with both null the message is "Null
        // libraryName".
        if (libraryName2 != null) {
            this.libraryName = libraryName2;
            if (version2 != null) {
                this.version = version2;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares through the base-class getters, so any LibraryVersionBase with equal name and
        // version matches, not just this class.
        return o == this || ((o instanceof LibraryVersionBase) && this.libraryName.equals(((LibraryVersionBase) o).getLibraryName()) && this.version.equals(((LibraryVersionBase) o).getVersion()));
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes, so objects that are equal under equals above also hash equally.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form LibraryVersion{libraryName=core, version=1.2}.
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return sb.append(this.version).append("}").toString();
    }
}
