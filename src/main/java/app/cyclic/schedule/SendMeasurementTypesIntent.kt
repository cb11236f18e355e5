/*
 * Intent wrapping only the chosen cyclic measurement types.
 */
package app.cyclic.schedule

import app.health2.CyclicMeasurementTypes

data class SendMeasurementTypesIntent(val cyclicMeasurementTypes: CyclicMeasurementTypes) : CyclicIntent
