package userdata

import logging.LogObserver

/**
 * Keeps the analytics user data (one app-wide instance, `singleOf` in analyticsModule), also looked up as the
 * LogObserver.
 */
class UserDataManager : LogObserver
