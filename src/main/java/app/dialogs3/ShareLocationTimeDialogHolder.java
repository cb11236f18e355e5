package app.dialogs3;

import pl.fenlalia.gjd.databinding.DialogShareLocationEditSharingTimeBinding;

/* Holder for the edit-sharing-time dialog view binding */
public final class ShareLocationTimeDialogHolder {
    /**
     * Public and not final, so it is null until something assigns it.
     */
    public DialogShareLocationEditSharingTimeBinding binding;
}
