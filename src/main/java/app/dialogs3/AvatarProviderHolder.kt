package app.dialogs3

import pl.fenlalia.gjd.image.LocalizableAvatarProvider

/** Gives dialogs the avatar loader (AppDialogsModule builds it with `get()`). */
class AvatarProviderHolder(val avatarProvider: LocalizableAvatarProvider)
