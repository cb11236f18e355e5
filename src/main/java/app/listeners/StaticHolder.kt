/*
 * Holds no state. Its public constructor takes a DefaultConstructorMarker and only delegates to
 * the private one.
 */
package app.listeners

import kotlin.jvm.internal.DefaultConstructorMarker

class StaticHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
