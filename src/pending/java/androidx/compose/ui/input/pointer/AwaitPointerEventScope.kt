/*
 * Declares the receiver scope in which pointer events are awaited one at a time, alongside its
 * density, layout size and view configuration. By default both timeout helpers simply invoke the
 * block, and the extended touch padding is Size.Zero.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

@JvmDefaultWithCompatibility
public interface AwaitPointerEventScope : Density {
    public val viewConfiguration: ViewConfiguration

    public val size: IntSize

    /**
     * Suspends until the next pointer event arrives for the given pass; callers that omit the pass
     * get PointerEventPass.Main.
     */
    public suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    public val currentEvent: PointerEvent

    public suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T = block()

    public suspend fun <T> withTimeoutOrNull(timeoutMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? = block()

    public val extendedTouchPadding: Size
        get() = Size.Zero
}
