/*
 * Declares the scope a pointer input handler runs in, exposing density, size and view
 * configuration, and opening an AwaitPointerEventScope through awaitPointerEventScope.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

@JvmDefaultWithCompatibility
public interface PointerInputScope : Density {
    /**
     * The default getter always returns false and the default setter discards its value, so the
     * flag only holds state in implementations that override both.
     */
    public var interceptOutOfBoundsChildEvents: Boolean
        get() = false
        set(value) {}

    public val viewConfiguration: ViewConfiguration

    public val size: IntSize

    public suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R

    public val extendedTouchPadding: Size
        get() = Size.Zero
}
