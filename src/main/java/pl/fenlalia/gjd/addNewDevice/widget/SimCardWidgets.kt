package pl.fenlalia.gjd.addNewDevice.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screenconfig.Info
import app.screenconfig.Warning
import app.views.Dimens
import pl.fenlalia.gjd.utils.extensions.HtmlText

/** The own-SIM page's info block (its title and description); nothing without the remote configuration. */
@Composable
fun SimCardTitleWidget(info: Info?) {
    info ?: return
    Column(modifier = Modifier.padding(vertical = Dimens.spacingSmall)) {
        HtmlText(text = info.title, style = MaterialTheme.typography.titleMedium)
        HtmlText(text = info.description, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The own-SIM page's warning; nothing without the remote configuration. */
@Composable
fun SimCardDescriptionWidget(warning: Warning?) {
    warning ?: return
    HtmlText(modifier = Modifier.padding(vertical = Dimens.spacingSmall), text = warning.title, style = MaterialTheme.typography.bodyMedium)
}
