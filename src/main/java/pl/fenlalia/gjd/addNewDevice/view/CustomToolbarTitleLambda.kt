/*
 * Renders a toolbar title as a composable object: a Text showing the string fixed at construction,
 * padded only at its end by Dimens.titleEndPadding.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.views.Dimens

internal class CustomToolbarTitleLambda(private val text: String) : @Composable
() -> Unit {
  @Composable
  override fun invoke() {
    Text(
        text = text,
        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = Dimens.titleEndPadding, bottom = 0.dp))
  }
}
