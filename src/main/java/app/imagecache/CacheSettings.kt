/*
 * Declares an empty singleton object in the image cache package, with no members.
 */
package app.imagecache

object CacheSettings
