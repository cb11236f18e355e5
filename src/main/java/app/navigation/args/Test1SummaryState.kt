/*
 * Holds one required value plus an optional initVal defaulting to -1; toString prints it as
 * Test1SummDataState.
 */
package app.navigation.args

data class Test1SummaryState(
    val initVal: Int? = -1,
    val val1: Int
) : SummaryDataContract
{
    override fun toString(): String {
        val holder = this
        val str = "Test1SummDataState(initVal=${holder.initVal}, val1=${holder.val1})"
        return str
    }
}
