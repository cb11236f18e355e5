package app.model2

import pl.fenlalia.androidutils.enums.LoconServiceType

/** The service this app is for, as the server names it (the login frame, the X-App-Service header). */
class SessionStore(
    val serviceType: LoconServiceType = LoconServiceType.GJD_BR
)
