/*
 * Prints tagged log lines to a console stream.
 */
package app.logging

import java.io.PrintStream

import org.koin.core.logger.Level

class ConsoleLogger @JvmOverloads constructor(level: Level = Level.INFO) : BaseLogger(level) {
    /**
     * Picked once from the logger's own level, not each message's: at WARNING or above, every line
     * goes to System.err.
     */
    private val stream: PrintStream = if (level >= Level.WARNING) System.err else System.out

    override fun log(level: Level, msg: String) {
        val s = "[$level] [Koin] $msg"
        stream.println(s)
    }
}
