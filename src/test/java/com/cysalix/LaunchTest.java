package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cysalix.activity.LauncherActivity;
import com.cysalix.activity.MainActivity;

import org.junit.Test;

import config.AppConfig;

public class LaunchTest extends AppTest {

    @Test
    public void launcherLoadsTheSettingsAndOpensMain() {
        open(LauncherActivity.class);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(AppConfig.adsEnabled);
    }
}
