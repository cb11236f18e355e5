/*
 * Maps the list size to a sheet action and runs it: zero hides the sheet, one shows the single
 * view, and more shows the multiple view.
 */
package pl.fenlalia.gjd.mainmap.viewModel

internal class ObserveLocalizableListChangedLambda(private val viewModel: BottomSheetViewModel) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        when (list.size) {
            0 -> SetHideBottomSheetAction(viewModel)
            1 -> SetBottomSheetForOneAction(viewModel)
            else -> SetBottomSheetForMultipleAction(viewModel)
        }.invoke()
    }
}
