/*
 * Checks that the control-report list has its groups and child counts, that a tap passes its
 * positions to yazi and finishes the list, that yazi shows the matching text, and that back opens
 * the start screen.
 */
package com.obnefen.kdviade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.bluejamesbond.text.DocumentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The control reports list. */
@RunWith(RobolectricTestRunner.class)
public class KontrolrprTest {
    @Test
    public void listsTheReportsAndOpensTheTappedOneInYazi() {
        Kontrolrpr screen = Screens.start(Kontrolrpr.class);
        ExpandableListAdapter list =
                ((ExpandableListView) screen.findViewById(R.id.expandableListView)).getExpandableListAdapter();
        // Child counts per group, in the sorted key order.
        int[] children = {1, 3, 31, 16};
        assertEquals(children.length, list.getGroupCount());
        for (int group = 0; group < children.length; group++) {
            assertEquals(children[group], list.getChildrenCount(group));
        }
        // Child 30 is the last of the 31 children of group 2.
        Screens.tapChild(screen, 2, 30);
        Intent report = Screens.next(screen, yazi.class);
        assertEquals(2, report.getIntExtra("sayfa", 0));
        assertEquals(30, report.getIntExtra("tek", 0));
        assertTrue(screen.isFinishing());
        // Starts yazi from the captured intent to check what the tapped report shows.
        yazi page = Robolectric.buildActivity(yazi.class, report).setup().get();
        assertEquals(page.getString(R.string.gekotzik),
                ((DocumentView) page.findViewById(R.id.haftayaz)).getText().toString());
    }

    @Test
    public void backStartsTheStartScreen() {
        Kontrolrpr screen = Screens.start(Kontrolrpr.class);
        screen.onBackPressed();
        Screens.next(screen, MactivityNew.class);
    }
}
