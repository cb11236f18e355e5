package app.config;

import android.app.Application;

import com.google.firebase.FirebaseApp;

abstract public class BaseApplication extends Application {
    public static BaseApplication instance;

        @Override
        public void onCreate() {
            super.onCreate();
            // Assigned before Firebase is initialised, so anything it calls sees this instance.
            instance = this;
            FirebaseApp.initializeApp(this);
        }
    }
