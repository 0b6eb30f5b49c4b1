/*
 * Drives the guide list of one category through the "tip" extra. It checks groups, titles and
 * child counts, the page code a tap sends to web, the toast shown with no network, how the hero
 * image and sticky title follow a scroll, and that back opens secme.
 */
package com.obnefen.kdviade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The refund guide list of one category. */
@RunWith(RobolectricTestRunner.class)
public class RehberTest {
    @Test
    public void showsTheCategoryAndOpensTheTappedMethodsPage() {
        rehber guide = Screens.start(rehber.class, "tip", 1);
        ExpandableListView list = guide.findViewById(R.id.expandableListView);
        assertEquals(9, list.getExpandableListAdapter().getGroupCount());
        assertEquals("1- Mal İhracatı (11/1-a)", list.getExpandableListAdapter().getGroup(0));
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(0));
        assertNotNull(guide.findViewById(R.id.heroImageView).getBackground());
        Screens.tapChild(guide, 0, 2);
        // Group 0, child 2 of category 1 sends gelen 1002.
        assertEquals(1002, Screens.next(guide, web.class).getIntExtra("gelen", 0));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void pageCodeFollowsTheGroupsKeyOrder() {
        rehber guide = Screens.start(rehber.class, "tip", 3);
        Screens.tapChild(guide, 2, 1);
        // Both expected codes fit tip × 1000 + group × 10 + child: 1×1000 + 0 + 2 = 1002 and
        // 3×1000 + 20 + 1 = 3021.
        assertEquals(3021, Screens.next(guide, web.class).getIntExtra("gelen", 0));
    }

    @Test
    public void offlineTapOnlyShowsAToast() {
        rehber guide = Screens.start(rehber.class, "tip", 1);
        ConnectivityManager cm = (ConnectivityManager) guide.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network is reported, so the tap must show the toast and start nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        Screens.tapChild(guide, 0, 0);
        assertEquals("İnternet bağlantınızı kontrol edin", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void heroAndStickyTitleFollowTheScroll() {
        rehber guide = Screens.start(rehber.class, "tip", 1);
        ExpandableListView list = guide.findViewById(R.id.expandableListView);
        int placeholderTop = guide.findViewById(R.id.stickyViewPlaceholder).getTop();
        assertEquals(placeholderTop, guide.findViewById(R.id.stickyView).getY(), 0.5f);
        // Puts group 0's top 150 px above the list top, which is a scroll of 150.
        list.setSelectionFromTop(0, -150);
        // Runs the queued scroll callbacks before the positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(placeholderTop - 150, guide.findViewById(R.id.stickyView).getY(), 0.5f);
        // The sticky title moves the full 150 while the hero moves 120, four fifths of the scroll.
        assertEquals(-120, guide.findViewById(R.id.heroImageView).getY(), 0.5f);
    }

    @Test
    public void backStartsTheCategoryMenu() {
        rehber guide = Screens.start(rehber.class, "tip", 4);
        guide.onBackPressed();
        Screens.next(guide, secme.class);
        assertTrue(guide.isFinishing());
    }
}
