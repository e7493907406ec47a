package utils

/**
 * Labels of the usage chart's hour scale.
 */
object TimeFormatter {

    /**
     * Hours with at most one decimal and no trailing ".0": 3.0 gives "3h", 1.5 gives "1.5h".
     */
    fun format(hours: Double): String {
        val rounded = Math.round(hours * 10) / 10.0
        return (if (rounded % 1.0 == 0.0) rounded.toLong().toString() else rounded.toString()) + "h"
    }
}
