package permissions

/**
 * Made per request by galveTroModule for the locating permission screens; its callers keep no members of it.
 */
class PermissionInfoProvider
