package app.login

/**
 * The screen that asks [pl.fenlalia.gjd.login.usecase.PhoneNumberDiscovery] for the device's number and is
 * handed the number (or the failure) it gets back.
 */
interface OnDevicePhoneNumberListener
