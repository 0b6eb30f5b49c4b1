/*
 * Builds the control-report screen. Four titled groups go into a sorted map, and the keys in
 * sorted order become the titles that feed CustomExpandableListAdapter. A tapped child sends its
 * group and child positions to yazi and finishes this screen, and back starts the start screen.
 */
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
 * Control reports as an expandable list. A group's position is the mode that yazi reads as
 * "sayfa", and a child's position its "tek".
 */
public class Kontrolrpr extends AppCompatActivity {
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    TreeMap<String, List<String>> expandableListDetail;
    List<String> expandableListTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mactivitiy);
        findViewById(R.id.heroImageView).setBackgroundResource(R.drawable.kanun);
        expandableListView = findViewById(R.id.expandableListView);
        // The header takes the first flat position, but the click listener still gets groups and
        // children counted from 0.
        expandableListView.addHeaderView(getLayoutInflater().inflate(R.layout.list_header, null));

        // Keys sort as strings, so the "1- " to "4- " prefixes fix the group order; a "10- " key
        // would sort between "1- " and "2- ".
        expandableListDetail = new TreeMap<String, List<String>>();
        List<String> nedir = new ArrayList<String>();
        nedir.add("Kontrol Raporu Nedir?");
        expandableListDetail.put("1- Kontrol Raporu", nedir);
        // bolumler(3) gives "Bölüm 1" to "Bölüm 3", so the groups get 1, 3, 31 and 16 children in
        // turn.
        expandableListDetail.put("2- Kontrol Raporu, 1. Grup", MActivity.bolumler(3));
        expandableListDetail.put("3- Kontrol Raporu, 2. Grup", MActivity.bolumler(31));
        expandableListDetail.put("4- Kontrol Raporu, 3. Grup", MActivity.bolumler(16));
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
        expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(getApplicationContext(), yazi.class);
                // For example, the last child of the third group sends sayfa 2 and tek 30.
                intent.putExtra("sayfa", groupPosition);
                intent.putExtra("tek", childPosition);
                startActivity(intent);
                finish();
                // false reports the click as not consumed by this listener.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and the start screen is then started in its place.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MactivityNew.class));
        finish();
    }
}
