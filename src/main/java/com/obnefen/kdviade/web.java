/*
 * Shows one reference page or document in an embedded WebView, chosen by two integer extras from
 * the launching intent, and sends the user back to a caller screen picked from the same code when
 * Back is pressed. onCreate sets up the views and download handling, resolves the page address
 * into syf through a long if/else chain on tip (and on ay when tip is 1), starts loading it and
 * then installs the page callbacks and the find-in-page controls. The fields tip and arama are
 * shared between these listeners and onBackPressed, and must be set in onCreate before any of them
 * runs.
 */
package com.obnefen.kdviade;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Method;

/**
 * Activity whose whole behaviour is fixed in onCreate from the intent extras; it keeps no state
 * across recreation apart from what those extras give again.
 */
public class web extends Activity {
    /**
     * The single WebView that every branch loads into; the find controls, the top button and
     * onBackPressed all act on it.
     */
    WebView mWebView;
    /**
     * Text typed here is passed as-is to WebView.findAll by both the Enter key handler and the
     * close button handler.
     */
    private EditText findBox;
    /**
     * Counts how many times the search action button has opened the panel; only the top button
     * sets it back to 0, so after the first tap every later tap runs the close button handler.
     */
    int arama = 0;
    /**
     * Page code read from the "gelen" extra; it selects the address, whether the top button shows,
     * whether images load, and which screen Back returns to.
     */
    int tip = 0;
    private Button closeButton;
    LinearLayout ara;
    /**
     * Address handed to loadUrl; it starts as an empty string and is overwritten at the start of
     * onCreate, so it is never empty when loaded.
     */
    String syf = "";
    /**
     * Built fresh on each Back press; it is kept as a field but only read inside onBackPressed.
     */
    Intent geriIntent;
    /**
     * Sub-page index from the "sayfa" extra, used only when tip is 1 to choose one of 29 string
     * resources (indexes 0 to 28).
     */
    int ay;
    /**
     * Loading dialog created in onCreate and dismissed by the page callbacks once loading ends or
     * fails.
     */
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate must run before setContentView and findViewById, so the layout ids below
        // resolve against activity_web.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // getExtras returns null when the intent carries no extras, so callers must always attach
        // a bundle; a missing key inside it just reads as 0 from getInt.
        Bundle extras = getIntent().getExtras();
        // Read before any branch below uses it; a value outside 0 to 28 with tip 1 leaves syf at
        // its default page.
        ay = extras.getInt("sayfa");
        // Read before the visibility check and the address chain, both of which depend on it.
        tip = extras.getInt("gelen");
        closeButton = findViewById(R.id.closeButton);
        findBox = findViewById(R.id.findBox);
        ara = findViewById(R.id.arama);
        FloatingActionButton tepe = findViewById(R.id.tepe);
        // Codes above 900 (the document viewer pages) and code 22 hide the scroll-to-top button;
        // for example tip 3041 or 22 hides it, while tip 5 keeps it visible.
        if (tip > 900 || tip == 22) tepe.setVisibility(View.INVISIBLE);
        FloatingActionButton aramaact = findViewById(R.id.uyum);
        // Toggle for the search panel: the first tap shows it and bumps arama to 1, and later taps
        // reuse the close button's handler by simulating its click.
        aramaact.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (arama == 0) {
                    ara.setVisibility(View.VISIBLE);
                    arama++;
                } else {
                    // performClick runs the close button listener, so a second tap runs a search
                    // for the current text and hides the keyboard.
                    closeButton.performClick();
                }
            }
        });
        // Default address: any tip that matches no branch below, or tip 1 with an unmatched ay,
        // ends up loading this page.
        syf = getString(R.string.mevzuat);
        mWebView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser; a second client installed further down replaces it.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setVerticalScrollBarEnabled(true);
        // Pinch zoom is enabled while the on-screen zoom buttons are hidden by the next call.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // Any link the page marks as a download is handed to the system DownloadManager instead of
        // being rendered in the WebView.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String mimetype, String contentDisposition, String userAgent, long contentLength) {
                // Only the URL is used; mimetype, contentDisposition, userAgent and contentLength
                // are ignored.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                // The system notification stays visible during the download and after it
                // completes, so the user can open the file from there.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Every download is saved under the same fixed name in the public Downloads
                // folder, whatever the URL or its content type.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "KDV ilgili yazı");
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // enqueue returns at once and the download runs in the system service, so the
                // toast below only says it has started.
                dm.enqueue(request);

                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });
        // Images load by default; the tip 8 branch sets this again, and tips 5, 2 and 6 turn it
        // off before their pages load.
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        // Hides the search panel, resets arama so the next search tap opens the panel again, and
        // scrolls the page back near the top.
        tepe.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ara.setVisibility(View.INVISIBLE);
                arama = 0;
                // Scrolls to y = 2 rather than 0, which leaves the page a couple of pixels below
                // its very top.
                mWebView.scrollTo(0, 2);
            }
        });
        WebSettings settings = mWebView.getSettings();
       settings.setJavaScriptEnabled(true);
        // Plugin state is set together with JavaScript so embedded content in the viewer pages can
        // run.
        settings.setPluginState(WebSettings.PluginState.ON);
        // tip 1 maps ay directly to a string resource, for example ay 0 gives R.string.weba and ay
        // 28 gives R.string.webusd.
        if (tip == 1) {
            if (ay == 0)
                syf = getString(R.string.weba);
            else if (ay == 1)
                syf = getString(R.string.webb);
            else if (ay == 2)
                syf = getString(R.string.webc);
            else if (ay == 3)
                syf = getString(R.string.webcc);
            else if (ay == 4)
                syf = getString(R.string.webista);
            else if (ay == 5)
                syf = getString(R.string.webistb);
            else if (ay == 6)
                syf = getString(R.string.webistc);
            else if (ay == 7)
                syf = getString(R.string.webistcc);
            else if (ay == 8)
                syf = getString(R.string.webistd);
            else if (ay == 9)
                syf = getString(R.string.webiste);
            else if (ay == 10)
                syf = getString(R.string.webistf);
            else if (ay == 11)
                syf = getString(R.string.webistg);
            else if (ay == 12)
                syf = getString(R.string.webistgg);
            else if (ay == 13)
                syf = getString(R.string.webmata);
            else if (ay == 14)
                syf = getString(R.string.webmatb);
            else if (ay == 15)
                syf = getString(R.string.webmatc);
            else if (ay == 16)
                syf = getString(R.string.weborta);
            else if (ay == 17)
                syf = getString(R.string.webortb);
            else if (ay == 18)
                syf = getString(R.string.webortc);
            else if (ay == 19)
                syf = getString(R.string.webortd);
            else if (ay == 20)
                syf = getString(R.string.weborte);
            else if (ay == 21)
                syf = getString(R.string.webvera);
            else if (ay == 22)
                syf = getString(R.string.webverb);
            else if (ay == 23)
                syf = getString(R.string.webverc);
            else if (ay == 24)
                syf = getString(R.string.webverd);
            else if (ay == 25)
                syf = getString(R.string.webusa);
            else if (ay == 26)
                syf = getString(R.string.webusb);
            else if (ay == 27)
                syf = getString(R.string.webusc);
            else if (ay == 28)
                syf = getString(R.string.webusd);
        } else if (tip == 8) {
            // Images are already enabled at this point; this branch only sets the same value again
            // before choosing its page.
            mWebView.getSettings().setLoadsImagesAutomatically(true);
            // The remaining branches each pick either a string resource, a bundled asset or a
            // fixed remote address for one tip value.
            syf = getString(R.string.pasife);

        } else if (tip == 11) {
            // Remote files are opened through an embedding document viewer page, because the
            // WebView cannot render the file formats itself.
            syf = "https://docs.google.com/gview?embedded=true&url=https://intvrg.gib.gov.tr/kdv_iadesi_duyuru_yeni.pdf";
        } else if (tip == 33) {
            syf = getString(R.string.nerede);
        } else if (tip == 22) {
            // tip 22 also hides the top button because of the check near the start of onCreate.
            syf = "https://docs.google.com/gview?embedded=true&url=https://intvrg.gib.gov.tr/EKSIKLIK_YAZILARI_KILAVUZU.doc";
        }  else if (tip == 66) {
            // The only branch that loads a file packaged with the app under the assets folder, so
            // it works without a network connection.
            syf ="file:///android_asset/kdvrehber3.html";
        } else if (tip == 3) {
            // Same page as tip 1 with ay 16, reached here by a dedicated code.
            syf = getString(R.string.weborta);
        } else if (tip == 5) {
            // Text-only pages: skipping images makes these legal text pages load faster, and the
            // same is done for tips 2 and 6.
            mWebView.getSettings().setLoadsImagesAutomatically(false);
            syf = getString(R.string.mevzuat);
        } else if (tip == 2) {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
            // tips 2 and 6 load two fixed article pages directly, not through a string resource.
            syf = "https://www.gib.gov.tr/kanun-madde-goruntule?tid=0&sk=80322";
        } else if (tip == 6) {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
            // Codes from 1000 upward all open a remote document through a viewer page; they come
            // in groups that mostly share the upper digits for one topic, with the last digit
            // choosing a variant, and the thousands digit is what onBackPressed later uses to
            // reopen the matching guide section.
            syf = "https://www.gib.gov.tr/kanun-madde-goruntule?tid=0&sk=80326";
        } else if (tip == 14) syf = getString(R.string.takvim);
        else if (tip == 1000)
            syf = "https://drive.google.com/viewerng/viewer?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Mal_ihraci\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 1001)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Mal_ihraci\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 1002)
            syf = "https://drive.google.com/viewerng/viewer?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Mal_ihraci\\Mahsuben_Iade.docx";
        else if (tip == 1010)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\ozel_fatura_ile_yapilan_satislar\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 1011)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\ozel_fatura_ile_yapilan_satislar\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 1012)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\ozel_fatura_ile_yapilan_satislar\\Mahsuben_Iade.docx";
        else if (tip == 1020)
            syf = "https://docs.google.com/viewerng/viewer?url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/%5Cistisnalar%5CHizmet_ihraci%5CNakden_Iade.docx";
        else if (tip == 1021)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Hizmet_ihraci\\5000_TL_Asmayan_Mahsuben_Iade.docx";
        else if (tip == 1022)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Hizmet_ihraci\\5000_TL_Asan_Mahsuben_Iade.docx";
        else if (tip == 1030)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\roaming_hizmetleri\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 1031)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\roaming_hizmetleri\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 1032)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\roaming_hizmetleri\\Mahsuben_Iade.docx";
        else if (tip == 1040)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\serbest_bolgeye_fason_hizmet\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 1041)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\serbest_bolgeye_fason_hizmet\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 1042)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\serbest_bolgeye_fason_hizmet\\Mahsuben_Iade.docx";
        else if (tip == 1050)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\yolcu_beraberi_esya_uygulamasi\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 1051)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\yolcu_beraberi_esya_uygulamasi\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 1052)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\yolcu_beraberi_esya_uygulamasi\\Mahsuben_Iade.docx";
        else if (tip == 1060)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\yabanci_tasimacilar_fuarvesergilere_katilanlar\\1000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 1061)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\yabanci_tasimacilar_fuarvesergilere_katilanlar\\1000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 1070)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\ihrac_Kayitli_Teslim\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 1071)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\ihrac_Kayitli_Teslim\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 1072)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\ihrac_Kayitli_Teslim\\Mahsuben_Iade.docx";
        else if (tip == 1080)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Diib\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 1081)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Diib\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 1082)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Diib\\Mahsuben_Iade.docx";
        else if (tip == 3000)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13a\\teslim\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 3001)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13a\\teslim\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 3002)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13a\\teslim\\Mahsuben_Iade.docx";
        //13a tadil bakım 10
        else if (tip == 3010)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13a\\tadil_bakim_onarim\\Nakden_Iade.docx";
        else if (tip == 3011)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13a\\tadil_bakim_onarim\\5000_TL_Asmayan_Mahsuben_Iade.doc";
        else if (tip == 3012)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13a\\tadil_bakim_onarim\\5000_TL_Asan_Mahsuben_Iade.doc";
//imal insa 20
        else if (tip == 3020)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13a\\imal_insa\\Nakden_Iade_Miktarina_Bakilmaksizin_Kalip4.docx";
        else if (tip == 3021)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13a\\imal_insa\\5000_TL_Asmayan_Mahsuben_Iade.docx";
        else if (tip == 3022)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13a\\imal_insa\\5000_TL_Asan_Mahsuben_Iade.docx";
//13b 30

        else if (tip == 3030)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13b\\Nakden_Iade.docx";
        else if (tip == 3031)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13b\\5000_TL_Asmayan_Mahsuben_Iade.docx";
        else if (tip == 3032)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13b\\5000_TL_Asan_Mahsuben_Iade.docx";
//13c petrol arama 40

        else if (tip == 3040)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13c\\Petrol_Arama\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 3041)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13c\\Petrol_Arama\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 3042)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13c\\Petrol_Arama\\Mahsuben_Iade.docx";
//13c altın gümüş platin arama 50

        else if (tip == 3050)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13c\\Altin_Gumus_Platin_Arama\\Nakden_Iade.docx.docx";
        else if (tip == 3051)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13c\\Altin_Gumus_Platin_Arama\\5000_TL_Asmayan_Mahsuben_Iade.docx";
        else if (tip == 3052)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13c\\Altin_Gumus_Platin_Arama\\5000_TL_Asan_Mahsuben_Iade.docx";
//13d 60
        else if (tip == 3060)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13d\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 3061)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13d\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 3062)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13d\\Mahsuben_Iade.docx";
//13e 70

        else if (tip == 3070)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13e\\Nakden_Iade.docx";
        else if (tip == 3071)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13e\\5000_TL_Asmayan_Mahsuben_Iade.docx";
        else if (tip == 3072)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13e\\5000_TL_Asan_Mahsuben_Iade.docx";
//13f 80
        else if (tip == 3080)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13f\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 3081)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13f\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 3082)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13f\\Mahsuben_Iade.docx";
//13g 90
        else if (tip == 3090)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13g\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 3091)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13g\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 3092)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13g\\Mahsuben_Iade.docx";


//13g2 100
        else if (tip == 3100)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13g2\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 3101)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13g2\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 3102)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\13g2\\Mahsuben_Iade.docx";

//14_1_2 4000

        else if (tip == 4000)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\14\\14_1_2\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 4001)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\14\\14_1_2\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 4002)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\14\\14_1_2\\5000_TL_Asmayan_Mahsuben_Iade.docx";
        else if (tip == 4003)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\14\\14_1_2\\5000_TL_Asan_Mahsuben_Iade.docx";

//14_3 4010
        else if (tip == 4010)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\14\\14_3\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 4011)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\14\\14_3\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 4012)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\14\\14_3\\Mahsuben_Iade.docx";
//15_1_a  5000
        else if (tip == 5000)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\15\\15_1_a\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 5001)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\15\\15_1_a\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 5002)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\15\\15_1_a\\Mahsuben_Iade.docx";

//15_1_b  5010
        else if (tip == 5010)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\15\\15_1_b\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 5011)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\15\\15_1_b\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 5012)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\15\\15_1_b\\Mahsuben_Iade.docx";

//15_Yabancı Mensuplar 5020
        else if (tip == 5020)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\15\\Yabanci_Mensuplara_Iade\\Nakden_Iade.docx";
//İndirimli oran 8000
        else if (tip == 8000)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\indirimli_oran\\Yili_icinde_mahsuben_5000_TL_Asmayan.docx";
        else if (tip == 8001)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\indirimli_oran\\Yil_icinde_mahsuben_5000_TL_Asan.docx";
        else if (tip == 8010)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\indirimli_oran\\izleyen_yil_nakden_5000_TL_asmayan.docx";
        else if (tip == 8011)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\indirimli_oran\\izleyen_yil_nakden_5000_TL_asan.docx";
        else if (tip == 8012)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\indirimli_oran\\izleyen_yil_mahsuben_5000_TL_asmayan.docx";
        else if (tip == 8013)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\indirimli_oran\\izleyen_yil_mahsuben_5000_TL_asan.docx";


//17_4s 9000
        else if (tip == 9000)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\17_4s\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 9001)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\17_4s\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 9002)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\17_4s\\Mahsuben_Iade.docx";
 //Geçici 29 9010
        else if (tip == 9010)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Gecici29\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 9011)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Gecici29\\5000_TL_Asan_Nakden_Iade.docx";
        else if (tip == 9012)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Gecici29\\Mahsuben_Iade.docx";


      //Geçici 30 9020
         else   if (tip == 9020)
                syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Gecici30madde\\5000_TL_Asmayan_Nakden_Iade.docx";
            else if (tip == 9021)
                syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Gecici30madde\\5000_TL_Asan_Nakden_Iade.docx";
           else if (tip == 9022)
                syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\Gecici30madde\\Mahsuben_Iade.docx";

   //İsmep İstisnası 9030
       else   if (tip == 9030)
             syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\ismep\\5000_TL_Asmayan_Nakden_Iade.docx";
        else if (tip == 9031)
             syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\ismep\\5000_TL_Asan_Nakden_Iade.docx";
      else  if (tip == 9032)
            syf = "https://docs.google.com/gview?embedded=true&url=www.gib.gov.tr//sites/default/files/fileadmin/kdv_iade/\\istisnalar\\ismep\\Mahsuben_Iade.docx";





        // JavaScript stays enabled when the page loads because the viewer pages render the
        // document with scripts.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Loading starts here and runs asynchronously, so the listeners set below are in place
        // before any page callback arrives.
        mWebView.loadUrl(syf);
        // ProgressDialog.show both creates and shows the dialog; the indeterminate flag gives a
        // spinner because no progress value is tracked.
        progress = ProgressDialog.show(this, "Hazırlanıyor",
                "Bekleyiniz..", true);
        // Cancelable lets Back close the dialog while the page is still loading instead of leaving
        // the user stuck behind it.
        progress.setCancelable(true);
        progress.show();
        // Replaces the plain client set earlier, so link navigation still stays in the WebView
        // while the dialog is also closed when loading ends.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Calling super keeps the base WebViewClient behaviour before the dialog is
                // closed.
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once for one load, and dismiss on a dialog
                // that is already closed has no effect.
                progress.dismiss();
            }

            // Any load error shows a long toast asking the user to check the connection or press
            // Back, and closes the dialog so the screen can be used.
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                Toast.makeText(getApplicationContext(),"Bir hata oluştu;İnternet bağlantınızı kontrol edin veya geri tuşuna basın..",Toast.LENGTH_LONG).show();
                progress.dismiss();

            }

        });


        // Single-line mode makes Enter arrive as a key event for the listener below rather than
        // inserting a new line.
        findBox.setSingleLine(true);

        findBox.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a press is handled, so one Enter press starts a single
                // search and not two.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    switch (keyCode) {

                        case KeyEvent.KEYCODE_ENTER:

                            // findAll highlights every match of the typed text in the current
                            // page; an empty string matches nothing.
                            mWebView.findAll(findBox.getText().toString());
                            // The method is looked up by name through reflection because it is not
                            // part of the public WebView API; when it is not found the loop ends
                            // without calling anything.
                            try {
                                for (Method method : WebView.class.getDeclaredMethods())
                                    if (method.getName().equals("setFindIsUp")) {
                                        // setAccessible is needed before invoking a non-public
                                        // method; failures from it or from invoke land in the
                                        // catch below.
                                        method.setAccessible(true);
                                        method.invoke(mWebView, true);
                                        break;
                                    }
                            }
                            // Fail silently.
                            catch (Exception ignored) {
                            } finally {
                                // Runs whether the reflection succeeded or failed, so the keyboard
                                // is always closed after a search.
                                InputMethodManager imm = (InputMethodManager) getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                                // The keyboard is only hidden while some view in this window holds
                                // focus; the token comes from the view that received the key.
                                if (getCurrentFocus() != null)
                                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }

                            // Returning false leaves the Enter event unconsumed, so the EditText's
                            // own handling still runs after the search.
                            return false;
                    }
                // Every other key and the key-up half of Enter also return false, so normal typing
                // is untouched.
                return false;
            }
        });

        // Runs the same search-and-hide-keyboard steps as the Enter handler; the search action
        // button also reaches this code through performClick.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The search uses whatever text is in findBox at the moment of the click, which
                // may differ from the last Enter search.
                mWebView.findAll(findBox.getText().toString());
                try {
                    // Same reflective lookup as in the key listener; a missing method simply means
                    // no call is made.
                    for (Method method : WebView.class.getDeclaredMethods())
                        if (method.getName().equals("setFindIsUp")) {
                            method.setAccessible(true);
                            method.invoke(mWebView, true);
                            break;
                        }
                }
                // Fail silently.
                catch (Exception ignored) {
                } finally {
                    // As in the key listener, the finally block hides the keyboard even when the
                    // reflective call throws.
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // The window token comes from the clicked button, which belongs to the same
                    // window as the text box.
                    if (getCurrentFocus() != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });


    }

    /**
     * Picks the caller screen from tip: below 7 goes to MActivity with extra tip 1, above 999 goes
     * to rehber with tip / 1000, and 7 to 999 goes to MactivityNew with no extra.
     */
    public void onBackPressed() {
        // The base call finishes the activity first; the new screen is still started below because
        // the activity stays usable until it is destroyed.
        super.onBackPressed();
        // tip 0 also lands here, which is the value read when the "gelen" extra is missing.
        if (tip < 7) {
            geriIntent = new Intent(getApplicationContext(), MActivity.class);
            geriIntent.putExtra("tip", 1);
        } else {
            if (tip > 999) {
                geriIntent = new Intent(getApplicationContext(), rehber.class);
                // Integer division keeps only the thousands digit, for example 3041 gives 3, 1082
                // gives 1 and 9032 gives 9, so rehber reopens the section the document came from.
                geriIntent.putExtra("tip", tip / 1000);
            } else
                geriIntent = new Intent(getApplicationContext(), MactivityNew.class);
        }
        // Passing true also removes cached files on disk, so the next visit fetches the pages
        // again.
        mWebView.clearCache(true);
        startActivity(geriIntent);
        // finish removes this screen from the back stack so Back on the caller screen does not
        // return here.
        finish();
    }





}
