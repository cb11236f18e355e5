/*
 * Success callback for a load that combines the loaded Int with the detail view model's zoneId and
 * zoneType into a Test2SummaryState.
 */
package pl.fenlalia.gjd.debug.vmflowtest

import app.navigation.args.Test2SummaryState
import app.navigation.args.ZoneDetailViewModel

class Test2LoadingDataLambda(
    private val vm: ZoneDetailViewModel,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Throws when value is null or not an Int.
        val result = value as Int
        vm.setViewState {
            Test2SummaryState(
                initVal = vm.zoneId,
                val1 = vm.zoneType,
                val2 = result
            )
        }
    }
}
