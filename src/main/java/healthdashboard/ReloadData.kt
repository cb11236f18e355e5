package healthdashboard

import app.dashboard.healthcard.ArcSettingsChanger

/** Sent after the dashboard's new widget order is stored: the screen shows the widgets again. */
object ReloadData : ArcSettingsChanger
