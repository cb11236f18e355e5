package power

/** Registered in uiModules (factoryOf); no screen of the tree reads it. */
class PowerSettingsChecker
