package holders

/**
 * The app's data component (AppDataHolder): what screens inject to reach the account and the
 * data holder.
 */
interface AppComponent
