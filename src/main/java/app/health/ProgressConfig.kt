/*
 * Holds sys and dia range numbers, all zero until setInitialValues sets both initial values and
 * fixes both maxima at 300.
 */
package app.health

class ProgressConfig {
    var sysMinValue: Number = 0
    var sysMaxValue: Number = 0
    var sysInitialValue: Number = 0
    var diaMaxValue: Number = 0
    val defaultValue = 0
    var diaInitialValue: Number = defaultValue

    fun setInitialValues(_sysInitialValue: Int, _diaInitialValue: Int) {
        sysInitialValue = _sysInitialValue
        sysMaxValue = 300
        diaInitialValue = _diaInitialValue
        diaMaxValue = 300
    }
}
