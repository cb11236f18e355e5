/*
 * Renders a paging bar made of a back button, a progress indicator and a next button, driven by a
 * view model's observed state, and turns taps into BackClick and NextClick intents.
 * NextPageProgressBar watches the view model's LiveData. Only for a Ready state does it compute
 * the fill fraction into the top-level progress and then call CreateProgressBar, which reads that
 * value. Loading, Failed and any other state draw nothing. Button labels fall back to string
 * resources when the state gives none.
 */
package pl.fenlalia.gjd.widget.nextPageProgressBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.views.Dimens
import progressbar.BackClick
import progressbar.Failed
import progressbar.Loading
import progressbar.NextClick
import progressbar.Ready
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.ui.theme.styles.LocalCustomStyles
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.NextPageProgressBarData

/** Fraction shown by the progress indicator, recomputed whenever a ready state arrives. */
var progress = 0f

/**
 * Lays out one row whose weights give the back button, the indicator and the next button 30, 40
 * and 30 of 100 parts of the width.
 */
@Composable
fun CreateProgressBar(viewModel: NextPageProgressBarViewModel, state: NextPageProgressBarData) {
    Column(verticalArrangement = Arrangement.Top) {
        Row(
            modifier = Modifier
                .weight(100f, false),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A disabled button is also drawn at half opacity, so its slot keeps its place but
            // looks faded.
            TextButton(
                onClick = { viewModel.handleIntent(BackClick) },
                modifier = Modifier
                    .alpha(if (state.isBackButtonEnabled) 1.0f else 0.5f)
                    .weight(30f)
                    .padding(start = Dimens.progressBarPadding),
                enabled = state.isBackButtonEnabled,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = getBackButtonText(state),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            val styles = LocalCustomStyles.current.styles.nextPageProgressBarStyle()
            // Reads the top-level progress, so the caller must assign it before calling this
            // function in the same composition.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .background(Color.Transparent)
                    .clip(MaterialTheme.shapes.extraLarge)
                    .weight(40f)
                    .height(styles.height),
                color = styles.backgroundColor
            )
            TextButton(
                onClick = { viewModel.handleIntent(NextClick) },
                modifier = Modifier
                    .alpha(if (state.isNextButtonEnabled) 1.0f else 0.5f)
                    .weight(30f)
                    .padding(end = Dimens.progressBarPadding),
                enabled = state.isNextButtonEnabled,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = getNextButtonText(state),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}

@Composable
fun NextPageProgressBar(viewModel: NextPageProgressBarViewModel) {
    // observeAsState recomposes this function on each new LiveData value; value is null until one
    // arrives, and null falls to the else branch.
    val viewState = viewModel.viewState.observeAsState()
    when (val state = viewState.value) {
        is Ready -> {
            val maxProgress = state.state.maxProgress
            val currentMaxProgress = state.state.currentMaxProgress

            // With a positive maxProgress, the step's own fraction is offset by minProgress and
            // scaled by maxProgress, e.g. currentProgress 2 of currentMaxProgress 2 with
            // minProgress 1 and maxProgress 4 gives (1 + 1) / 4 = 0.5.
            progress = if (maxProgress > 0) {
                (state.state.currentProgress / currentMaxProgress + state.state.minProgress) / maxProgress
            } else {
                // Without a positive maxProgress the bar shows only the step fraction, e.g. 3 of 4
                // gives 0.75.
                state.state.currentProgress / currentMaxProgress
            }

            CreateProgressBar(viewModel, state.state)
        }
        Loading -> Unit
        Failed -> Unit
        else -> Unit
    }
}

/**
 * A null nextButtonText means the default label from resources is used.
 */
@Composable
private fun getNextButtonText(state: NextPageProgressBarData): String =
    state.nextButtonText ?: stringResource(id = R.string.button_title_next)

@Composable
private fun getBackButtonText(state: NextPageProgressBarData): String =
    state.backButtonText ?: stringResource(id = R.string.button_title_back)
