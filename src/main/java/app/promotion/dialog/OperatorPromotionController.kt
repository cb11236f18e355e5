package app.promotion.dialog

/**
 * The operator promotion dialog's controller, one for the app (dialogViewModules); its members come with the main
 * map's promotion dialog and listeners that call them (still pending).
 */
class OperatorPromotionController
