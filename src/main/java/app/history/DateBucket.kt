package app.history

/** The kind of day a single-day history range falls on (today, yesterday, a weekday, ...). */
interface DateBucket
