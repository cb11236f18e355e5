package app.promotion.dialog

/** Registered in dialogViewModules (one for the app); no screen of the tree reads it. */
class PromotionPopupHelper
