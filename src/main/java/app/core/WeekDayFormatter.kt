/*
 * Turns English weekday names into Polish abbreviations, joining runs of consecutive days with a
 * dash. formatWeekDays first sorts the input into defaultList order. For three or more days it
 * calls appendDayRange, which recurses from the start of each run. Both functions write into the
 * shared currentText, which formatWeekDays resets first, so two formatting calls must not overlap.
 */
package app.core

/** Formats weekday names into a shortened style. */
object WeekDayFormatter {

    /**
     * Output buffer shared by appendDayRange's recursive calls and returned by formatWeekDays.
     */
    var currentText: String = ""

    /** Converts each weekday into the appropriate abbreviation. */
    fun getDayAbbreviation(weekDay: String): String {
        // Any name outside the seven uppercase English day names, such as lowercase monday, yields
        // a dash.
        return when (weekDay) {
            "MONDAY" -> "pon."
            "TUESDAY" -> "wt."
            "WEDNESDAY" -> "śr."
            "THURSDAY" -> "czw."
            "FRIDAY" -> "pt."
            "SATURDAY" -> "sob."
            "SUNDAY" -> "nd."
            else -> "-"
        }
    }

    /**
     * Builds a week range, e.g.:
     * MONDAY-FRIDAY -> pon.-pt.
     */
    fun appendDayRange(
        weekDays: ArrayList<String>,
        processedDays: List<String>,
        indexOfRange: Int
    ) {
        // The start day is written here unless it is the last element; in that case the size-1
        // check below writes it instead.
        if (indexOfRange != weekDays.size - 1) {
            currentText += getDayAbbreviation(weekDays[indexOfRange])
        }

        val processedIndex = processedDays.indexOf(weekDays[indexOfRange])
        // The scan begins two days ahead, comparing weekDays and defaultList at the same offset
        // from the start day; a match means the run continues.
        var continuousDaysNum = 2
        var rangeEnd = ""
        var nextIndex = 0

        run {
            val total = weekDays.size - indexOfRange
            // For MONDAY, TUESDAY, WEDNESDAY: pon. is written, offset 2 matches WEDNESDAY so
            // rangeEnd becomes -śr., and the loop ends at 3, giving pon.-śr.
            while (continuousDaysNum < total) {
                nextIndex = indexOfRange + continuousDaysNum
                if (weekDays[nextIndex] ==
                    processedDays[processedIndex + continuousDaysNum]
                ) {
                    rangeEnd = "-" + getDayAbbreviation(weekDays[nextIndex])
                    continuousDaysNum++
                    nextIndex++
                } else {
                    // On a mismatch, the day just before it is checked. If that day still belongs
                    // to the run, it becomes the range end, with a dash only for runs longer than
                    // two; otherwise recursion resumes from it.
                    val idx = nextIndex - 1
                    if (weekDays[idx] == processedDays[processedIndex + continuousDaysNum - 1]) {
                        rangeEnd = if (continuousDaysNum > 2) {
                            "-" + getDayAbbreviation(weekDays[idx])
                        } else {
                            getDayAbbreviation(weekDays[idx])
                        }
                    } else {
                        nextIndex = idx
                    }
                    break
                }
            }
        }

        // When exactly two or one elements remain from this start, those days are written one by
        // one instead of as a range.
        if (weekDays.size - indexOfRange == 2) {
            currentText += getDayAbbreviation(weekDays[indexOfRange + 1])
        }
        if (weekDays.size - indexOfRange == 1) {
            currentText += getDayAbbreviation(weekDays[indexOfRange])
        }

        currentText += rangeEnd

        // Recursion continues from the first index not yet handled. A nextIndex of 0 means the
        // loop never ran, which ends the recursion.
        if (nextIndex != 0 && nextIndex < weekDays.size) {
            appendDayRange(weekDays, processedDays, nextIndex)
        }
    }

    /**
     * Builds a textual representation of weekdays, e.g.:
     * MONDAY, THURSDAY -> pon.czw.
     * MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY -> pon.-pt.
     */
    fun formatWeekDays(weekDays: ArrayList<String>, defaultList: List<String>): String {
        currentText = ""

        if (weekDays.isNotEmpty()) {
            // Filtering defaultList by membership puts the days into its order and drops names not
            // in defaultList as well as repeated entries in weekDays.
            val temp = ArrayList<String>()
            for (day in defaultList) {
                if (weekDays.contains(day)) temp.add(day)
            }

            // One or two days are joined with no separator; for example, FRIDAY, MONDAY gives
            // pon.pt. An empty input returns an empty string.
            if (temp.size >= 3) {
                appendDayRange(temp, defaultList, 0)
            } else if (temp.isNotEmpty()) {
                currentText += getDayAbbreviation(temp[0])
                if (temp.size > 1) {
                    currentText += getDayAbbreviation(temp[1])
                }
            }
        }
        return currentText
    }
}
