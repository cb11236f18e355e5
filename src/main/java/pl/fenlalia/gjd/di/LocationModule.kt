/*
 * Registers one MemberApiHolder singleton built from a single Koin-resolved dependency.
 */
package pl.fenlalia.gjd.di

import app.galvetro.MemberApiHolder
import org.koin.dsl.module

val locationModule
    get() = module {
        single { MemberApiHolder(get()) }
    }
