package pl.fenlalia.gjd.widget.viewmodel

/** Registered in uiModules (factoryOf); no screen of the tree reads it. */
class WidgetViewModel
