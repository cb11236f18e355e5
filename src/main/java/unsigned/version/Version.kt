package unsigned.version

/**
 * A three component version number.
 *
 * Version components are represented internally as a single 32-bit integer with
 * 8-bit per version component.
 *
 * The constructor always throws an error if a version component exceeds 255
 * or below 0.
 */
class Version(
    /**
     * The major version of this version object.
     */
    val major: Int,
    /**
     * The minor version of this version object.
     */
    val minor: Int,
    /**
     * The patch version of this version object.
     */
    val patch: Int
) : Comparable<Version> {
    /**
     * Creates a version with a patch version of zero.
     */
    constructor(major: Int, minor: Int) : this(major, minor, 0)

    init {
        // Keeping each component within 8 bits stops encodings from colliding and keeps encoded in
        // 0..16777215, so compareTo's subtraction cannot overflow.
        require(major in 0 .. 255 && minor in 0 .. 255 && patch in 0 .. 255) {
            "Version components are out of range: $major.$minor.$patch"
        }
    }

    /**
     * Packs each component into 8 bits, e.g. 1.9.22 gives 65536 + 2304 + 22 = 67862.
     */
    private val encoded = (major shl 16) + (minor shl 8) + patch

    /**
     * The current version.
     */
    companion object {
        val CURRENT = Version(1, 9, 22)
    }

    /**
     * Compares two version numbers.
     */
    override operator fun compareTo(other: Version): Int = encoded - other.encoded

    /**
     * Checks if the version component equals the one of another version.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val rhs = other as? Version ?: return false
        // Equality compares the packed value, matching hashCode and compareTo.
        return encoded == rhs.encoded
    }

    /**
     * Serves the `hashCode` of this version.
     */
    override fun hashCode(): Int = encoded

    /**
     * Returns the formatted version for printing.
     */
    override fun toString(): String = "$major.$minor.$patch"
}
