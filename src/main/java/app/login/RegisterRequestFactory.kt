package app.login

/**
 * Makes the registration requests; the login feature's auth dependencies hold one from Koin.
 */
class RegisterRequestFactory
