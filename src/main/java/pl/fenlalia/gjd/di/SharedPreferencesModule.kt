@file:JvmName("SharedPreferencesModuleKt")

package pl.fenlalia.gjd.di

import org.koin.dsl.module

/** The preference stores: the user scope's (device, GalveTro), the VIP flag, the configuration. */
val sharedPreferencesModule = module(moduleDeclaration = SharedPreferencesModuleDefinition)
