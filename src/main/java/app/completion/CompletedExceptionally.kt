/*
 * Holds a failure cause and a handled flag kept as a volatile int, so the shared companion updater
 * can flip that flag atomically; toString prints the runtime class's simple name and the cause.
 */
package app.completion

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class CompletedExceptionally constructor(cause: Throwable, handled: Boolean = false) {

    @Volatile
    private var _handled = if (handled) 1 else 0

    @JvmField
    val cause: Throwable = cause

    override fun toString(): String = "${this::class.java.simpleName}[$cause]"

    companion object {
        /**
         * Reflective updater bound to the private _handled field by name, so renaming that field
         * breaks it.
         */
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<CompletedExceptionally> =
            AtomicIntegerFieldUpdater.newUpdater(
                CompletedExceptionally::class.java,
                CompletedExceptionally::_handled.name
            )
    }

}
