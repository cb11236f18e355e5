/*
 * A two-value summary state where initVal and val1 default to -1 and may be null, while only val2
 * must be given.
 */
package app.navigation.args

data class Test2SummaryState(
    val initVal: Int? = -1,
    val val1: Int? = -1,
    val val2: Int
) : SummaryTwoValueContract
{
    override fun toString(): String {
        val holder = this
        val str = "Test2SummDataState(initVal=${holder.initVal}, val1=${holder.val1}, val2=${holder.val2})"
        return str
    }
}
