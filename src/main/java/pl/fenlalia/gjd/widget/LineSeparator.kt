package pl.fenlalia.gjd.widget

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** A thin full-width line between the blocks of a Compose screen. */
@Composable
fun lineSeparator() = HorizontalDivider()
