package com.dordara.taxagent.common;

/**
 * The common package's name for {@link com.dordara.taxagent.data.UserSession}.
 */
public class UserSession extends com.dordara.taxagent.data.UserSession {
}
