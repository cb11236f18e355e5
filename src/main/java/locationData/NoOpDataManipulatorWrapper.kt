/*
 * Exposes one BtsDataManipulator through the BtsDataManipulatorsProvider interface.
 */
package locationData

class NoOpDataManipulatorWrapper(
    private val noOpDataManipulator: BtsDataManipulator
) : BtsDataManipulatorsProvider
