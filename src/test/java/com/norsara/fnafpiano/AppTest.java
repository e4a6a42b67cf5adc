/*
 * Robolectric tests that the built app's manifest and resources agree. The installed label, icon,
 * banner and Play services version meta-data must match their resource values. Ad attributes read
 * through the AdsAttrs styleable must return the strings given. The translucent theme must set
 * both window flags.
 */
package com.norsara.fnafpiano;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStarts() throws Exception {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(app.getString(R.string.app_name), info.loadLabel(pm));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void adAttributesReadBack() {
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "a").addAttribute(R.attr.adUnitId, "b").build(), R.styleable.AdsAttrs);
        assertEquals("a", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("b", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes was never added to the attribute set, so reading it yields null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }

    @Test
    public void translucentThemeIsFullScreen() {
        app.setTheme(R.style.UnityThemeSelector_Translucent);
        TypedArray a = app.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        // Indexes 0 and 1 follow the order of the requested array, and the false defaults make a
        // missing attribute fail the test.
        assertTrue(a.getBoolean(0, false) && a.getBoolean(1, false));
    }
}
