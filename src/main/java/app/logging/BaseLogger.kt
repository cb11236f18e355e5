/*
 * Base for loggers using Koin levels: subclasses write each message, and isLoggable accepts levels
 * at or above the configured one.
 */
package app.logging

import org.koin.core.logger.Level

abstract class BaseLogger @JvmOverloads constructor(val level: Level = Level.INFO) {
    fun isLoggable(lvl: Level): Boolean {
        return level <= lvl
    }

    abstract fun log(level: Level, msg: String)
}
