package com.dordara.taxagent.data;

/**
 * Another name for {@link UserSession}.
 */
public class UserData extends UserSession {
}
