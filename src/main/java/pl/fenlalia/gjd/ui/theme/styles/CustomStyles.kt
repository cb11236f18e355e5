/*
 * Exposes a CustomStyles instance to Compose content through a composition local, which
 * ProvideCustomStyles sets along with the Android Context for its content.
 */
package pl.fenlalia.gjd.ui.theme.styles

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import Ka.CustomStyles
val LocalCustomStyles =
    compositionLocalOf<CustomStyles> {
        // Reading the local outside ProvideCustomStyles throws instead of falling back to a
        // default.
        error("No CustomStyles provided")
    }

@Composable
fun ProvideCustomStyles(
    theme: CustomStyles,
    context: Context = LocalContext.current,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalCustomStyles provides theme,
        LocalContext provides context
    ){
        content()
    }
}
