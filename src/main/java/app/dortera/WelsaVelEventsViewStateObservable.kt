/*
 * Acts as a delegated property on the event details fragment that redraws the description header
 * whenever a new state is assigned. For a setup state it loads the icon, looks up the category
 * header in the screen config by key, and fills in the title and info button, or hides them. It
 * reads the fragment's binding, params and providers, so it should only be assigned once those are
 * ready.
 */
package app.dortera

import app.ui.extensions.hide
import strings.emptyToNull
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventDetailsFragment

class WelsaVelEventsViewStateObservable(
    initialValue: DescriptionViewState?,
    private val fragment: WelsaVelEventDetailsFragment
) : ObservableProperty<DescriptionViewState?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: DescriptionViewState?, newValue: DescriptionViewState?) {
        // Assigning null leaves the screen as it is.
        if (newValue == null) return
        // States are data classes, so assigning an equal state again skips the redraw.
        if (oldValue == newValue) return

        when (newValue) {
            // The initial state draws nothing.
            InitialScreenState.instance -> {
            }
            is SetupDescriptionViewState -> {
                // A null key name becomes the empty string for the config lookup.
                val categoryKeyName = newValue.categoryKeyName ?: ""
                val descriptionText: String?
                var eventChildName = ""

                with(fragment) {
                    // The icon is loaded only when the image URL is present and emptyToNull yields
                    // a value.
                    eventParams.imageUrl?.emptyToNull()?.let { imageUrl ->
                        appIconProvider.loadRoundedIcon(binding.roundedImageView, imageUrl)
                    }

                    // A key with no entry in the config, or an entry without a header, leads to
                    // the else branch that hides both title and button.
                    val categoryHeader = screenConfig.categories[categoryKeyName]?.categoryHeader
                    val title = binding.weelBloodPressureSectionTitle
                    val button = binding.exportWeelEventsForMonth

                    if (categoryHeader != null) {
                        // The child name stays empty when there is no child id, no matching child,
                        // or the child has no name.
                        eventParams.childId?.let { id ->
                            val eventChild = eventsProvider.findChildById(id.toLong())
                            eventChild?.name?.let { name ->
                                eventChildName = name
                            }
                        }
                        // The description is a format string that takes the child's name
                        descriptionText = categoryHeader.description?.format(eventChildName)
                        descriptionText?.let { title.text = it } ?: title.hide()

                        // The info button is shown only when it has both a title and a link;
                        // otherwise it is hidden.
                        if (categoryHeader.infoButtonTitle != null && categoryHeader.infoButtonLink != null) {
                            button.text = categoryHeader.infoButtonTitle
                            button.setOnClickListener {
                                // The click opens the header's link in a custom tab using the
                                // clicked view's context.
                                customTabsHelper.openCustomTab(it.context, categoryHeader.infoButtonLink!!)
                            }
                        } else button.hide()
                    } else {
                        title.hide()
                        button.hide()
                    }
                }
            }
        }
    }
}
