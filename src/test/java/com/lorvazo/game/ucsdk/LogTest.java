/*
 * Checks Log2, a static logger that hands each line to the registered LogListener objects; each
 * listener filters by priority and tag through isLoggable before write is called. The lines seen
 * carry numeric priorities: 3 for debug, 4 for LogSettings output, and 6 for the error from log
 * with a throwable and for onLog with Log2.ERROR. Each line also carries the tag, or null when
 * none was set. The tests also send NativeLog, NativeLogCallback and LogSettings output through
 * the same listeners, and check KeywordSet.contains.
 */
package com.lorvazo.game.ucsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
    private final List<String> lines = new ArrayList<>();

    private LogListener listener(int minPriority) {
        return new LogListener() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Only lines at or above minPriority are written.
                return priority >= minPriority;
            }

            @Override
            public void write(int priority, String tag, String message) {
                lines.add(priority + " " + tag + " " + message);
            }
        };
    }

    @After
    public void clear() {
        // The listener list is static, so it is cleared after every test; otherwise the next
        // test's lines would also reach earlier listeners.
        Log2.clear();
    }

    @Test
    public void aTaggedFormattedDebugLineReachesTheListener() {
        Log2.addListener(listener(Log2.VERBOSE));
        Log2.tag("game").debug("score %d", 42);
        Log2.debug("plain");
        // Without tag() the tag is null and prints as "null", and the arguments fill the format
        // pattern, so %d with 42 gives "score 42".
        assertEquals(List.of("3 game score 42", "3 null plain"), lines);
    }

    @Test
    public void listenersFilterByPriorityAndThrowablesAddTheirTrace() {
        Log2.addListener(listener(Log2.WARN));
        Log2.info("dropped %s", "x");
        Log2.log(new IllegalStateException("boom"), "failed %s", "load");
        assertEquals(1, lines.size());
        // log with a throwable writes at priority 6: the formatted message, a newline, then the
        // stack trace, starting with the exception's class and message.
        assertTrue(lines.get(0), lines.get(0).startsWith("6 null failed load\njava.lang.IllegalStateException: boom"));
    }

    @Test
    public void nativeLogAndSettingsReachTheLogger() {
        NativeLog log = new NativeLog(); // installs its own logger
        Log2.addListener(listener(Log2.VERBOSE));
        // Of a, b and c only b and c come out, at priority 3 with an empty tag, which is why two
        // spaces appear.
        log.dump(1, 5, List.of("a", "b", "c"));
        new NativeLogCallback().onLog(Log2.ERROR, "cb", "native");
        // A write before enable is dropped; after enable, the write comes out at priority 4.
        LogSettings.write("before");
        LogSettings.enable();
        LogSettings.write("after");
        assertEquals(List.of("3  b", "3  c", "6 cb native", "4  after"), lines);
    }

    @Test
    public void keywordSetContains() {
        // Taking the set's first element gives a word known to be in it without naming one.
        assertTrue(KeywordSet.contains(KeywordSet.keywords.iterator().next()));
        assertFalse(KeywordSet.contains("not a keyword"));
    }
}
