package pl.fenlalia.gjd.ui.theme

import Ka.CustomStyles
import Ka.GeneralStyles
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import pl.fenlalia.gjd.ui.theme.styles.ProvideCustomStyles

/**
 * The app's Compose theme around a screen's content (the wizard's progress bar, the main map's warnings), with the
 * default style set (the operator-dependent `AppTheme` of Theme.kt is still in src/pending).
 */
@Composable
fun appTheme(content: @Composable () -> Unit) = ProvideCustomStyles(CustomStyles(GeneralStyles())) { MaterialTheme(content = content) }
