/*
 * Declares an abstract BaseFragment subclass that adds no members of its own.
 */
package app.base;

import ui.BaseFragment;

public abstract class AppBase extends BaseFragment {
}
