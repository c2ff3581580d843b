/*
 * Application subclass whose onCreate only calls the superclass, adding no work.
 */
package kr.velriza.admin.app;

import android.app.Application;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
