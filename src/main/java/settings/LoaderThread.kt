package settings

/**
 * The "GmsDynamite" thread that findDynamiteThread starts in the "dynamiteLoader" group: it only holds its context
 * class loader and stays alive (waiting) so that later searches find it by name.
 */
class LoaderThread(group: ThreadGroup, name: String) : Thread(group, name) {
    init {
        isDaemon = true
    }

    override fun run() {
        synchronized(this) {
            while (true) (this as Object).wait()
        }
    }
}
