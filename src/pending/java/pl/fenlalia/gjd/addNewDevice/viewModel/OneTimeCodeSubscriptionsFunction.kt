/*
 * Chooses the one-time-code view state from a subscriptions response. An empty list posts the
 * empty state reducer. A non-empty list posts the subscriptions state only when the current
 * operator is ORANGE or PLUS. For any other operator, nothing is posted and the state stays as it
 * was.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.addNewDevice.domain.SubscriptionsApiModel

internal class OneTimeCodeSubscriptionsFunction(private val viewModel: OneTimeCodeViewModel) :
    (SubscriptionsApiModel) -> Unit {
    override fun invoke(model: SubscriptionsApiModel) {
        if (model.subscriptions.isNotEmpty()) {
            if (viewModel.currentOperatorProvider.operator == OperatorEnum.ORANGE || viewModel.currentOperatorProvider.operator == OperatorEnum.PLUS) {
                viewModel.postViewState(
                    OneTimeCodeSubscriptionsStateFunction(model)
                )
            }
        } else {
            viewModel.postViewState(OneTimeCodeEmptyStateFunction)
        }
    }
}
