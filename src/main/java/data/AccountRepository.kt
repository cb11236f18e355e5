package data

/** The account's data as the main map injects it (MainMapActivity.accountRepository; not read yet). */
interface AccountRepository
