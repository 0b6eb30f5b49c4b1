/*
 * Covers the legislation and documents list. For tip 1 and for no extras it checks the four groups
 * and where each group's tap leads, for tip 2 the documents group, and it checks that back opens
 * the start screen.
 */
package com.obnefen.kdviade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The legislation and documents list. */
@RunWith(RobolectricTestRunner.class)
public class MActivityTest {
    private static ExpandableListAdapter list(MActivity screen) {
        return ((ExpandableListView) screen.findViewById(R.id.expandableListView)).getExpandableListAdapter();
    }

    @Test
    public void listsTheLegislationAndOpensEachPage() {
        MActivity screen = Screens.start(MActivity.class, "tip", 1);
        assertEquals(4, list(screen).getGroupCount());
        // Child 28 is the last of group 1's 29 children; this group goes to web with gelen 1 and
        // the child as sayfa.
        Screens.tapChild(screen, 1, 28);
        Intent page = Screens.next(screen, web.class);
        assertEquals(1, page.getIntExtra("gelen", 0));
        assertEquals(28, page.getIntExtra("sayfa", 0));
        assertTrue(screen.isFinishing());

        // With no extras the screen falls back to tip 1, so the same four groups appear.
        screen = Screens.start(MActivity.class);
        assertEquals(4, list(screen).getGroupCount());
        // Child 11 is the last of group 0's 12 children.
        Screens.tapChild(screen, 0, 11);
        page = Screens.next(screen, yazi.class);
        assertEquals(50, page.getIntExtra("sayfa", 0));
        assertEquals(11, page.getIntExtra("tek", 0));

        // Expected in the order of DIGER_MEVZUAT.
        int[] codes = {2, 3, 5, 6};
        for (int child = 0; child < codes.length; child++) {
            // A fresh screen each time, since every tap finishes the one before.
            screen = Screens.start(MActivity.class, "tip", 1);
            Screens.tapChild(screen, 2, child);
            assertEquals(codes[child], Screens.next(screen, web.class).getIntExtra("gelen", 0));
        }
        screen = Screens.start(MActivity.class, "tip", 1);
        // Group 3 sends only sayfa 54, with no tek.
        Screens.tapChild(screen, 3, 0);
        assertEquals(54, Screens.next(screen, yazi.class).getIntExtra("sayfa", 0));
    }

    @Test
    public void listsTheDocuments() {
        MActivity screen = Screens.start(MActivity.class, "tip", 2);
        assertEquals(5, list(screen).getChildrenCount(0));
        // Under tip 2 the mode is 99 whatever the group, and the child goes as tek.
        Screens.tapChild(screen, 0, 2);
        Intent page = Screens.next(screen, yazi.class);
        assertEquals(99, page.getIntExtra("sayfa", 0));
        assertEquals(2, page.getIntExtra("tek", 0));
    }

    @Test
    public void backStartsTheStartScreen() {
        MActivity screen = Screens.start(MActivity.class, "tip", 2);
        screen.onBackPressed();
        Screens.next(screen, MactivityNew.class);
    }
}
