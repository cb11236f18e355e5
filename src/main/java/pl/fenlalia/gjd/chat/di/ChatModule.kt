/*
 * Registers a Koin module that builds a new ChatViewModel on each request but shares one
 * ChatRepository.
 */
package pl.fenlalia.gjd.chat.di

import org.koin.dsl.module
import pl.fenlalia.gjd.chat.viewmodel.ChatViewModel
import repository.ChatRepository

val chatModule = module {
    factory { ChatViewModel(get(), get()) }
    single { ChatRepository(get()) }
}
