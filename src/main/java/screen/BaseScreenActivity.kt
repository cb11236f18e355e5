package screen

import activity.BaseActivity2

/** The base of the screens that take their texts and dialogs from remote config (activity.RemoteConfigActivity). */
abstract class BaseScreenActivity : BaseActivity2()
