/*
 * Forwards apply to the wrapped function, which combines two untyped inputs into
 * DeviceSubscriptionData.
 */
package app.core

class BiFunctionAdapter(val calculatingFunction: (t: Any?, u: Any?) -> DeviceSubscriptionData) : N4.b_2<Any?, Any?, DeviceSubscriptionData> {
    override fun apply(t: Any?, u: Any?): DeviceSubscriptionData {
        return calculatingFunction.invoke(t, u)
    }

}
