package pelnoBex

/** The invitation-to-locate dialog that AppDialogsModule binds once and ShareInvitationController holds. */
class InvitationToLocateDialog
