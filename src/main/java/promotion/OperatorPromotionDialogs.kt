package promotion

/** The operator promotion's dialogs as the main map injects them (not read yet). */
class OperatorPromotionDialogs

/** The operator promotion's data as the main map injects it (not read yet). */
class OperatorPromotionRepository
