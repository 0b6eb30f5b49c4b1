/*
 * Starts web with different page codes and checks the URL each loads, the progress dialog and
 * error toast, when the tepe button is hidden, the find-in-page bar and keyboard, queued
 * downloads, and which screen back opens. Page codes arrive in "gelen", with "sayfa" as a second
 * index for code 1.
 */
package com.obnefen.kdviade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The web page screen. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * Reads the last URL the shadow recorded as passed to the WebView.
     */
    private static String loaded(web page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void loadsThePageItsCodePicks() {
        web page = Screens.start(web.class, "gelen", 1, "sayfa", 28);
        // Code 1 with sayfa 28, the last child of MActivity's group 1, loads the webusd string
        // resource.
        assertEquals(page.getString(R.string.webusd), loaded(page));
        assertEquals("file:///android_asset/kdvrehber3.html", loaded(Screens.start(web.class, "gelen", 66)));
        // Category codes resolve to document paths; 3021 and 3012 differ only in group and child,
        // yet they point to different folders and files.
        assertTrue(loaded(Screens.start(web.class, "gelen", 3021))
                .endsWith("\\13a\\imal_insa\\5000_TL_Asmayan_Mahsuben_Iade.docx"));
        assertTrue(loaded(Screens.start(web.class, "gelen", 3012))
                .endsWith("\\13a\\tadil_bakim_onarim\\5000_TL_Asan_Mahsuben_Iade.doc"));
        assertEquals(page.getString(R.string.mevzuat), loaded(Screens.start(web.class, "gelen", 7)));
        // Sayfa 29 is one past group 1's last child and, like code 7, loads the mevzuat resource.
        assertEquals(page.getString(R.string.mevzuat), loaded(Screens.start(web.class, "gelen", 1, "sayfa", 29)));
    }

    @Test
    public void progressDialogUntilThePageFinishesAndToastOnError() {
        web page = Screens.start(web.class, "gelen", 14);
        WebView webView = page.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The dialog is already showing once the screen has started, before any page event.
        assertTrue(progress.isShowing());
        client.onPageFinished(webView, loaded(page));
        assertFalse(progress.isShowing());

        page = Screens.start(web.class, "gelen", 14);
        webView = page.findViewById(R.id.webview);
        // A failed load must also close the dialog and show an error toast.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "host", loaded(page));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Bir hata oluştu"));
    }

    @Test
    public void tepeIsHiddenAbove900AndFor22() {
        // 901 and 22 hide the button while 900 keeps it, so the cut is codes above 900, plus 22 on
        // its own.
        assertEquals(View.INVISIBLE, Screens.start(web.class, "gelen", 901).findViewById(R.id.tepe).getVisibility());
        assertEquals(View.INVISIBLE, Screens.start(web.class, "gelen", 22).findViewById(R.id.tepe).getVisibility());
        assertEquals(View.VISIBLE, Screens.start(web.class, "gelen", 900).findViewById(R.id.tepe).getVisibility());
    }

    private static boolean keyboardShown(web page) {
        InputMethodManager imm = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        return shadowOf(imm).isSoftInputVisible();
    }

    /**
     * Focus and the keyboard are set by hand, so the screen has a focused box with text and a
     * visible keyboard to hide.
     */
    private static void typeInFindBox(web page) {
        EditText findBox = page.findViewById(R.id.findBox);
        shadowOf(page).setCurrentFocus(findBox);
        findBox.setText("iade");
        ((InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(findBox, 0);
    }

    @Test
    public void findInPageShowsTheBarSearchesAndHides() {
        web page = Screens.start(web.class, "gelen", 8);
        View bar = page.findViewById(R.id.arama);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        // The first uyum tap shows the bar.
        page.findViewById(R.id.uyum).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());

        typeInFindBox(page);
        // Tapped again with text and the keyboard up, uyum hides the keyboard and leaves the bar
        // shown.
        page.findViewById(R.id.uyum).performClick();
        assertFalse(keyboardShown(page));
        assertEquals(View.VISIBLE, bar.getVisibility());

        typeInFindBox(page);
        // Enter in the box also hides the keyboard.
        page.findViewById(R.id.findBox).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(keyboardShown(page));

        // tepe hides the bar and scrolls the page to y = 2.
        page.findViewById(R.id.tepe).performClick();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertEquals(2, page.findViewById(R.id.webview).getScrollY());
        page.findViewById(R.id.uyum).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void unrenderedLinkIsQueuedForDownload() {
        web page = Screens.start(web.class, "gelen", 11);
        WebView webView = page.findViewById(R.id.webview);
        // Calls the download listener as the WebView would for a link it does not render.
        shadowOf(webView).getDownloadListener().onDownloadStart(
                "https://www.gib.gov.tr/kdv.pdf", "Mozilla", "attachment", "application/pdf", 10);
        DownloadManager dm = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one DownloadManager request is queued, and a toast is shown.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStartsTheScreenItsCodeComesFrom() {
        // Code 6, the last entry of DIGER_MEVZUAT, returns to MActivity with tip 1.
        web page = Screens.start(web.class, "gelen", 6);
        page.onBackPressed();
        assertEquals(1, Screens.next(page, MActivity.class).getIntExtra("tip", 0));
        // Codes 7 and 999 are the two ends of the range that returns to the start screen.
        page = Screens.start(web.class, "gelen", 7);
        page.onBackPressed();
        Screens.next(page, MactivityNew.class);
        page = Screens.start(web.class, "gelen", 999);
        page.onBackPressed();
        Screens.next(page, MactivityNew.class);
        // 3021 returns to rehber with tip 3, which equals 3021 / 1000 in integer division.
        page = Screens.start(web.class, "gelen", 3021);
        page.onBackPressed();
        assertEquals(3, Screens.next(page, rehber.class).getIntExtra("tip", 0));
        assertTrue(page.isFinishing());
    }
}
