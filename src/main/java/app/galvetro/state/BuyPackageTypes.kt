package app.galvetro.state

/** What the buy-package screen sends BuyPackageViewModel (FirstReader: its header button). */
interface Reader

/** Where BuyPackageViewModel sends the buy-package screen (FirstDestination: the packages screen). */
interface Destination
