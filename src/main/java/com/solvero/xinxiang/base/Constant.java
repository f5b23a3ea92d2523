/*
 * Holds the web addresses of the service tiles, each looked up by key through HostConfig when
 * Constant is first used; a key with no address gives "".
 */
package com.solvero.xinxiang.base;

import com.solvero.xinxiang.config.HostConfig;

/**
 * Web page addresses of the service tiles, read from the host settings.
 */
public class Constant {
    /**
     * Read once at class load, so a later HostConfig.setHost does not change these; an unreadable
     * host.properties makes the class fail to load.
     */
    public static final String string_electronics = HostConfig.getInstance().getHost("ELECTRONICS");
    public static final String string_online_office = HostConfig.getInstance().getHost("ONLINE_OFFICE");
    public static final String string_shen_ban = HostConfig.getInstance().getHost("SHEN_BAN");
    public static final String string_good_bad = HostConfig.getInstance().getHost("GOOD_BAD");
    public static final String string_give_mayor = HostConfig.getInstance().getHost("GIVE_MAYOR");
    public static final String string_solicitation_survey = HostConfig.getInstance().getHost("SOLICITATION_SURVEY");
    public static final String string_online_talk = HostConfig.getInstance().getHost("ONLINE_TALK");
}
