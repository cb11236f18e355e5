package pl.fenlalia.gjd.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose theme around a screen's content (the wizard's progress bar, the main map's warnings). */
@Composable
fun appTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
