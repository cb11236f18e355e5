package app.views

import androidx.compose.ui.unit.dp

/**
 * Spacing, corner and size values of the Compose screens.
 */
object Dimens {
    val spacingSmall = 8.dp
    val spacing = 12.dp
    val spacingMedium = 16.dp
    val spacingLarge = 24.dp
    val sectionSpacing = 24.dp

    val smallPadding = 8.dp
    val padding = 16.dp
    val horizontalPadding = 16.dp
    val verticalPadding = 16.dp
    val topPadding = 16.dp
    val bottomPadding = 16.dp
    val endPadding = 16.dp
    val screenPadding = 16.dp
    val screenHorizontalPadding = 16.dp
    val screenVerticalPadding = 16.dp
    val screenTopPadding = 24.dp
    val contentPaddingHorizontal = 16.dp
    val sectionTopPadding = 24.dp
    val textTopPadding = 8.dp
    val textBottomPadding = 8.dp
    val textStartPadding = 8.dp
    val titleEndPadding = 16.dp
    val buttonHorizontalPadding = 24.dp
    val buttonVerticalPadding = 12.dp
    val imageTopPadding = 24.dp
    val imageEndPadding = 16.dp
    val imageHorizontalPadding = 32.dp
    val maxImageHeight = 240.dp

    val cornerExtraSmall = 4.dp
    val cornerSmall = 8.dp
    val cornerMedium = 12.dp
    val cornerLarge = 16.dp
    val cornerExtraLarge = 28.dp
    val cornerRadius = 12.dp

    val iconSize = 24.dp
    val inactiveIconSize = 40.dp
    val trackerIconSize = 40.dp
    val selectCircleSize = 24.dp
    val selectInnerCircleSize = 12.dp
    val selectBorderWidth = 2.dp

    val progressBarHeight = 4.dp
    val secondaryProgressBarHeight = 2.dp
    val progressBarPadding = 16.dp
}
