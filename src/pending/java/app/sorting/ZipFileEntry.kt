package app.sorting

import app.sorting.Path

/**
 * The static metadata for a ZIP entry.
 */
internal class ZipFileEntry(
    /** The location of this entry in the filesystem or classpath.  */
    val canonicalPath: Path,

    /** True if the `canonicalPath` identifies a directory as opposed to a regular file.  */
    val isDirectory: Boolean = false,

    /** This entry's comment, or "" if it has none; not kept.  */
    comment: String = "",

    /** The modification time as read from the entry; not kept.  */
     dosTime: Long = -1L,

    /** The number of compressed bytes in this entry.  */
     val compressedSize: Long = -1L,

    /** The number of uncompressed bytes in this entry.  */
    val size: Long = -1L,

    /** The compression method of this entry.  */
    val compressionMethod: Int = -1,

    /** When this file was last modified, or null if unknown.  */
     val lastModifiedAtDate: Long? = null,

    /** The offset of this entry in the ZIP file.  */
    val offset: Long = -1L,
) {
     /**
      * Starts empty for every entry and is not filled by the constructor, whether or not this
      * entry is a directory.
      */
     val children = ArrayList<Path>()

}
