package app.analytics

import app.model2.OperatorProvider

/**
 * The add-new-device flow's analytics logger (one app-wide instance, `singleOf` in analyticsModule); built on the operator its events name.
 */
class AddNewDeviceLogger(private val operatorProvider: OperatorProvider)
