/*
 * Shows one text page picked by two integer extras, and along the way loads an interstitial ad and
 * asks for coarse location permission. onCreate reads "sayfa" as a mode that selects a section and
 * toolbar title, and "tek" as a page index within it, then sets the DocumentView text from a
 * string resource. Indices that match nothing keep either the app-name text or a fallback for that
 * section. Both onBackPressed and the floating button leave for another activity; the back path
 * uses the same mode to choose the target and its "tip" extra. checkPermission is called once from
 * onCreate, and its result only decides whether a toast is shown.
 */
package com.obnefen.kdviade;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bluejamesbond.text.DocumentView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class yazi extends AppCompatActivity {


    DocumentView documentView;
    /**
     * Page number within the current section, read from extra "tek". Modes 2 and 3 add an offset
     * to it in place, so afterwards it holds the shifted value.
     */
    int pageIndex;
    /**
     * Section selector read from extra "sayfa". onBackPressed reads it again, so it must keep its
     * value after onCreate.
     */
    int mode = 0;
    Intent nextIntent;
    private InterstitialAd mInterstitialAd;
    /**
     * Starts at 1, so the first back press raises it to 2 and takes the navigation branch at once.
     */
    int backPressCount = 1;
    /**
     * Request code passed to both requestPermissions calls; the activity's permission-result
     * callback reports the answer under this code.
     */
    public final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 123;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        Toolbar toolbar = findViewById(R.id.toolbar);
        Bundle extras = getIntent().getExtras();

        // The launching intent must carry an extras bundle, because getExtras returns null when
        // there are none and this call would then throw. A missing key makes getInt return 0,
        // which selects page 0 of mode 0.
        pageIndex= extras.getInt("tek");
        mode= extras.getInt("sayfa");

        FloatingActionButton floatingActionButton = findViewById(R.id.fab);
        documentView = findViewById(R.id.haftayaz);
        toolbar.setTitle(" " + getString(R.string.app_name));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712"); //Test Reklam
        // Showing the ad from onAdLoaded means it can appear over the page at any time after
        // onCreate returns, whenever loading finishes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // loadAd returns before the ad finishes loading, so isLoaded is normally still false here;
        // the listener above shows the ad once it loads.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial yüklenemedi");
        }
        // Default text. Any mode and index pair that no branch below matches, for example mode 1
        // with index 5 or an unknown mode, leaves this app-name text on screen.
        documentView.setText(getString(R.string.app_name));


        // checkPermission only starts the request and returns before the user answers. On a first
        // run the toast therefore appears next to the system prompt or the rationale dialog, and a
        // later grant is not checked again here.
        if (!checkPermission(yazi.this)){
            Toast.makeText(yazi.this,"GEREKLİ VERİLERİN YÜKLENEBİLMESİ İÇİN İZİNLERİ TAMAMLAYINIZ !",Toast.LENGTH_SHORT).show();
        }

        // Mode 1 covers indices 0 to 2 without an offset. This test and the mode 2 test are
        // separate ifs, while the mode 3 test begins the else-if chain for the remaining modes.
        if (mode == 1) {
            toolbar.setTitle("KONTOL RAPORU ");

            if (pageIndex == 0){
                documentView.setText(getString(R.string.tabbir));
            }
            else if (pageIndex == 1){
                documentView.setText(getString(R.string.tabiki));
            }
            else if (pageIndex == 2){
                documentView.setText(getString(R.string.tabikib));
            }
        }
     if (mode == 2) {

            // Shifts the index so mode 2 pages run from 3 to 33. For example, extra 0 becomes 3
            // and shows gekiki, and extra 30 becomes 33 and shows gekotzik. Any other extra keeps
            // the default text.
            pageIndex=pageIndex+3;
            toolbar.setTitle("KONTOL RAPORU ");

            if (pageIndex == 3){
                documentView.setText(getString(R.string.gekiki));
            }
            else if (pageIndex == 4){
                documentView.setText(getString(R.string.gekuc));
            }
            else if (pageIndex == 5){
                documentView.setText(getString(R.string.gekdort));
            }
            else if (pageIndex == 6){
                documentView.setText(getString(R.string.gekbes));
            }
            else if (pageIndex == 7){
                documentView.setText(getString(R.string.gekalti));
            }
            else if (pageIndex == 8){
                documentView.setText(getString(R.string.gekyedi));
            }
            else if (pageIndex == 9){
                documentView.setText(getString(R.string.geksekiz));
            }
            else if (pageIndex == 10){
                documentView.setText(getString(R.string.gekdokuz));
            }
            else if (pageIndex == 11){
                documentView.setText(getString(R.string.gekon));
            }
            else if (pageIndex == 12){
                documentView.setText(getString(R.string.gekonbir));
            }
            else if (pageIndex == 13){
                documentView.setText(getString(R.string.gekoniki));
            }
            else if (pageIndex == 14){
                documentView.setText(getString(R.string.gekonuc));
            }
            else if (pageIndex == 15){
                documentView.setText(getString(R.string.gekondort));
            }
            else if (pageIndex == 16){
                documentView.setText(getString(R.string.gekonbes));
            }
            else if (pageIndex == 17){
                documentView.setText(getString(R.string.gekonalti));
            }
            else if (pageIndex == 18){
                documentView.setText(getString(R.string.gekonyedi));
            }

            else if (pageIndex == 19){
                documentView.setText(getString(R.string.gekonsekiz));
            }
            else if (pageIndex == 20){
                documentView.setText(getString(R.string.gekondokuz));
            }
            else if (pageIndex == 21){
                documentView.setText(getString(R.string.gekyirmi));
            }
            else if (pageIndex == 22){
                documentView.setText(getString(R.string.gekyirmibir));
            }
            else if (pageIndex == 23){
                documentView.setText(getString(R.string.gekyirmiki));
            }
            else if (pageIndex == 24){
                documentView.setText(getString(R.string.gekyirmiuc));
            }
            else if (pageIndex == 25){
                documentView.setText(getString(R.string.gekyirmidort));
            }
            else if (pageIndex == 26){
                documentView.setText(getString(R.string.gekyirmibes));
            }
            else if (pageIndex == 27){
                documentView.setText(getString(R.string.gekyirmialt));
            }
            else if (pageIndex == 28){
                documentView.setText(getString(R.string.gekyirmiyed));
            }
            else if (pageIndex == 29){
                documentView.setText(getString(R.string.gekyirmisek));
            }


            else if (pageIndex == 30){
                documentView.setText(getString(R.string.gekyirmidok));
            }
            else if (pageIndex == 31){
                documentView.setText(getString(R.string.gekotz));
            }
            else if (pageIndex == 32){
                documentView.setText(getString(R.string.gekotzbr));
            }
            else if (pageIndex == 33){
                documentView.setText(getString(R.string.gekotzik));
            }

        }
        if (mode == 3) {
            toolbar.setTitle("KONTOL RAPORU ");
            // An offset of 34 maps extras 0 to 15 onto 34 to 49; extra 2, for instance, becomes 36
            // and shows okuc. Any other extra reaches the final else and shows tabbir.
            pageIndex=pageIndex+34;

            if (pageIndex == 34){
                documentView.setText(getString(R.string.okbir));
            }
            else if (pageIndex == 35){
                documentView.setText(getString(R.string.okiki));
            }
            else if (pageIndex == 36){
                documentView.setText(getString(R.string.okuc));
            }
            else if (pageIndex == 37){
                documentView.setText(getString(R.string.okdort));
            }
            else if (pageIndex == 38){
                documentView.setText(getString(R.string.okbes));
            }
            else if (pageIndex == 39){
                documentView.setText(getString(R.string.okalti));
            }
            else if (pageIndex == 40){
                documentView.setText(getString(R.string.okyedi));
            }
            else if (pageIndex == 41){
                documentView.setText(getString(R.string.okskz));
            }
            else if (pageIndex == 42){
                documentView.setText(getString(R.string.okdkz));
            }
            else if (pageIndex == 43){
                documentView.setText(getString(R.string.okon));
            }

            else if (pageIndex == 44){
                documentView.setText(getString(R.string.okonbir));
            }
            else if (pageIndex == 45){
                documentView.setText(getString(R.string.okoniki));
            }
            else if (pageIndex == 46){
                documentView.setText(getString(R.string.okonuc));
            }
            else if (pageIndex == 47){
                documentView.setText(getString(R.string.okondort));
            }

            else if (pageIndex == 48) {
                documentView.setText(getString(R.string.okonbes));
            }
            else if (pageIndex == 49) {
                documentView.setText(getString(R.string.okonalt));
            }
            else {documentView.setText(getString(R.string.tabbir));} // DUMMY

        }

        else if (mode == 50) {
            // Mode 50 uses the index as given, from 0 to 11. Any other value shows kanbir.
            toolbar.setTitle("KDV KANUNU");

            if (pageIndex == 0){
                documentView.setText(getString(R.string.kandkz));
            }
            else if (pageIndex == 1){
                documentView.setText(getString(R.string.kanbir));
            }
            else if (pageIndex == 2){
                documentView.setText(getString(R.string.kaniki));
            }
            else if (pageIndex == 3){
                documentView.setText(getString(R.string.kanuc));
            }
            else if (pageIndex == 4){
                documentView.setText(getString(R.string.kanuc));
            }
            else if (pageIndex == 5){
                documentView.setText(getString(R.string.kandort));
            }
            else if (pageIndex == 6){
                documentView.setText(getString(R.string.kanbes));
            }
            else if (pageIndex == 7){
                documentView.setText(getString(R.string.kanalti));
            }
            else if (pageIndex == 8){
                documentView.setText(getString(R.string.kanyedi));
            }
            else if (pageIndex == 9){
                documentView.setText(getString(R.string.kansekiz));
            }
            else if (pageIndex == 10){
                documentView.setText(getString(R.string.kanymdkz));
            }
            else if (pageIndex == 11){
                documentView.setText(getString(R.string.kanotiki));
            }

            else {documentView.setText(getString(R.string.kanbir));} // DUMMY

        }
        else if (mode == 99) {
            // Mode 99 covers indices 0 to 4 and falls back to belgelerih, the same text as index
            // 0. Its back navigation passes "tip" 2 instead of 1.
            toolbar.setTitle("BELGELER");

            if (pageIndex == 0){
                documentView.setText(getString(R.string.belgelerih));
            }
            else if (pageIndex == 1){
                documentView.setText(getString(R.string.belgelertam));
            }

            else if (pageIndex == 2){
                documentView.setText(getString(R.string.belgelertev));
            }
            else if (pageIndex == 3){
                documentView.setText(getString(R.string.belgelerind));
            }
            else if (pageIndex == 4){
                documentView.setText(getString(R.string.belgelerdig));
            }
            else {documentView.setText(getString(R.string.belgelerih));} // DUMMY

        }


    else if (mode == 0) {
        toolbar.setTitle("KONTROL RAPORLARI");

        // Modes 0 and 54 ignore the index. getText returns the resource as a CharSequence and
        // keeps its styling spans, whereas the getString calls elsewhere return plain strings.
        documentView.setText(getText(R.string.raporne));

    }

        else if(mode == 54){
            toolbar.setTitle("İADE DİLEKÇELERİ");

            documentView.setText(getText(R.string.dilekce));

        }

        // The floating button opens MActivity without any extras and finishes this page. Back
        // navigation, by contrast, picks its target by mode and adds "tip".
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), MActivity.class);
                startActivity(intent);

                finish();
            }
        });
    }

    /**
     * Back always leaves this page. Because backPressCount starts at 1, the first press reaches 2
     * and runs the navigation branch. A later press on the same instance would reach 3 and only
     * call finish.
     */
    @Override
    public void onBackPressed() {
        backPressCount++;
        finish();

        if (backPressCount == 2) {
            super.onBackPressed();
            // Modes below 4 (0 to 3, and any negative value) return to Kontrolrpr with no extras.
            // Every other mode goes to MActivity with a "tip" extra. For example, mode 54 sends
            // tip 1 and mode 99 sends tip 2.
            if (mode < 4) {
                nextIntent = new Intent(getApplicationContext(), Kontrolrpr.class);
            }
            else {
                nextIntent = new Intent(getApplicationContext(), MActivity.class);
                if (mode == 99){
                    nextIntent.putExtra("tip",2);
                }
                else {
                    nextIntent.putExtra("tip",1);
                }

            }
            startActivity(nextIntent);
            finish();
        }
    }

    /**
     * Returns true when the API level is below M, where runtime permissions do not apply, or when
     * coarse location is already granted. Otherwise it starts a request and returns false at once,
     * without waiting for the answer. The context is cast to Activity, so callers must pass an
     * activity.
     */
    public boolean checkPermission(final Context context)
    {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if(currentAPIVersion>=android.os.Build.VERSION_CODES.M)
        {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // This is true after the user has denied the permission once. The user then first
                // sees a cancelable dialog, and cancelling it or tapping outside sends no request.
                // The positive button issues the same request as the direct path below.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle(getString(R.string.app_name));
                    alertBuilder.setMessage("GEREKLİ VERİLERİN YÜKLENEBİLMESİ İÇİN İZİNLERİ TAMAMLAYINIZ !");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
                        }
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                }
                else {
                    // On a first ask, this goes straight to the system prompt. If the user has
                    // chosen not to be asked again, the system denies without showing anything,
                    // and the method still returns false.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
                }
                return false;
            }
        }
        return true;
    }
}
