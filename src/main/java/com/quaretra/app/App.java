package com.quaretra.app;

import android.app.Application;

import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.Api;
import com.quaretra.app.net.LocalApi;

/** The application: it holds the server the screens call and the signed-in user. */
public class App extends Application {
    /**
     * Set in onCreate, which runs before any activity starts, so get() returns null only before
     * the application is created.
     */
    private static App sInstance;

    private Api api;
    private UserInfo user;
    /**
     * Until a bracelet is connected, the sport pages read the phone's own readings.
     */
    private String sportDeviceId = Device.PHONE_ID;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        api = new LocalApi();
    }

    public static App get() {
        return sInstance;
    }

    public Api getApi() {
        return api;
    }

    /** The signed-in user, or null when nobody is signed in. */
    public UserInfo getUserInfo() {
        return user;
    }

    public void setUserInfo(UserInfo user) {
        this.user = user;
    }

    /** The id of the device whose readings the sport pages show: the phone or a bracelet. */
    public String getSportDeviceId() {
        return sportDeviceId;
    }

    public void setSportDeviceId(String sportDeviceId) {
        this.sportDeviceId = sportDeviceId;
    }
}
