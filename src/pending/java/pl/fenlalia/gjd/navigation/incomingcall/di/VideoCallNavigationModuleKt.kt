package pl.fenlalia.gjd.navigation.incomingcall.di

import org.koin.dsl.module
import videocall.ArcSettingsChanger
import app.videocall.VideoCallNavigator
import videocall.VideoCallNavigatorImpl

val videoCallNavigationModule = module {
    factory<VideoCallNavigator> {
        VideoCallNavigatorImpl()
    }

    // Factory scope: every injection builds a new changer from the resolved dependency.
    factory<ArcSettingsChanger> {
        ArcSettingsChanger(get())
    }

}
