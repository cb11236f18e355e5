/*
 * Declares the Koin module that creates each referrer class once, with its constructor arguments
 * resolved by Koin.
 */
package pl.fenlalia.gjd.referrer.di

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module
import referrer.FirebaseReferrerHolder
import referrer.PostInstallReferrerChanger
import referrer.ReferrerChecker
import referrer.ReferrerConfig
import referrer.ReferrerProvider
import referrer.ReferrerProviderImpl
import referrer.ReferrerSplitter

val referrerModule = module {
    singleOf(::FirebaseReferrerHolder)

    singleOf(::ReferrerConfig)

    singleOf(::ReferrerProviderImpl)

    singleOf(::ReferrerSplitter)

    // Requests for ReferrerProvider or PostInstallReferrerChanger get this same ReferrerChecker
    // instance, not ReferrerProviderImpl, which is registered only under its own class.
    singleOf(::ReferrerChecker) binds arrayOf(ReferrerProvider::class, PostInstallReferrerChanger::class)
}
