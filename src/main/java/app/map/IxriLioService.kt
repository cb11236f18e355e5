package app.map

/**
 * Holds the API and exposes it as ixriLioApi; it adds no behaviour of its own.
 */
class IxriLioService(val ixriLioApi: IxriLioApi)
