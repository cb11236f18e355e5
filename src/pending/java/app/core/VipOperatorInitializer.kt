package app.core

import app.model2.OperatorProvider

/**
 * The constructor parameters are not stored, and the class declares no members.
 */
internal class VipOperatorInitializer(
    vipInfoManager: VipPreferences,
    currentOperatorProvider: OperatorProvider
)
