package app.listeners

/**
 * With a private constructor and no members, only code inside this class could create one, and
 * none does.
 */
class NoInstances private constructor()
