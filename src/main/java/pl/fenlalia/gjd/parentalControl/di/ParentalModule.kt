@file:JvmName("ParentalModuleKt")

package pl.fenlalia.gjd.parentalControl.di

import org.koin.dsl.module

/** Parental control and Stop Hate: the holder of parental state, Stop Hate's dialogs and its activity scope. */
val parentalModule = module(moduleDeclaration = ParentalModuleDefinition)
