package screen

import androidx.fragment.app.Fragment
import presentation.ViewHelper

/** The fragment a caller passes with its view helper (uiModules); no screen of the tree reads it. */
class FragmentScreenHelper(val fragment: Fragment, val viewHelper: ViewHelper)
