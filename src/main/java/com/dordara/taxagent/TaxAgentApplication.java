package com.dordara.taxagent;

import android.app.Application;

import com.dordara.taxagent.data.AdPreferences;
import com.dordara.taxagent.data.UserSession;

/**
 * The app's start: sets up the stores that the static session and settings getters read.
 */
public class TaxAgentApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UserSession.init(this);
        AdPreferences.init(this);
    }
}
