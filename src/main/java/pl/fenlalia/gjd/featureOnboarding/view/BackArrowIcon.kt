/*
 * Holds the back-arrow icon that CustomToolbar passes to its navigation IconButton.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Null description marks the icon as decorative.
 */
internal val backArrowIcon: @Composable () -> Unit =
    { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
