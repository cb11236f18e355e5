/*
 * Holds one ShareUtils instance, exposed read-only as shareHelper.
 */
package app.core

class ShareHelperHolder(val shareHelper: ShareUtils)
