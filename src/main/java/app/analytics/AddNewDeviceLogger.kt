package app.analytics

import app.model2.OperatorProvider

/**
 * Analytics of the add-device wizard; the operator it reports under comes from [operatorManager]
 * (AddNewDeviceLoggerDefinition builds it from the OperatorProvider).
 */
class AddNewDeviceLogger(val operatorManager: OperatorProvider)
