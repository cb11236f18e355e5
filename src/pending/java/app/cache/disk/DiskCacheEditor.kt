package app.cache.disk

import okio.Path

/**
 * Edits a cache entry. To change a value, first call [newFile] to get the dirty file
 * and then write to that file. Once the file is complete, call [commit].
 */
class DiskCacheEditor(
    private val cache: coil.disk.a_2,
    private val entry: DiskCacheEntry,
) {

    var closed = false

    /** Indices with pending changes. */
    private val written: BooleanArray = BooleanArray(cache.d_2)

    /**
     * Completes this edit and closes this editor. The cache is only told about the
     * edit while this editor is still the entry's current one.
     */
    fun commit(success: Boolean) {
        // Locking on the cache keeps this editor's changes in step with other editors of the same
        // cache.
        synchronized(cache) {
            check(!closed) { "editor is closed" }
            // An editor that is no longer the entry's current one still closes, but its result is
            // not reported.
            if (entry.currentEditor == this) {
                coil.disk.a_2.b(cache, this, success)
            }
            // Set even when nothing was reported, so any later call fails the check above.
            closed = true
        }
    }

    /** Returns the dirty file at [index], creating it if it doesn't exist. */
    fun newFile(index: Int): Path {
        synchronized(cache) {
            check(!closed) { "editor is closed" }
            // Marked before the file exists; an index outside 0 until cache.d_2 throws here.
            written[index] = true
            val file = entry.dirtyFiles[index]
            with(cache.y) {
                if (!f(file)) {
                    A.f_2.a(k(file))
                }
                return file
            }
        }
    }
} // class DiskCacheEditor
