package app.dialogs3

/** Registered in dialogViewModules (a new one on every get); no screen of the tree reads it. */
class BasicDialog
