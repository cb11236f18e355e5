/*
 * Provides map dependencies through Koin: single TorrirenManager and MapsInitHelper instances, and
 * a new MapHelper on every request via factory.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import app.api2.TorrirenApi
import app.core.MapsInitHelper
import app.torriren.TorrirenManager
import map.MapHelper
import org.koin.dsl.module

val mapModule
    get() = module {

        single { TorrirenManager(get<TorrirenApi>()) }

        single { MapsInitHelper(get<Application>()) }

        factory { MapHelper() }
    }
