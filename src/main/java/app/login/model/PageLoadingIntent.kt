/*
 * AutoLoginIntent that carries one page URL string, the same shape as PageLoadedIntent.
 */
package app.login.model

data class PageLoadingIntent(val url: String) : AutoLoginIntent
