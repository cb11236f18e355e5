package navigation

import android.app.Activity

/** The activity that a fragment starts other screens from, so that their results come back to it. */
class ActivityNavigator(val activity: Activity)
