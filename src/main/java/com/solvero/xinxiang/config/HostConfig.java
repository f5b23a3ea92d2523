/*
 * Looks up an address first in the settings store and only then in the properties asset, which is
 * read on first need and cached; getHost is synchronized so the lazy load runs once across
 * threads.
 */
package com.solvero.xinxiang.config;

import com.solvero.xinxiang.base.BaseApplication;
import com.solvero.xinxiang.tourism.SpAllUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Addresses by key, from the assets file host.properties; an address stored in the settings
 * under the same key (CityCenActivity's switch) takes its place.
 */
public class HostConfig {

    /**
     * The city-card backend.
     */
    public static final String CITY_CARD = "CITY_CARD";
    private static final HostConfig INSTANCE = new HostConfig();
    private Properties hosts;

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public synchronized String getHost(String key) {
        String stored = (String) SpAllUtil.getParam(key, "");
        // A stored empty string counts as unset, so setHost(key, "") falls back to the asset
        // value.
        if (!stored.isEmpty()) return stored;
        if (hosts == null) {
            hosts = new Properties();
            // Needs BaseApplication.onCreate to have run, since it supplies the context.
            try (InputStream in = BaseApplication.getAppContext().getAssets().open("host.properties")) {
                hosts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException("assets/host.properties is unreadable", e);
            }
        }
        // A key not in the file gives "".
        return hosts.getProperty(key, "");
    }

    public void setHost(String key, String address) {
        SpAllUtil.setParam(key, address);
    }
}
