/*
 * Checks the bscp entry's activity monitor through the lines it logs under Entry.sdkTag, read back
 * from Robolectric's ShadowLog. Each test builds its activities only to the created state and
 * calls onActivityCreate itself. It then drives start, resume, pause and stop and compares the
 * logged lines in order.
 */
package com.hn.union.bscp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    @Before
    public void newProcess() {
        Entry.initialized = false; // each test has a new application, as a new process would
    }

    private static List<String> heard() {
        return ShadowLog.getLogsForTag(Entry.sdkTag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** Creates an activity as the platform sees it: the entry hears onActivityCreate inside the activity's create. */
    private static ActivityController<Activity> created(Entry entry) {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        entry.onActivityCreate(activity.get());
        return activity;
    }

    @Test
    public void theMonitorReportsTheActivityAndTheAppGoingFrontAndBack() {
        Entry entry = new Entry();
        entry.onApplicationCreate();
        ActivityController<Activity> activity = created(entry);
        activity.start().resume();
        entry.onResume(activity.get());
        activity.pause().stop();
        entry.onStop(activity.get());
        // There are exactly three lines. The start brings the app to the front, the resume reports
        // the activity by class name, and the stop sends the app to the back. The entry's own
        // onResume and onStop calls add no lines of their own.
        assertEquals(List.of("app in front", "current activity android.app.Activity", "app in back"), heard());
    }

    @Test
    public void theAppStaysInFrontWhileAnyActivityIsStarted() {
        Entry entry = new Entry();
        ActivityController<Activity> first = created(entry).start().resume();
        ActivityController<Activity> second = created(entry).start().resume();
        first.pause().stop();
        // The second start adds no second front line because an activity is already started.
        // Stopping the first adds no back line because the second is still started.
        assertEquals(List.of("app in front", "current activity android.app.Activity", "current activity android.app.Activity"), heard());
        second.pause().stop();
        // Stopping the last started activity brings the count to zero, so "app in back" is the
        // fourth line.
        assertEquals("app in back", heard().get(3));
    }
}
