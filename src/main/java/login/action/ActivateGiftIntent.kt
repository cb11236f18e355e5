/*
 * Carries a list of Gift values as a RateAppIntent data class.
 */
package login.action

import pl.fenlalia.gjd.rateApp.data.Gift

data class ActivateGiftIntent(val listOfGifts: List<Gift>) : RateAppIntent
