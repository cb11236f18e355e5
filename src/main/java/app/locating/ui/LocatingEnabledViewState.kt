/*
 * Immutable view state pairing phone location data with a phone number for a header.
 */
package app.locating.ui

import app.galvetro.model.MyPhoneLocationData

data class LocatingEnabledViewState(val myPhoneLocationData: MyPhoneLocationData, val phoneNumber: String) :
    GalveTroHeaderViewState
