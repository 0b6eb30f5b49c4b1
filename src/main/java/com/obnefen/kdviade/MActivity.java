package com.obnefen.kdviade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Legislation (tip 1, also when started with no extras) and documents (tip 2) as an expandable
 * list. A tapped child opens its page in web or its text in yazi, whose back returns here.
 */
public class MActivity extends AppCompatActivity {
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    TreeMap<String, List<String>> expandableListDetail;
    List<String> expandableListTitle;
    int tip = 1;
    /** Page codes in web of the other legislation group, in child order. */
    static final int[] DIGER_MEVZUAT = {2, 3, 5, 6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mactivitiy);
        // yazi's fab starts this screen without extras.
        tip = getIntent().getIntExtra("tip", 1);
        findViewById(R.id.heroImageView).setBackgroundResource(R.drawable.kanun);
        expandableListView = findViewById(R.id.expandableListView);
        expandableListView.addHeaderView(getLayoutInflater().inflate(R.layout.list_header, null));

        // Group positions follow the keys' order, and the child click below relies on it.
        expandableListDetail = new TreeMap<String, List<String>>();
        if (tip == 2) {
            List<String> belgeler = new ArrayList<String>();
            belgeler.add("İhracat İstisnaları");
            belgeler.add("Tam İstisnalar");
            belgeler.add("Tevkifat Uygulaması");
            belgeler.add("İndirimli Oran");
            belgeler.add("Diğer İstisnalar");
            expandableListDetail.put("1- İade İçin İstenen Belgeler", belgeler);
        } else {
            expandableListDetail.put("1- KDV Kanunu Metni", bolumler(12));
            expandableListDetail.put("2- KDV Kanunu (gib.gov.tr)", bolumler(29));
            expandableListDetail.put("3- Diğer Mevzuat", bolumler(DIGER_MEVZUAT.length));
            expandableListDetail.put("4- İade Dilekçeleri", bolumler(1));
        }
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
        expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(getApplicationContext(), yazi.class);
                if (tip == 2) {
                    intent.putExtra("sayfa", 99);
                    intent.putExtra("tek", childPosition);
                } else if (groupPosition == 0) {
                    intent.putExtra("sayfa", 50);
                    intent.putExtra("tek", childPosition);
                } else if (groupPosition == 3) {
                    intent.putExtra("sayfa", 54);
                } else {
                    intent = new Intent(getApplicationContext(), web.class);
                    if (groupPosition == 1) {
                        intent.putExtra("gelen", 1);
                        intent.putExtra("sayfa", childPosition);
                    } else {
                        intent.putExtra("gelen", DIGER_MEVZUAT[childPosition]);
                    }
                }
                startActivity(intent);
                finish();
                return false;
            }
        });
    }

    /** Neutral child titles: "Bölüm 1" to "Bölüm n". */
    static List<String> bolumler(int n) {
        List<String> list = new ArrayList<String>();
        for (int i = 1; i <= n; i++) {
            list.add("Bölüm " + i);
        }
        return list;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The screen that opened this one finished itself, so the start screen is started again.
        startActivity(new Intent(getApplicationContext(), MactivityNew.class));
        finish();
    }
}
