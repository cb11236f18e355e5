package pl.fenlalia.gjd.zones.ui

import app.views.Dimens
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import pl.fenlalia.gjd.R
import tracker.TrackerItem

@Composable
fun TrackersToAddZoneList(
    trackersList: List<TrackerItem>,
    onSelect: (Long) -> Unit
) {

    val listState = rememberLazyListState()
    // Starts at 0, so a tracker whose id is 0 counts as selected until another id is stored.
    val selectedId = remember { mutableLongStateOf(0L) }

    val padding = PaddingValues(horizontal = Dimens.contentPaddingHorizontal, vertical = Dimens.paddingVertical)

    LazyColumn(
        modifier = Modifier
            .background(colorResource(R.color.white)),
        state = listState,
        contentPadding = padding
    ) {
        TrackersToAddZoneListItems(
            trackersList,
            selectedId,
            onSelect = onSelect
        )
    }
}

@Composable
fun ActiveTrackerItem(
    tracker: TrackerItem,
    selectedId: Long,
    onSelect: (Long) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical)
            .selectable(
                selected = tracker.isSelected(selectedId),
                onClick = {}
            )
            .noRippleClickable {
                // Only the tracker id is reported; this card does not update selectedId itself.
                onSelect(tracker.id)
            },
        shape = RoundedCornerShape(Dimens.cornerRadius),
        border = itemBorder(tracker, selectedId)
    ) {
        ActiveTrackerItemContent(
            tracker,
            selectedId
        )
    }
}

/**
 * Inactive trackers get no click handler and no border, only a light gray background.
 */
@Composable
fun InactiveTrackerItem(
    tracker: TrackerItem
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        backgroundColor = colorResource(id = R.color.light_gray),
        ) {
        InactiveTrackerItemContent(tracker)
    }
}

// The selected tracker is outlined with the primary color.
@Composable
private fun itemBorder(tracker: TrackerItem, selectedId: Long): BorderStroke? =
    if (tracker.isSelected(selectedId)) BorderStroke(2.dp, MaterialTheme.colors.primary) else null

@Composable
fun TrackerItem.isSelected(selectedId: Long): Boolean {
    return id == selectedId
}

// Clickable without a ripple indication.
@Suppress("MODIFIER_FACTORY_SUPPORT")
fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    // The clickable below is set up once inside composed, so the lambda is read through this state
    // to always run the latest onClick.
    val onClickState = rememberUpdatedState(newValue = onClick)
    // The remembered interaction source survives recomposition; a null indication removes the
    // ripple.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        onClickState.value.invoke()
    }
}
