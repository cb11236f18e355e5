/*
 * Composable helpers that bridge Compose to Android views and resources. HtmlText parses an HTML
 * string into a Spanned, turns the Compose text style, alignment and weight into TextView
 * settings, and shows the result in a TextView hosted by AndroidView. ImageRequest builds a Coil
 * request from a URL and a few flags. colorAttribute resolves a theme color attribute to a Compose
 * Color.
 */
package pl.fenlalia.gjd.utils.extensions

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.zones.ui.noRippleClickable

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    align: TextAlign? = null,
    style: TextStyle? = null,
    maxLines: Int? = null,
    weight: FontWeight? = null,
    onClick: (() -> Unit)? = null
) {
    // The two-argument fromHtml needs API 24 (N), so older devices fall back to the one-argument
    // form.
    val text: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    }

    // Maps the Compose typography style to the matching XML text appearance
    val styleId = style?.let {
        with(MaterialTheme) {
            // The match uses TextStyle equality, so a theme style that was altered, for example
            // with copy(fontSize = 20.sp), matches nothing and yields null, leaving the TextView's
            // default appearance.
            when (it) {
                typography.titleLarge -> R.style.TextAppearance_MyApplication_TitleLarge
                typography.titleMedium -> R.style.TextAppearance_MyApplication_TitleMedium
                typography.titleSmall -> R.style.TextAppearance_MyApplication_TitleSmall
                typography.bodyLarge -> R.style.TextAppearance_MyApplication_BodyLarge
                typography.bodyMedium -> R.style.TextAppearance_MyApplication_BodyMedium
                typography.bodySmall -> R.style.TextAppearance_MyApplication_BodySmall
                typography.headlineLarge -> R.style.TextAppearance_MyApplication_HeadlineLarge
                typography.headlineMedium -> R.style.TextAppearance_MyApplication_HeadlineMedium
                typography.headlineSmall -> R.style.TextAppearance_MyApplication_HeadlineSmall
                typography.labelLarge -> R.style.TextAppearance_MyApplication_LabelLarge
                typography.labelMedium -> R.style.TextAppearance_MyApplication_LabelMedium
                typography.labelSmall -> R.style.TextAppearance_MyApplication_LabelSmall
                typography.displayLarge -> R.style.TextAppearance_MyApplication_DisplayLarge
                typography.displayMedium -> R.style.TextAppearance_MyApplication_DisplayMedium
                typography.displaySmall -> R.style.TextAppearance_MyApplication_DisplaySmall
                else -> null
            }
        }
    }

    val gravity = align?.let {
        // Only Center, Start and End are mapped; Justify, Left, Right and the rest give null, and
        // the TextView's gravity is not changed.
        when (it) {
            TextAlign.Center -> Gravity.CENTER
            TextAlign.Start -> Gravity.START
            TextAlign.End -> Gravity.END
            else -> null
        }
    }

    // Only a weight equal to Bold (700) counts: W700 makes the text bold, but SemiBold (600) or
    // ExtraBold (800) does not.
    val isBold = weight == FontWeight.Bold

    // The click wrapper comes before the caller's modifier, and the finished chain reaches
    // AndroidView through `this`; with a null onClick a tap does nothing.
    Modifier
        .noRippleClickable { onClick?.invoke() }
        .then(modifier)
        .apply {
            AndroidView(
                factory = { context -> TextView(context) },
                update = { textView ->
                    textView.apply {
                        // The update block runs again when these captured values change. Bold is
                        // applied after setTextAppearance because the appearance can replace the
                        // typeface.
                        this@apply.text = text
                        gravity?.let { this@apply.gravity = it }
                        styleId?.let { setTextAppearance(it) }
                        if (isBold) {
                            setTypeface(typeface, Typeface.BOLD)
                        }
                        // A null maxLines keeps whatever limit the TextView already has.
                        maxLines?.let { this@apply.maxLines = it }
                    }
                },
                modifier = this
            )
        }
}

/**
 * When cacheInMemory is true the image is cropped to a circle, and the crossfade lasts 100 ms.
 */
@Composable
fun ImageRequest(
    url: Comparable<*>? = null,
    cacheInMemory: Boolean = false,
    placeholder: Int = 0
): ImageRequest = ImageRequest.Builder(LocalContext.current)
    .data(url)
    .crossfade(100)
    .apply { if (cacheInMemory) transformations(CircleCropTransformation()) }
    .apply {
        // Zero means no drawable; any other id is shown both while loading and on failure.
        if (placeholder != 0) {
            error(placeholder)
            placeholder(placeholder)
        }
    }
    .build()

@Composable
fun colorAttribute(@AttrRes attributeColor: Int): Color {
    val typedValue = TypedValue()
    val theme = LocalContext.current.theme
    // Passing true follows references so that resourceId points at a color resource; an attribute
    // that holds a raw color value leaves resourceId at 0.
    theme.resolveAttribute(attributeColor, typedValue, true)
    return colorResource(typedValue.resourceId)
}
