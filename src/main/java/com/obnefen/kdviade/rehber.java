/*
 * Shows one category of refund topics as a two-level expandable list and opens a web page for the
 * entry the user picks. onCreate reads the integer category from the launching intent, starts
 * loading an interstitial ad, and sets up a parallax header whose hero image and sticky label
 * follow the list's scroll. It then fills a sorted map from group titles to child labels for that
 * category and hands the titles and map to the adapter. When a network is up, a child tap folds
 * the category, group index and child index into one page code, passes it to the web activity and
 * closes this screen; Back returns to the category chooser.
 */
package com.obnefen.kdviade;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class rehber extends AppCompatActivity {
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    /**
     * A TreeMap, so groups follow the String order of their titles rather than insertion order,
     * and that order fixes each group's position and therefore its page code.
     */
    TreeMap<String, List<String>> expandableListDetail;
    List<String> expandableListTitle;
    Intent webIntent;
    /**
     * Holds the category from the launching intent until a child tap, when it is overwritten in
     * place with the page code built from it.
     */
    int tip = 1;

    private InterstitialAd mInterstitialAd;

    /**
     * The spacer sits inside the list header and marks where the sticky label belongs while the
     * header scrolls; the hero image is moved independently of the list.
     */
    private View heroImageView, stickyViewSpacer;
    private TextView stickyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mactivitiy);
        // getExtras() must not be null, so the launching intent has to carry extras; every tile in
        // secme that opens this screen puts "tip". If extras exist without that key, getInt gives
        // 0, no branch below matches and the list stays empty.
        tip = getIntent().getExtras().getInt("tip");

        MobileAds.initialize(rehber.this,
                "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(rehber.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        // The load runs asynchronously, so the ad is normally shown from this callback when it
        // arrives rather than from the check below.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // True only if the ad has already finished loading by this point; otherwise the listener
        // above shows it later.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else {
            // Yüklenmezse, hata nedeniyle log konsolunu kontrol edebilirsiniz.
            Log.d("TAG", "The interstitial yüklenemedi");
        }


        heroImageView = findViewById(R.id.heroImageView);
        stickyView = findViewById(R.id.stickyView);
        heroImageView.setBackgroundResource(R.drawable.kanun);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added as the list's header row, so it scrolls with
        // the list and its placeholder gives the sticky label's resting spot.
        View listHeader = inflater.inflate(R.layout.list_header, null);

        stickyViewSpacer = listHeader.findViewById(R.id.stickyViewPlaceholder);

        expandableListView = findViewById(R.id.expandableListView);

        // Add the list header to the list view.
        expandableListView.addHeaderView(listHeader);

        // Example: with the header scrolled up 100 px, topY is -100; if the spacer's top is 300,
        // the sticky label goes to 200 and the hero image to -80. At topY -400 the sum is -100,
        // clamped to 0, so the label pins to the top.
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs only while the header is still the first visible row; once it scrolls off,
                // both views keep the last positions set here.
                if (expandableListView.getFirstVisiblePosition() == 0) {

                    // Check if the first item is already reached to top.
                    View firstChild = expandableListView.getChildAt(0);
                    // Stays 0 when no child is laid out yet, which leaves both views at their
                    // resting places.
                    int topY = 0;
                    if (firstChild != null) {
                        topY = firstChild.getTop();
                    }

                    int heroTopY = stickyViewSpacer.getTop();
                    stickyView.setY(Math.max(0, heroTopY + topY));

                    // Move the image by 80% of the list's scroll amount
                    heroImageView.setY(topY * 0.8f);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });

        expandableListDetail = new TreeMap<String, List<String>>();

        // These label lists are shared: one instance backs several groups, so changing a list
        // changes every group that uses it.
        List<String> oncu1 = new ArrayList<String>();
        oncu1.add("5000 TL altı Nakden İade");
        oncu1.add("5000 TL üstü Nakden İade");
        oncu1.add("Mahsuben İade");

        List<String> oncu2 = new ArrayList<String>();
        oncu2.add("Mahsuben İade");
        oncu2.add("Nakden İade");

        List<String> oncu3 = new ArrayList<String>();
        oncu3.add("Nakden İade");
        oncu3.add("5000 TL altı Mahsuben İade");
        oncu3.add("5000 TL üstü Mahsuben İade");

        List<String> oncu4 = new ArrayList<String>();
        oncu4.add("1000 TL altı Nakden İade");
        oncu4.add("1000 TL üstü Nakden İade");

        List<String> oncu5 = new ArrayList<String>();
        oncu5.add("Nakden İade");

        List<String> oncu6 = new ArrayList<String>();
        oncu6.add("5000 TL altı Mahsuben İade");
        oncu6.add("5000 TL üstü Mahsuben İade");

        List<String> itir = new ArrayList<>();
        itir.add("5000 TL altı Nakden İade");
        itir.add("5000 TL üstü Nakden İade");
        itir.add("5000 TL altı Mahsuben İade");
        itir.add("5000 TL üstü Mahsuben İade");

        // Each tip value selects a fixed set of groups; any value without a branch leaves the map
        // empty, and the list then shows only the header.
        if (tip == 1) {
            expandableListDetail.put("1- Mal İhracatı (11/1-a)", oncu1);
            expandableListDetail.put("2- Bavul Ticareti (11/1-a)", oncu2);
            expandableListDetail.put("3- Hizmet İhracatı (11/1-a)", oncu3);
            expandableListDetail.put("4- Roaming Hizmetleri (11/1-a)", oncu1);
            expandableListDetail.put("5- Serbest Bölgelerdeki Müşteriler İçin Yapılan Fason Hizmetler (11/1-a", oncu1);
            expandableListDetail.put("6- Yolcu Beraberi Eşya Uygulaması (11/1-b)", oncu1);
            expandableListDetail.put("7- Türkiye’de İkamet Etmeyen Taşımacılar ile Fuar, Sergi, Panayır Katılımcılarına Yapılan Teslim ve Hizmetlerde İstisna (11/1-b)",
                    oncu4);
            expandableListDetail.put("8- İhraç Kaydıyla Teslimlerde Tecil-Terkin Uygulaması (11/1-c)", oncu1);
            expandableListDetail.put("9- Dâhilde İşleme ve Geçici Kabul Rejimleri Kapsamında İhraç Edilecek Malların Üretiminde Kullanılan Girdilerin Temininde Tecil-Terkin Uygulaması (Geçici 17)", oncu1);
        } else if (tip == 3) {
            expandableListDetail.put("1a- Deniz, Hava, Demiryolu Araçları Teslimi (13/a)", oncu1);
            expandableListDetail.put("1b- Deniz, Hava, Demiryolu Taşıma Araçlarının Tadil, Onarım ve Bakımı (13/a)",
                    oncu3);
            expandableListDetail.put("1c- Deniz, Hava, Demiryolu Taşıma Araçlarının İmal ve İnşasına İlişkin Yapılan Teslim ve Hizmetler (13/a)",
                    oncu3);

            expandableListDetail.put("2a- Liman ve Hava Meydanlarında Yapılan Hizmetler (13/b)", oncu3);

            expandableListDetail.put("3a- Petrol Arama Faaliyetlerine İlişkin İstisna (13/c)", oncu1);

            expandableListDetail.put("3b- Altın, Gümüş, Platin ile İlgili Arama, İşletme ve Zenginleştirme Faaliyetlerine İlişkin İstisna (13/c)", oncu3);
            expandableListDetail.put("4- Yatırım Teşvik Belgesi Kapsamında Makine ve Teçhizat Teslimlerinde İstisna (13/d)", oncu1);

            expandableListDetail.put("5- Limanlara Bağlantı Sağlayan Demiryolu Hatları ile Liman ve Hava Meydanlarının İnşası, Yenilenmesi ve Genişletilmesine İlişkin İstisna (13/e)", oncu3);
            expandableListDetail.put("6- Ulusal Güvenlik Amaçlı Teslim ve Hizmetlere İlişkin İstisna (13/f)", oncu1);

            expandableListDetail.put("7- Başbakanlık Merkez Teşkilatına Yapılacak Araç Teslimlerinde İstisna (13/g)", oncu1);

            expandableListDetail.put("8- Ürün Senetlerinin İhtisas/Ticaret Borsaları Aracılığıyla İlk Teslimi (13/ğ)", oncu1);
        } else if (tip == 4) {
            expandableListDetail.put("1- Transit ve Türkiye ile Yabancı Ülkeler Arasında Yapılan Taşımacılık İşlerinde İstisna (14/1)", itir);
            expandableListDetail.put("2- İhraç Malı Taşıyan Araçlara Motorin Teslimlerde İstisna (14/3)", oncu1);

        } else if (tip == 5) {
            expandableListDetail.put("1- Diplomatik Temsilcilik ve Konsolosluklara Yapılacak Teslim ve Hizmetlerde İstisna (15/1-a)", oncu1);
            expandableListDetail.put("2- Uluslararası Kuruluşlara Yapılan Teslim ve Hizmetlerde İstisna (15/1-b)", oncu1);
            expandableListDetail.put("3- Yabancı Devletlerin Diplomatik Temsilcilik ve Konsolosluk Mensupları ile Uluslararası Kuruluş Mensuplarına İade (15/1-a)", oncu5);

        } else if (tip == 6) {
            expandableListDetail.put("a- Yapım İşleri ile Bu İşlerle Birlikte İfa Edilen Mühendislik-Mimarlık ve Etüt-Proje Hizmetleri", oncu1);
            expandableListDetail.put("b- Etüt, Plan-Proje, Danışmanlık, Denetim ve Benzeri Hizmetler", oncu1);
            expandableListDetail.put("c- Makine, Teçhizat Demirbaş ve Taşıtlara Ait Tadil, Bakım ve Onarım Hizmetleri", oncu1);
            expandableListDetail.put("d- Yemek Servis ve Organizasyon Hizmetleri", oncu1);
            expandableListDetail.put("e- İşgücü Temin Hizmetleri", oncu1);
            expandableListDetail.put("f- Yapı Denetim Hizmetleri", oncu1);
            expandableListDetail.put("g- Fason Olarak Yaptırılan Tekstil ve Konfeksiyon İşleri, Çanta ve Ayakkabı Dikim İşleri ve Bu İşlere Aracılık Hizmetleri ", oncu1);
            expandableListDetail.put("h- Turistik Mağazalara Verilen Müşteri Bulma/Götürme Hizmetleri", oncu1);
            expandableListDetail.put("i- Spor Kulüplerinin Yayın, Reklam ve İsim Hakkı Gelirlerine Konu İşlemleri", oncu1);
            expandableListDetail.put("j- Temizlik, Çevre ve Bahçe Bakım Hizmetleri", oncu1);
            expandableListDetail.put("k- Servis Taşımacılığı Hizmeti", oncu1);
            expandableListDetail.put("l- 5018 Sayılı Kanuna Ekli Cetveller Kapsamındaki İdare, Kurum ve Kuruluşlara İfa Edilen Diğer Hizmetler", oncu1);
            expandableListDetail.put("m- Külçe Metal Teslimleri", oncu1);
            expandableListDetail.put("n- Bakır, Çinko, Alüminyum ve Kurşun Ürünlerinin Teslimi", oncu1);
            expandableListDetail.put("o- Hurda ve Atık Teslimi", oncu1);
            expandableListDetail.put("p- Metal, Plastik, Lastik, Kauçuk, Kâğıt, Cam Hurda ve Atıklarından Elde Edilen Hammadde Teslimi", oncu1);
            expandableListDetail.put("r- Pamuk, Tiftik, Yün ve Yapağı ile Ham Post ve Deri Teslimleri", oncu1);
            expandableListDetail.put("s- Ağaç ve Orman Ürünleri Teslimi", oncu1);

        } else if (tip == 8) {

            expandableListDetail.put("1- İndirimli Orana Tabi İşlemler (Yılı İçinde Talep Edilen) (29/2)", oncu6);
            expandableListDetail.put("2- İndirimli Orana Tabi İşlemler (İzleyen Yıl İçinde Talep Edilen) (29/2)", itir);

        } else if (tip == 9) {
            expandableListDetail.put("1- Engellilerin Kullanıma Mahsus Araç ve Gereçlerin Tesliminde İstisna (17/4-s)", oncu1);
            expandableListDetail.put("2- Yap-İşlet-Devret veya Kiralama Karşılığı Yaptırılan Projelerde KDV İstisnası (Geçici 29)", oncu1);
            expandableListDetail.put("3- Büyük ve Stratejik Yatırımlara İlişkin İstisna (Geçici 30)", oncu1);
            expandableListDetail.put("4- İstanbul Sismik Riskin Azaltılması ve Acil Durum Hazırlık Projesi(İSMEP)Kapsamında Yapılacak Teslim ve Hizmetlerde İstisna (611 sayılı Kanun Geçici 16)", oncu1);
        }


        // Copied from the sorted key set, so a groupPosition reported by the list matches this
        // TreeMap order.
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
        expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);


        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // When offline, only a toast appears, and both the screen and tip stay unchanged.
                if (!isInternetAvailable(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), "İnternet bağlantınızı kontrol edin", Toast.LENGTH_LONG).show();
                } else {
                    webIntent = new Intent(getApplicationContext(), web.class);
                    // Page code: category * 1000 + group * 10 + child
                    tip *= 1000;
                    // Example: with tip 1, tapping child 1 of group 2 (the third title in key
                    // order) gives 1000 + 20 + 1 = 1021. Codes stay distinct only while child
                    // indexes stay below 10 and group indexes below 100; the longest lists here
                    // have 4 children and 18 groups.
                    tip += groupPosition * 10;
                    tip += childPosition;
                    webIntent.putExtra("gelen", tip);
                    startActivity(webIntent);
                    // After this tap tip no longer holds the category, and the screen is closed.
                    finish();
                    System.gc();
                }
                // Returning false reports the click to the list view as not consumed.
                return false;
            }
        });

        System.gc();
    }


    /**
     * Returns true only when there is an active network and it is both connected and available; a
     * missing active network counts as offline.
     */
    public boolean isInternetAvailable(Context context) {

        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();

        if (info == null)
            return false;
        if (!info.isConnected())
            return false;
        if (!info.isAvailable())
            return false;

        return true;
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity; the chooser is then started explicitly so
        // Back always lands on it.
        super.onBackPressed();
        Intent geriIntent = new Intent(getApplicationContext(), secme.class);
        startActivity(geriIntent);
        finish();
    }

}
