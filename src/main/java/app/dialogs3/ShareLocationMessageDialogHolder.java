package app.dialogs3;

import pl.fenlalia.gjd.databinding.DialogShareLocationMessageBinding;

/* Holder for the share-location message dialog view binding */
public final class ShareLocationMessageDialogHolder {
    /**
     * Public and not final, so it is null until something assigns it.
     */
    public DialogShareLocationMessageBinding binding;
}
