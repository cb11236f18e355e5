package pl.fenlalia.gjd.adapter

/**
 * Sealed, so a when over entries covers every subtype without an else.
 */
sealed class ListItem
