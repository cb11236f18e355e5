/*
 * Renders a toolbar actions slot as a composable object taking RowScope: one text button labeled
 * with the close string that calls the supplied onClick when tapped.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import pl.fenlalia.gjd.R
import androidx.compose.runtime.Composable

internal class CustomToolbarActionsLambda(private val onClick: () -> Unit) : @Composable
(RowScope) -> Unit {
  @Composable
  override fun invoke(scope: RowScope) {
    TextButton(onClick = { onClick() }, content = { Text(stringResource(R.string.close)) })
  }
}
