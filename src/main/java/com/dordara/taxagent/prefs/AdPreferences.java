package com.dordara.taxagent.prefs;

/**
 * The prefs package's name for {@link com.dordara.taxagent.data.AdPreferences}.
 */
public class AdPreferences extends com.dordara.taxagent.data.AdPreferences {
}
