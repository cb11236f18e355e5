package pelnoBex

/**
 * The invitation-to-locate dialog as AppDialogsModule shares it; ShareInvitationController takes it and builds the
 * dialog's view itself.
 */
class InvitationToLocateDialog
