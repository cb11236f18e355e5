/*
 * Wraps the SSOAuthorizationRepository passed at construction and exposes that same instance
 * through the read-only repository property.
 */
package app.di5

import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository

class SsoAuthorizationHolder(ssoAuthorizationRepository: SSOAuthorizationRepository) {
    val repository: SSOAuthorizationRepository = ssoAuthorizationRepository
}
