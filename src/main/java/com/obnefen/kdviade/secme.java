/*
 * Category chooser screen whose tiles each open the next screen with one integer extra. Six tiles
 * open rehber with a "tip" category (1, 3, 4, 5, 8 or 9) that selects which groups it builds. One
 * tile opens web directly with page code 66, and another opens MActivity with tip 2. Each tap
 * finishes this activity, and Back starts MactivityNew.
 */
package com.obnefen.kdviade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class secme extends AppCompatActivity{
    /**
     * A single field reused by every tile; each tap replaces it with a new intent before starting
     * it.
     */
    Intent navIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secekran);
        LinearLayout bira = findViewById(R.id.bira);
        LinearLayout uca = findViewById(R.id.uca);
        LinearLayout dorta = findViewById(R.id.dorta);
        LinearLayout besa = findViewById(R.id.besa);
        LinearLayout tevk = findViewById(R.id.tevk);
        LinearLayout indirm = findViewById(R.id.indirm);
        LinearLayout diger = findViewById(R.id.diger);
        LinearLayout belglr = findViewById(R.id.belglr);

        bira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rehber reads this value with getExtras().getInt, so the extra has to be present
                // or its list comes out empty.
                navIntent = new Intent(getApplicationContext(),rehber.class);
                navIntent.putExtra("tip",1);
                startActivity(navIntent);
                // The chooser is removed from the stack; rehber's Back handler starts a new one
                // instead of returning to this instance.
                finish();
                System.gc();
            }
        });

        uca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navIntent = new Intent(getApplicationContext(),rehber.class);
                navIntent.putExtra("tip",3);
                startActivity(navIntent);
                finish();
                System.gc();
            }
        });

        dorta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navIntent = new Intent(getApplicationContext(),rehber.class);
                navIntent.putExtra("tip",4);
                startActivity(navIntent);
                finish();
                System.gc();
            }
        });
        besa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navIntent = new Intent(getApplicationContext(),rehber.class);
                navIntent.putExtra("tip",5);
                startActivity(navIntent);
                finish();
                System.gc();
            }
        });
        tevk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile skips the list screen and sends a ready page code in the same "gelen"
                // extra that rehber fills. Because rehber's codes start at category times 1000, 66
                // does not coincide with any of them.
                navIntent = new Intent(getApplicationContext(),web.class);
                navIntent.putExtra("gelen",66);
                startActivity(navIntent);
                finish();
                System.gc();
            }
        });
        indirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navIntent = new Intent(getApplicationContext(),rehber.class);
                navIntent.putExtra("tip",8);
                startActivity(navIntent);
                finish();
                System.gc();
            }
        });
        diger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navIntent = new Intent(getApplicationContext(),rehber.class);
                navIntent.putExtra("tip",9);
                startActivity(navIntent);
                finish();
                System.gc();
            }
        });
        belglr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a different screen from the other tiles, with tip 2, which none of the
                // tiles sends to rehber.
                navIntent = new Intent(getApplicationContext(),MActivity.class);
                navIntent.putExtra("tip",2);
                startActivity(navIntent);
                finish();
                System.gc();
            }
        });
        System.gc();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default handling finishes this screen, MactivityNew is started explicitly as
        // the Back destination.
        Intent geriIntent = new Intent(getApplicationContext(),MactivityNew.class);
        startActivity(geriIntent);
        finish();

    }
}
