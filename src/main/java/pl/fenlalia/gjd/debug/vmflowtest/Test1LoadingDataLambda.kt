/*
 * Success callback for a load that stores the loaded Int, with the view model's current
 * selectedZoneId, as a Test1SummaryState.
 */
package pl.fenlalia.gjd.debug.vmflowtest

import app.navigation.args.Test1SummaryState
import app.navigation.args.ZoneViewModel

class Test1LoadingDataLambda(
    private val vm: ZoneViewModel,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Throws when value is null or not an Int.
        val result = value as Int
        vm.setViewState {
            Test1SummaryState(
                initVal = vm.selectedZoneId,
                val1 = result
            )
        }
    }
}
