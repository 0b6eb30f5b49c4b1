/*
 * Checks the start screen's tiles: the guide tile shows its label and opens secme, each web tile
 * opens web with its own page code, and the legislation and control tiles open their lists.
 */
package com.obnefen.kdviade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher screen and where its tiles lead. */
@RunWith(RobolectricTestRunner.class)
public class MactivityNewTest {
    @Test
    public void opensAndTapsThroughToTheGuideAndAWebPage() {
        MactivityNew start = Screens.start(MactivityNew.class);
        View rehbr = start.findViewById(R.id.rehbr);
        assertTrue(rehbr.isShown());
        // The tile is a layout whose first child is its label TextView.
        assertEquals("KDV İade Rehberi", ((TextView) ((ViewGroup) rehbr).getChildAt(0)).getText().toString());
        rehbr.performClick();
        Screens.next(start, secme.class);
        assertTrue(start.isFinishing());

        // A new start screen, because the tapped one is finishing.
        start = Screens.start(MactivityNew.class);
        start.findViewById(R.id.nerde).performClick();
        assertEquals(33, Screens.next(start, web.class).getIntExtra("gelen", 0));
    }

    @Test
    public void eachTileStartsItsScreenWithItsExtra() {
        // Tiles and their page codes are paired by index.
        int[] webTiles = {R.id.pasif, R.id.duyuru, R.id.takvm, R.id.eksik, R.id.nerde};
        int[] codes = {8, 11, 14, 22, 33};
        for (int i = 0; i < webTiles.length; i++) {
            MactivityNew start = Screens.start(MactivityNew.class);
            start.findViewById(webTiles[i]).performClick();
            assertEquals(codes[i], Screens.next(start, web.class).getIntExtra("gelen", 0));
        }
        MactivityNew start = Screens.start(MactivityNew.class);
        start.findViewById(R.id.mevzt).performClick();
        // The legislation tile asks for tip 1.
        assertEquals(1, Screens.next(start, MActivity.class).getIntExtra("tip", 0));
        start = Screens.start(MactivityNew.class);
        start.findViewById(R.id.kontrl).performClick();
        Screens.next(start, Kontrolrpr.class);
    }
}
