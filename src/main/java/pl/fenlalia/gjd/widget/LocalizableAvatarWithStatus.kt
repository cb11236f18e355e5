/*
 * A layout that shows a Localizable's avatar and name, with the status image hidden. Its view
 * binding comes from a ViewBindingDelegate tied to this view, and the avatar provider is injected
 * through Koin. bindLocalizable fills in the avatar and label and then makes the whole widget
 * visible.
 */
package pl.fenlalia.gjd.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.hide
import app.ui.extensions.show
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.WidgetLocalizableAvatarWithStatusBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class LocalizableAvatarWithStatus
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.Theme_Widgets
    ) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    companion object {
        /**
         * This extension is declared inside the companion, so it can reach the private binding and
         * provider, but callers must import it to use it.
         */
        fun LocalizableAvatarWithStatus.bindLocalizable(localizable: Localizable) {
            localizableAvatarProvider.loadAvatar(
                localizable,
                viewBinding.avatarImage,
                null
            )
            viewBinding.statusImage.hide()
            viewBinding.labelText.text = localizable.name
            show()
        }
    }

    private val viewBindingDelegate = ViewBindingDelegate(
        WidgetLocalizableAvatarWithStatusBinding::class.java, this
    )
    private val viewBinding: WidgetLocalizableAvatarWithStatusBinding by viewBindingDelegate

    // inject() resolves lazily on first access, so Koin must be started before bindLocalizable
    // runs.
    private val localizableAvatarProvider: LocalizableAvatarProvider by inject()
}
