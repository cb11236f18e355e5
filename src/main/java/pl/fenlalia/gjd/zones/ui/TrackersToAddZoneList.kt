/*
 * Shows a white, scrolling list of trackers in which the user can pick at most one active tracker.
 * The selected id is held in one remembered value in TrackersToAddZoneList and passed down to
 * every active row, which draws its border and ring from it and reports clicks back up. The
 * caller's onSelect receives the chosen tracker id, or 0 when a click clears the choice. Inactive
 * trackers are drawn dimmed with an empty gray ring and take no clicks, and a lock badge is added
 * when a tracker is not available.
 */
package pl.fenlalia.gjd.zones.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import trackerlist.TrackerItem
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.extensions.ImageRequest
import app.views.Dimens

@Composable
@Suppress("LongMethod")
fun TrackersToAddZoneList(
    items: List<TrackerItem>,
    onSelect: (Long) -> Unit
) {
    // Holds the id of the selected tracker, with -1 meaning none; it is only remembered, so it
    // lasts across recompositions but is reset when this composable leaves the composition.
    val state: MutableLongState = remember { mutableLongStateOf(-1) }
    LazyColumn(
        modifier = Modifier.background(colorResource(R.color.white)),
        contentPadding = PaddingValues(horizontal = Dimens.contentPaddingHorizontal, vertical = Dimens.verticalPadding)
    ) {
        // Each row is picked by isActive alone, so only active trackers get the click handling
        // that can change the selection.
        items(items) { tracker ->
            when (tracker.isActive) {
                // The row hands back either its own id, to select it, or -1, to clear it; the new
                // value is stored before the caller is told.
                true -> ActiveTrackerItem(tracker, state.longValue) { vehicleId ->
                    state.longValue = vehicleId
                    // Tracker 7 with nothing selected hands back 7, which matches, so the caller
                    // gets 7; a second click hands back -1, which does not match, so the caller
                    // gets 0 while the list itself keeps -1.
                    if (state.longValue != tracker.id) {
                        onSelect(0L)
                    } else {
                        onSelect(vehicleId)
                    }
                }

                false -> InactiveTrackerItem(tracker)
            }
        }
    }
}

/**
 * Draws a clickable card whose border, outer ring and inner dot all follow whether vehicleId, the
 * list's current selection, equals this tracker's id.
 */
@Composable
private fun ActiveTrackerItem(
    tracker: TrackerItem,
    vehicleId: Long,
    onSelect: (Long) -> Unit
) {
    // The card takes no click itself, so the ripple-free click on the modifier drives selection;
    // selectable only marks the selected state.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
            .selectable(selected = tracker.isSelected(vehicleId), onClick = {})
            .noRippleClickable {
                // Clicking the selected tracker again clears the selection
                onSelect(if (vehicleId == tracker.id) -1 else tracker.id)
            },
        shape = RoundedCornerShape(Dimens.cornerRadius),
        border = itemBorder(tracker, vehicleId)
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = Dimens.horizontalPadding,
                    top = Dimens.verticalPadding,
                    end = Dimens.endPadding,
                    bottom = Dimens.verticalPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon resource is shown until the image at imageUrl loads, and the null
            // description keeps screen readers from announcing the image.
            AsyncImage(
                model = ImageRequest(tracker.imageUrl, true),
                contentDescription = null,
                placeholder = painterResource(tracker.iconRes),
                modifier = Modifier
                    .size(Dimens.trackerIconSize)
                    .clip(CircleShape)
                    .background(Color.Transparent)
            )
            // A null name shows as empty text, and weight(1f) gives the name all the remaining
            // width, which pushes the ring to the end of the row.
            Text(
                text = tracker.name.orEmpty(),
                modifier = Modifier
                    .padding(start = Dimens.horizontalPadding)
                    .weight(1f),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.subtitle2
            )
            // The outer ring and the inner dot form a radio-style mark that fills in with the
            // primary color only for the selected tracker.
            Box(
                modifier = Modifier
                    .size(Dimens.selectCircleSize)
                    .background(Color.Transparent)
                    .border(
                        width = Dimens.selectBorderWidth,
                        color = selectCircleBorderColor(tracker, vehicleId),
                        shape = CircleShape
                    )
            ) {
                Spacer(
                    modifier = Modifier
                        .size(Dimens.selectInnerCircleSize)
                        .clip(CircleShape)
                        .background(selectCircleColor(tracker, vehicleId))
                        .align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Draws a tracker that cannot be picked, with no click handler, so it never changes the selection
 * or calls onSelect.
 */
@Composable
private fun InactiveTrackerItem(tracker: TrackerItem) {
    // A light gray background sets these cards apart from the active ones, which keep the Card's
    // default color.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        backgroundColor = colorResource(id = R.color.light_gray)
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = Dimens.horizontalPadding,
                    top = Dimens.verticalPadding,
                    end = Dimens.endPadding,
                    bottom = Dimens.verticalPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box {
                // The image is drawn at 0.4 alpha over a gray circle to dim it.
                AsyncImage(
                    model = ImageRequest(tracker.imageUrl),
                    contentDescription = null,
                    placeholder = painterResource(tracker.iconRes),
                    modifier = Modifier
                        .size(Dimens.trackerIconSize)
                        .clip(CircleShape)
                        .background(colorResource(id = R.color.gray_background)),
                    alpha = 0.4f
                )
                // Only trackers that are not available get the lock badge, drawn in the top end
                // corner of the icon's Box, so an inactive but available tracker shows no lock.
                if (!tracker.isAvailable) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_lock),
                        contentDescription = null,
                        modifier = Modifier
                            .size(Dimens.inactiveIconSize)
                            .padding(Dimens.selectBorderWidth)
                            .clip(CircleShape)
                            .align(Alignment.TopEnd)
                            .background(MaterialTheme.colors.primary)
                    )
                }
            }
            Text(
                text = tracker.name.orEmpty(),
                modifier = Modifier
                    .padding(start = Dimens.horizontalPadding)
                    .weight(1f),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.subtitle2
            )
            // This empty gray ring is the same size as the active rows' ring, so names line up
            // across both kinds of row.
            Spacer(
                modifier = Modifier
                    .size(Dimens.selectCircleSize)
                    .background(Color.Transparent)
                    .border(
                        width = Dimens.selectBorderWidth,
                        color = Color.LightGray,
                        shape = CircleShape
                    )
            )
        }
    }
}

// The selected tracker is outlined with the primary color.
@Composable
private fun itemBorder(tracker: TrackerItem, vehicleId: Long): BorderStroke? =
    if (tracker.isSelected(vehicleId)) BorderStroke(2.dp, MaterialTheme.colors.primary) else null

/**
 * Selection is a plain id match against the single id the list holds, so if two trackers share an
 * id, both are drawn as selected.
 */
@Composable
private fun TrackerItem.isSelected(vehicleId: Long): Boolean = id == vehicleId

/**
 * Gives the outer ring its color: primary when the tracker is selected and gray otherwise.
 */
@Composable
private inline fun selectCircleBorderColor(tracker: TrackerItem, vehicleId: Long): Color =
    if (tracker.isSelected(vehicleId)) {
        MaterialTheme.colors.primary
    } else {
        Color.Gray
    }

/**
 * Gives the inner dot its fill: primary when the tracker is selected and transparent otherwise, so
 * an unselected ring looks empty.
 */
@Composable
private inline fun selectCircleColor(tracker: TrackerItem, vehicleId: Long): Color =
    if (tracker.isSelected(vehicleId)) {
        MaterialTheme.colors.primary
    } else {
        Color.Transparent
    }

/**
 * composed gives each element its own remembered interaction source, and the null indication
 * removes the ripple. The click is read through rememberUpdatedState, so the latest onClick runs.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val onClickState = rememberUpdatedState(newValue = onClick)
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        onClickState.value.invoke()
    }
}
