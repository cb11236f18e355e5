package menu.drawer

/** An entry shown in the menu drawer list. */
sealed class BaseFragment
