package pl.fenlalia.gjd.widget

import androidx.compose.runtime.Composable

/** The screens' name for [LineSeparator], the thin full-width line between the blocks of a Compose screen. */
@Composable
fun lineSeparator() = LineSeparator()
