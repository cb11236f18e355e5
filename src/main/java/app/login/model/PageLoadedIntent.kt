/*
 * AutoLoginIntent that carries one page URL string and uses generated value equality.
 */
package app.login.model

data class PageLoadedIntent(val url: String) : AutoLoginIntent
