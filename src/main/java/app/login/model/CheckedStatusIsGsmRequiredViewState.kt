/*
 * Immutable state holding a GsmRequirement; it serves as both a LoginState and an
 * AutoLoginViewState.
 */
package app.login.model

import verification.GsmRequirement

data class CheckedStatusIsGsmRequiredViewState(val requiredGsm: GsmRequirement) : LoginState, AutoLoginViewState
