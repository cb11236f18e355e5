/*
 * Has no members, and its private constructor prevents creating instances.
 */
package app.videocalls

class VideoCallConstants private constructor()
