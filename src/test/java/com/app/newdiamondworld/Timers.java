package com.app.newdiamondworld;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The rate prompt and the periodic ad run on java.util.Timer (real time, not Robolectric's clock).
 * The tests read a timer's schedule here and then run its task themselves. Needs surefire's
 * --add-opens java.base/java.util.
 */
final class Timers {
    private Timers() {
    }

    /** The task the timer runs next, or null when nothing is scheduled (cancelled). */
    static TimerTask due(Timer timer) throws Exception {
        Object queue = field(timer, "queue");
        // TimerQueue keeps a heap that starts at index 1, with slot 0 unused. So [1] is the
        // earliest task, and it is null when the queue is empty.
        return (TimerTask) ((Object[]) field(queue, "queue"))[1];
    }

    /** The time (System.currentTimeMillis) of the task's next run. */
    static long at(TimerTask task) throws Exception {
        return (Long) field(task, "nextExecutionTime");
    }

    /** Repeat period in ms: 0 for a single run, negative for fixed-delay repeats. */
    static long period(TimerTask task) throws Exception {
        return (Long) field(task, "period");
    }

    /** Cancels every timer still running in this JVM, so none fires into a later test. */
    static void stopAll() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // TimerThread is package-private, so it is matched by name.
            if (thread.getClass().getName().equals("java.util.TimerThread")) {
                Object queue = field(thread, "queue");
                // The queue is locked as Timer.cancel locks it, so the thread sees both changes
                // together.
                synchronized (queue) {
                    // With no new tasks allowed and an empty queue, the thread's wait loop exits
                    // once notify wakes it.
                    declared(thread.getClass(), "newTasksMayBeScheduled").setBoolean(thread, false);
                    Method clear = queue.getClass().getDeclaredMethod("clear");
                    clear.setAccessible(true);
                    clear.invoke(queue);
                    queue.notify();
                }
            }
        }
    }

    static Object field(Object target, String name) throws Exception {
        return declared(target.getClass(), name).get(target);
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        declared(type, name).set(null, value);
    }

    /** The named field of the type or of a superclass (a TimerTask's fields sit on TimerTask). */
    private static Field declared(Class<?> type, String name) throws Exception {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                // getDeclaredField looks only at the class itself, so the loop walks up through
                // the superclasses.
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
