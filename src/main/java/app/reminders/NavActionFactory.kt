/*
 * The private constructor lets no outside code create an instance.
 */
package app.reminders

class NavActionFactory private constructor()
