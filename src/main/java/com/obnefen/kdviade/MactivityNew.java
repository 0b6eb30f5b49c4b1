package com.obnefen.kdviade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen. Its tiles open the refund guide's categories, the legislation, the control reports
 * and the web pages whose back returns here. Every tile finishes this screen after starting the
 * next one.
 */
public class MactivityNew extends AppCompatActivity {
    Intent navIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anaekran);
        LinearLayout rehbr = findViewById(R.id.rehbr);
        LinearLayout mevzt = findViewById(R.id.mevzt);
        LinearLayout kontrl = findViewById(R.id.kontrl);

        rehbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ac(new Intent(getApplicationContext(), secme.class));
            }
        });
        mevzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navIntent = new Intent(getApplicationContext(), MActivity.class);
                navIntent.putExtra("tip", 1);
                ac(navIntent);
            }
        });
        kontrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ac(new Intent(getApplicationContext(), Kontrolrpr.class));
            }
        });
        // Web pages by their code in web; back from codes 7 to 999 returns to this screen.
        sayfa(R.id.pasif, 8);
        sayfa(R.id.duyuru, 11);
        sayfa(R.id.takvm, 14);
        sayfa(R.id.eksik, 22);
        sayfa(R.id.nerde, 33);
    }

    private void sayfa(int id, final int gelen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navIntent = new Intent(getApplicationContext(), web.class);
                navIntent.putExtra("gelen", gelen);
                ac(navIntent);
            }
        });
    }

    private void ac(Intent intent) {
        startActivity(intent);
        finish();
    }
}
