package com.obnefen.kdviade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

/** Starts screens under Robolectric as the app does, and reads what they start. */
final class Screens {
    private Screens() {
    }

    /** Starts the screen with int extras given as key, value pairs. */
    static <T extends Activity> T start(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent the screen started last, checked to open the given screen. */
    static Intent next(Activity from, Class<? extends Activity> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Taps a child of an expandable list, as a user does after opening its group. */
    static void tapChild(Activity screen, int group, int child) {
        ExpandableListView list = screen.findViewById(R.id.expandableListView);
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(null, flat, 0);
    }
}
