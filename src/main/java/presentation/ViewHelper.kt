package presentation

/** Registered in uiModules (a new one on every get) and handed to FragmentScreenHelper. */
class ViewHelper
