package dates

import app.settings.AppUtils
import java.util.Date

/** True for a date in the current week, as the history labels group it. */
fun Date.isWithinLastWeek(): Boolean = AppUtils.isSameWeek(this)
