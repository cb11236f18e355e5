/*
 * Maps the current operator and a flag from the application's data holder to theme choices. Both
 * methods read the operator from the provider, which must be an OperatorManager or the cast throws
 * ClassCastException. Each passes the operator and the flag to a picker's resolveStyle.
 * resolveThemeStyle uses the compose picker and returns a style object. getThemeResId uses the
 * resource picker and returns a style resource id.
 */
package app.core

import app.model2.OperatorManager
import app.model2.OperatorProvider
import Ka.GeneralStyles
import Ka.OrangeStyles
import Ka.PageStateProvider
import app.theme2.ThemePickerHolder
import app.theme2.ThemePickerWrapper
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.theme.StyleEnum

/** Fetches the appropriate theme settings based on the operator. */
class ThemeResolver(
    private val currentOperatorProvider: OperatorProvider,
    private val resourceThemePicker: ThemePickerWrapper,
    private val composeThemePicker: ThemePickerHolder
) : Refreshable, Printable {

    /** Returns the selected theme based on [StyleEnum]. */
    fun resolveThemeStyle(): PageStateProvider {
        val registeredOperator: OperatorEnum = (currentOperatorProvider as OperatorManager).getOperator()
        val dataProvider = GJDApplication.getDataHolder()
        // The data holder's isVip flag is passed to resolveStyle as its dark-mode argument.
        val isDarkMode: Boolean = dataProvider.isVip
        val styleUsedInTheme = composeThemePicker.themePicker.resolveStyle(registeredOperator, isDarkMode)
        // Only one StyleEnum value has its own style class; every other resolved value falls back
        // to GeneralStyles.
        return when (styleUsedInTheme) {
            StyleEnum.ORANGE -> OrangeStyles()
            else -> GeneralStyles()
        }
    }

    /** Returns the selected theme via a resource reference. */
    fun getThemeResId(wasKillReasonFromRemovingApp: Boolean, shouldChangeTaskSize: Boolean): Int {
        val registeredOperator: OperatorEnum = (currentOperatorProvider as OperatorManager).getOperator()
        val dataProvider = GJDApplication.getDataHolder()
        val isDarkMode: Boolean = dataProvider.isVip
        val styleUsedInTheme = resourceThemePicker.themePicker.resolveStyle(registeredOperator, isDarkMode)
        // Each style family has three variants, chosen by the same precedence: the kill flag wins
        // over the task-size flag. For example, both flags true gives the Empty variant, only
        // shouldChangeTaskSize gives NoActionBar, and neither gives the plain theme.
        return when (styleUsedInTheme) {
            StyleEnum.TMPL -> if (wasKillReasonFromRemovingApp) {
                R.style.Theme_App_Empty_TMPL
            } else if (shouldChangeTaskSize) {
                R.style.Theme_App_NoActionBar_TMPL
            } else {
                R.style.Theme_App_TMPL
            }
            StyleEnum.PLAY -> if (wasKillReasonFromRemovingApp) {
                R.style.Theme_App_Empty_Play
            } else if (shouldChangeTaskSize) {
                R.style.Theme_App_NoActionBar_Play
            } else {
                R.style.Theme_App_Play
            }

            StyleEnum.PLUS -> if (wasKillReasonFromRemovingApp) {
                R.style.Theme_App_Empty_Plus
            } else if (shouldChangeTaskSize) {
                R.style.Theme_App_NoActionBar_Plus
            } else {
                R.style.Theme_App_Plus
            }

            StyleEnum.PET -> if (wasKillReasonFromRemovingApp) {
                R.style.Theme_App_Empty_Pet
            } else if (shouldChangeTaskSize) {
                R.style.Theme_App_NoActionBar_Pet
            } else {
                R.style.Theme_App_Pet
            }

            StyleEnum.VIP -> if (wasKillReasonFromRemovingApp) {
                R.style.Theme_App_Empty_VIP
            } else if (shouldChangeTaskSize) {
                R.style.Theme_App_NoActionBar_VIP
            } else {
                R.style.Theme_App_VIP
            }

            StyleEnum.ORANGE -> if (wasKillReasonFromRemovingApp) {
                R.style.Theme_App_Empty_Orange
            } else if (shouldChangeTaskSize) {
                R.style.Theme_App_NoActionBar_Orange
            } else {
                R.style.Theme_App_Orange
            }

            else -> if (wasKillReasonFromRemovingApp) {
                // Any StyleEnum value not listed above uses the base themes, with the same
                // three-way choice.
                R.style.Theme_App_Empty
            } else if (shouldChangeTaskSize) {
                R.style.Theme_App_NoActionBar
            } else {
                R.style.Theme_App
            }
        }
    }
}
