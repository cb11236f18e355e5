/*
 * Resolves the operator the app works with. A non-blank stored preferred operator wins when
 * VariantFeatures.isNotVipOrSenior() allows it; otherwise the in-memory current operator is
 * returned. setOperator changes that value and also sends it as an analytics user property and
 * stores it as the last logged-in operator, which getOperator never reads.
 */
package app.model2

import android.content.Context
import android.text.TextUtils
import tracking.FirebaseUserChanger
import app.core.AppPreferences
import app.core.VariantFeatures
import pl.fenlalia.androidutils.enums.OperatorEnum

class OperatorManager(val context: Context, val appFunctionsUtils: VariantFeatures, val
globalSharedPreferenceManager: AppPreferences, val firebaseUserChanger: FirebaseUserChanger)
    : OperatorProvider, CurrentOperatorChanger {
    /**
     * Starts from OperatorEnum.getCurrentOperator(context) and changes only through setOperator,
     * so each new instance starts over from that value.
     */
    private var currentOperator: OperatorEnum = OperatorEnum.getCurrentOperator(context)

    override fun getOperator(): OperatorEnum {
        val preferredOperator = globalSharedPreferenceManager.preferredOperator
        val operatorChangeEnabledInRong5674or5675 = VariantFeatures.isNotVipOrSenior()
        return if (operatorChangeEnabledInRong5674or5675 && preferredOperator.isNotBlank()) {
            OperatorEnum.safeValueOf(preferredOperator)
        } else if (!TextUtils.isEmpty("")) {
            OperatorEnum.safeValueOf("")
        } else {
            currentOperator
        }
    }

    override fun setOperator(currentOperator: OperatorEnum) {
        firebaseUserChanger.setUserProperty("user_msisdn_operator", currentOperator.name)
        globalSharedPreferenceManager.lastLoggedInOperator = currentOperator.name
        this.currentOperator = currentOperator
    }
}
