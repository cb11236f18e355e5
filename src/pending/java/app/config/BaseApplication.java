package app.config;

import android.app.Application;

import app.executors.AppInitializer;

abstract public class BaseApplication extends Application {
    public static BaseApplication instance;

        @Override
        public void onCreate() {
            super.onCreate();
            // Assigned before AppInitializer runs, so anything it calls sees this instance.
            instance = this;
            AppInitializer.initialize(this);
        }
    }
