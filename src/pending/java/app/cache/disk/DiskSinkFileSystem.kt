/*
 * Forwarding file system whose k override collects each ancestor of the file that fails f, calls c
 * on them, then delegates to super.k.
 */
package app.cache.disk

import okio.Path
import okio.Sink
import okio.FileSystem
import okio.ForwardingFileSystem

/** Creates any missing parent directories of a file before opening its sink. */
internal class DiskSinkFileSystem(delegate: FileSystem) : ForwardingFileSystem(delegate) {
    override fun k(file: Path): Sink {
        val parent = file.b()
        if (parent != null) {
            val directories = ArrayDeque<Path>()
            var directory: Path? = parent
            while (directory != null && !f(directory)) {
                // addFirst puts the outermost first: for a/b/x with a and a/b failing f, c runs on
                // a, then on a/b.
                directories.addFirst(directory)
                directory = directory.b()
            }
            for (toCreate in directories) {
                c(toCreate)
            }
        }
        return super.k(file)
    }
} // class DiskSinkFileSystem
