/*
 * Builds the request parameters for operator-based sign-in and polls the sign-in status for a
 * token. createInitParams reads the app package name, session service type and current network
 * type at call time, then merges them with the operator code, token, display type and MSISDN hint.
 * checkStatus repeats the status request until a finished status arrives. The two methods share no
 * state, so callers must order them.
 */
package pl.fenlalia.gjd.authorization.repository

import app.auth.AuthInitParams
import app.auth.AuthLoginTypeParamsFactory
import pl.fenlalia.gjd.authorization.domain.AuthInitParamsFactory
import app.model2.AppContextHolder
import app.model2.SessionStore
import app.networkstate.NetworkStateMonitor
import app.polling.PollingDefaults
import io.reactivex.Flowable
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.authorization.domain.AuthInitParamsFactory.DisplayType
import pl.fenlalia.gjd.networkstate.NetworkType
import verification.AuthorizationStatus
import verification.SSOAuthorizationApi

class SSOAuthorizationRepository(
    val ssoAuthorizationApi: SSOAuthorizationApi,
    val serviceTypeProvider: SessionStore,
    val packageNameProvider: AppContextHolder,
    private val authInitParamsFactory: AuthInitParamsFactory,
    private val authLoginTypeParamsFactory: AuthLoginTypeParamsFactory,
    private val networkInfoProvider: NetworkStateMonitor
) {

    // Polls the status every 3 time units until it reports completion
    fun checkStatus(token: String): Flowable<AuthorizationStatus> {
        // repeatWhen resubscribes after each completed request, waiting the delay first; takeUntil
        // passes the finished status on and then ends the stream, while an error ends polling at
        // once.
        return ssoAuthorizationApi.checkStatus(token)
            .repeatWhen { it.delay(3, PollingDefaults.timeUnit) }
            .takeUntil { it.isFinished() }
    }

    @Suppress("CyclomaticComplexMethod")
    fun createInitParams(
        operatorEnum: OperatorEnum,
        token: String?,
        displayType: DisplayType?,
        hintMsisdn: String?
    ): AuthInitParams {
        val packageName = packageNameProvider.context.packageName
        val serviceType = serviceTypeProvider.serviceType
        val isCellular = networkInfoProvider.currentNetworkType() == NetworkType.CELLULAR
        // The operator code is split into its first three characters and the rest
        val mcc = if (!operatorEnum.mnc.isNullOrBlank()) operatorEnum.mnc.substring(0, 3) else ""
        val mnc = if (!operatorEnum.mnc.isNullOrBlank()) operatorEnum.mnc.substring(3) else ""
        // Arguments are positional, so their order must match the constructor; displayType passes
        // its enum constant name, or null when none is given.
        return AuthInitParams(
            mcc,
            mnc,
            token,
            "APP",
            "ANDROID",
            packageName,
            serviceType.codeName,
            isCellular,
            displayType?.name,
            hintMsisdn
        )
    }
}
