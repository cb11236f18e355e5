package pl.fenlalia.gjd.navigation.incomingcall.di

import org.koin.dsl.module
import app.videocall.VideoCallNavigationArgs
import app.videocall.VideoCallNavigator

val videoCallNavigationModule = module {
    factory<VideoCallNavigationArgs> {
        VideoCallNavigationArgs()
    }

    // Factory scope: every injection builds a new navigator from the resolved dependency.
    factory<VideoCallNavigator> {
        VideoCallNavigator(get())
    }

}
