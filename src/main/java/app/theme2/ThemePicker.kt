/*
 * Picks the app's StyleEnum for a user from the current operator, a VIP flag, a stored preferred
 * operator and the build's flavour. A preferred operator takes over when one is stored and
 * VariantFeatures.isNotVipOrSenior() is true, and the flavour checks are skipped. Otherwise the
 * first matching flavour returns its style directly. Only when no flavour matches does the
 * operator mapping at the end decide.
 */
package app.theme2

import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.VariantFeatures
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.utils.AppVariants
import pl.fenlalia.gjd.utils.theme.StyleEnum

class ThemePicker(
    private val globalSharedPreferenceManager: AppPreferences,
    private val appFunctionsUtils: VariantFeatures
) {
    fun resolveStyle(currentOperator: OperatorEnum, isVip: Boolean): StyleEnum {
        var operator: OperatorEnum = currentOperator
        var operatorAssociatedStyle: StyleEnum
        val preferredOperator = globalSharedPreferenceManager.preferredOperator
        // The static check on VariantFeatures is used here, not the injected instance; an empty
        // stored string keeps currentOperator.
        if (VariantFeatures.isNotVipOrSenior() && preferredOperator.isNotEmpty()) {
            operator = OperatorEnum.safeValueOf(preferredOperator)
        } else {
            // Order matters: SENIOR and the ORANGE, PET and HEALTHY_FAMILY flavours win over
            // isVip, while isVip wins over NETIA, PLUS, NJU and TMPL. For example, a VIP user on
            // the PLUS flavour gets VIP, not PLUS.
            when {
                AppVariantChecks.isPlusFlavour(AppVariants.HEALTHY_FAMILY) -> return StyleEnum.GENERAL
                AppVariantChecks.isPlusFlavour(AppVariants.PET) -> return StyleEnum.PET
                AppVariantChecks.isPlusFlavour(AppVariants.ORANGE_SOS_BAND) -> return StyleEnum.ORANGE
                AppVariantChecks.isPlusFlavour(AppVariants.ORANGE) -> return StyleEnum.ORANGE
                AppVariantChecks.isPlusFlavour(AppVariants.ORANGE_FIND_EACHOTHER) -> return StyleEnum.ORANGE
                AppVariantChecks.isPlusFlavour(AppVariants.ORANGE_LOCATOR) -> return StyleEnum.ORANGE
                AppVariantChecks.isPlusFlavour(AppVariants.SENIOR) -> return StyleEnum.VIP
                isVip -> return StyleEnum.VIP
                AppVariantChecks.isPlusFlavour(AppVariants.NETIA) -> return StyleEnum.GENERAL
                AppVariantChecks.isPlusFlavour(AppVariants.PLUS) -> return StyleEnum.PLUS
                AppVariantChecks.isPlusFlavour(AppVariants.NJU) -> return StyleEnum.ORANGE
                AppVariantChecks.isPlusFlavour(AppVariants.TMPL) -> return StyleEnum.TMPL
            }
        }
        // If a preferred operator was stored, it replaces currentOperator here; otherwise the
        // caller's operator is used. For example, PLAY gives PLAY, NJU gives ORANGE, and any
        // operator not listed gives GENERAL.
        when (operator) {
            OperatorEnum.ORANGE,
            OperatorEnum.NJU -> operatorAssociatedStyle = StyleEnum.ORANGE
            OperatorEnum.T_MOBILE -> operatorAssociatedStyle = StyleEnum.TMPL
            OperatorEnum.PLAY -> operatorAssociatedStyle = StyleEnum.PLAY
            OperatorEnum.PLUS -> operatorAssociatedStyle = StyleEnum.PLUS
            else -> operatorAssociatedStyle = StyleEnum.GENERAL
        }
        return operatorAssociatedStyle
    }
}
