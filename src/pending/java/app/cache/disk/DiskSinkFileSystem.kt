package app.cache.disk

import R5.K_2
import R5.T_2
import R5.u_2
import R5.v_2

/** Creates any missing parent directories of a file before opening its sink. */
internal class DiskSinkFileSystem(delegate: u_2) : v_2(delegate) {
    override fun k(file: K_2): T_2 {
        val parent = file.b()
        if (parent != null) {
            val directories = ArrayDeque<K_2>()
            var directory: K_2? = parent
            // Collect missing ancestors top-down: for a/b/c/f with only a present, a/b is created,
            // then a/b/c.
            while (directory != null && !f(directory)) {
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
