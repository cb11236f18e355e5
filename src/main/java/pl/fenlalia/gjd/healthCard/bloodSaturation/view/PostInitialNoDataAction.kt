/*
 * Action that makes the view model post the no-data view state built by InitialNoDataMapper.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

class PostInitialNoDataAction(private val viewModel: BloodSaturationMeasurementViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.postViewState(InitialNoDataMapper)
    }
}
