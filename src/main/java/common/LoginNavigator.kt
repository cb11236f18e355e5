package common

import android.app.Activity

/** Opens the login screens from [activity], which receives their result (the splash passes itself as the Koin parameter). */
class LoginNavigator(val activity: Activity)
