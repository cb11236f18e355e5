package pl.fenlalia.gjd.utils

/** What the reconfigure view reads about a tracker's configuration (handed to it as is). */
class TrackerConfigHelper
