package pl.fenlalia.gjd.healthCard.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import app.views.Dimens

/** One tip of an info screen: its icon and its text. */
@Composable
fun IconTextRow(text: String, @DrawableRes icon: Int) {
    Row(modifier = Modifier.padding(bottom = Dimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = rememberDrawablePainter(ContextCompat.getDrawable(LocalContext.current, icon)), contentDescription = null, modifier = Modifier.size(Dimens.iconSize))
        Text(text = text, modifier = Modifier.padding(start = Dimens.textStartPadding))
    }
}
