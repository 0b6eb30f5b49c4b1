/*
 * Starts yazi with a mode in "sayfa" and an index in "tek". It checks the text in its
 * DocumentView, the toolbar title, the location permission request and toast, the fab, and where
 * back leads for each mode.
 */
package com.obnefen.kdviade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.appcompat.widget.Toolbar;

import com.bluejamesbond.text.DocumentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The document text screen. */
@RunWith(RobolectricTestRunner.class)
public class YaziTest {
    /**
     * mode and index are the extras the list screens send; text is a string resource id and title
     * the exact toolbar text.
     */
    private static void shows(int text, String title, int mode, int index) {
        yazi page = Screens.start(yazi.class, "sayfa", mode, "tek", index);
        DocumentView documentView = page.findViewById(R.id.haftayaz);
        assertEquals(page.getString(text), documentView.getText().toString());
        assertEquals(title, ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void showsTheTextAndTitleThatModeAndIndexPick() {
        // Modes 1 to 3 share the title "KONTOL RAPORU " with its trailing space, and each index
        // picks its own string.
        shows(R.string.gekotzik, "KONTOL RAPORU ", 2, 30);
        shows(R.string.okbir, "KONTOL RAPORU ", 3, 0);
        shows(R.string.okdkz, "KONTOL RAPORU ", 3, 8);
        shows(R.string.okon, "KONTOL RAPORU ", 3, 9);
        shows(R.string.tabbir, "KONTOL RAPORU ", 3, 16);
        shows(R.string.tabikib, "KONTOL RAPORU ", 1, 2);
        // Mode 1 with index 3 expects the app_name string.
        shows(R.string.app_name, "KONTOL RAPORU ", 1, 3);
        shows(R.string.kanbir, "KDV KANUNU", 50, 12);
        shows(R.string.belgelertev, "BELGELER", 99, 2);
        shows(R.string.belgelerih, "BELGELER", 99, 5);
        // Mode 0 with index 0 is what Kontrolrpr sends for its first group's only child.
        shows(R.string.raporne, "KONTROL RAPORLARI", 0, 0);
        shows(R.string.dilekce, "İADE DİLEKÇELERİ", 54, 0);
    }

    @Test
    public void asksForTheLocationPermissionWithAToastWhileItIsMissing() {
        // Robolectric grants no permission by default, so the start asks for
        // ACCESS_COARSE_LOCATION and shows the toast.
        yazi page = Screens.start(yazi.class, "sayfa", 0);
        assertEquals("GEREKLİ VERİLERİN YÜKLENEBİLMESİ İÇİN İZİNLERİ TAMAMLAYINIZ !", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);

        // Clears the first toast, so the null check sees only the second start.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        page = Screens.start(yazi.class, "sayfa", 0);
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(page).getLastRequestedPermission());
    }

    @Test
    public void fabStartsTheLegislation() {
        yazi page = Screens.start(yazi.class, "sayfa", 50, "tek", 3);
        page.findViewById(R.id.fab).performClick();
        Screens.next(page, MActivity.class);
        assertTrue(page.isFinishing());
    }

    /**
     * Modes 3, 99 and 54 lead back to the control list, the documents list with tip 2, and the
     * legislation list with tip 1.
     */
    @Test
    public void backStartsTheListThatTheModeCameFrom() {
        yazi page = Screens.start(yazi.class, "sayfa", 3, "tek", 1);
        page.onBackPressed();
        Screens.next(page, Kontrolrpr.class);
        page = Screens.start(yazi.class, "sayfa", 99, "tek", 1);
        page.onBackPressed();
        assertEquals(2, Screens.next(page, MActivity.class).getIntExtra("tip", 0));
        page = Screens.start(yazi.class, "sayfa", 54);
        page.onBackPressed();
        assertEquals(1, Screens.next(page, MActivity.class).getIntExtra("tip", 0));
    }
}
