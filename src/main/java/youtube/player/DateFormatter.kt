package youtube.player

/** Date formatter that applicationModule builds per lookup (DateFormatterFactory). */
class DateFormatter
