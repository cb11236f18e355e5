package globalnavigation

import androidx.appcompat.app.AppCompatActivity

/** The navigator of one activity, built with the activity that injects it (globalNavigatorModule). */
class GlobalNavigator(val activity: AppCompatActivity)
