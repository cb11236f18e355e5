package app.videocall.ui

/** The screen that shows the call selection for a watch (the main map's listener implements it). */
interface GpsListener
