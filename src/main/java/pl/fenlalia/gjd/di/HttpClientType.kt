/*
 * Lists seven named HTTP client kinds, whose ordinals follow declaration order.
 */
package pl.fenlalia.gjd.di

enum class HttpClientType {
	LONG_RUNNING_NETWORK_API_CLIENT,
	PLAIN_CLIENT,
	NETWORK_API_CLIENT,
	AUTHORIZED_CLIENT,
	SSE_CLIENT,
	SSO_CLIENT,
	APPLICATION_ID_CLIENT
}
