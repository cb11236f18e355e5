package data

/** Location-sharing invitations still waiting for an answer; the main map asks whether any are left. */
interface InvitationsProvider {
    val invitations: List<Any>
}
