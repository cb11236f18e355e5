/*
 * Immutable name-and-version value that rejects null for either field, so getters, equals and
 * hashCode never see null fields.
 */
package app.components;

public final class LibraryVersion extends LibraryDescriptor {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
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
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any LibraryDescriptor with the same name and version, not only a
        // LibraryVersion.
        if (obj instanceof LibraryDescriptor) {
            LibraryDescriptor other = (LibraryDescriptor) obj;
            return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes: the name hash is XORed with 1000003 and multiplied by it, then
        // XORed with the version hash, with int overflow wrapping silently.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.compose.ui.graphics.vector.a_2.k(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName)
                .append(", version="), this.version, "}");
    }
}
