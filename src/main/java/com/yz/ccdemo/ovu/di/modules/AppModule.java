package com.yz.ccdemo.ovu.di.modules;

import android.app.Application;

/**
 * Application-wide module of AppComponent. It holds the application instance; nothing in the graph
 * reads from it yet (DaggerAppComponent.Builder.appModule only null-checks it).
 */
@dagger.Module
public class AppModule {

    /**
     * Stored as given; the constructor accepts null without checking.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
