package app.auth

/**
 * Makes the login-type request params; the SSO repository holds one from Koin.
 */
class AuthLoginTypeParamsFactory
