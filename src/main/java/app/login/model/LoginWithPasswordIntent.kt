/*
 * AutoLoginIntent wrapping a LoginWithPasswordResult; its generated equality follows that result's
 * equals.
 */
package app.login.model

import pl.fenlalia.gjd.login.domain.LoginWithPasswordResult

data class LoginWithPasswordIntent(val passwordResult: LoginWithPasswordResult) : AutoLoginIntent
