package com.dordara.taxagent.core;

import com.dordara.taxagent.data.UserSession;

/**
 * Another name for {@link UserSession}.
 */
public class UserConfig extends UserSession {
}
