package gps.battery

/** What the battery-saving widget asks its view model to do. */
interface BatterySavingIntent
