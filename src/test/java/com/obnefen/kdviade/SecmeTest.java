/*
 * Checks that each guide tile of the category menu opens rehber with its category, that the tevk
 * and belglr tiles open web with code 66 and MActivity with tip 2, that every tapped menu
 * finishes, and that back opens the start screen.
 */
package com.obnefen.kdviade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category menu. */
@RunWith(RobolectricTestRunner.class)
public class SecmeTest {
    @Test
    public void eachTileStartsItsScreenWithItsExtra() {
        int[] guideTiles = {R.id.bira, R.id.uca, R.id.dorta, R.id.besa, R.id.indirm, R.id.diger};
        // Category numbers skip 2, 6 and 7; each is paired by index with its tile.
        int[] categories = {1, 3, 4, 5, 8, 9};
        for (int i = 0; i < guideTiles.length; i++) {
            // A fresh menu each time, as each tap finishes the one before.
            secme menu = Screens.start(secme.class);
            menu.findViewById(guideTiles[i]).performClick();
            assertEquals(categories[i], Screens.next(menu, rehber.class).getIntExtra("tip", 0));
            assertTrue(menu.isFinishing());
        }
        secme menu = Screens.start(secme.class);
        menu.findViewById(R.id.tevk).performClick();
        assertEquals(66, Screens.next(menu, web.class).getIntExtra("gelen", 0));
        menu = Screens.start(secme.class);
        menu.findViewById(R.id.belglr).performClick();
        assertEquals(2, Screens.next(menu, MActivity.class).getIntExtra("tip", 0));
    }

    @Test
    public void backStartsTheStartScreen() {
        secme menu = Screens.start(secme.class);
        menu.onBackPressed();
        Screens.next(menu, MactivityNew.class);
        assertTrue(menu.isFinishing());
    }
}
