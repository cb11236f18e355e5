/*
 * Holds one parental control API instance for access through a single object.
 */
package app.parentalcontrol3

import parentalcontrol.ParentalControlApi

class ParentalControlHolder(

	val parentalControlApi: ParentalControlApi

)
