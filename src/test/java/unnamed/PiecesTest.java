/*
 * Robolectric unit tests that build AdsManager through its different constructors and check what
 * it does with the collaborators it is handed. Each test creates the collaborators, reads back the
 * manager's primary, secondary or tertiary field cast to the type it expects, or calls a manager
 * method. It then asserts on the collaborator's recorded state. Tests share no state and depend on
 * no run order.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

/**
 * Robolectric supplies the Android framework on the JVM, so the tests can use Looper, Activity,
 * AudioTrack and resource qualifiers without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    @Test
    public void semanticsActionsReachTheEngine() {
        DartMessenger messenger = new DartMessenger();
        FlutterJNI flutterJNI = new FlutterJNI();
        AdsManager manager = new AdsManager(messenger, flutterJNI);
        // Building the manager with a messenger must already have registered the accessibility
        // handler under this channel name, before any action is sent.
        assertTrue(messenger.handlers.get("flutter/accessibility") instanceof AccessibilityMessageHandler);
        // FlutterJNI keeps only the arguments of its most recent call, and the two-argument
        // overload stores null args. Each assertion therefore checks just the dispatch right
        // before it.
        manager.dispatchSemanticsAction(7, SemanticsAction.TAP);
        assertSame(SemanticsAction.TAP, flutterJNI.lastAction);
        manager.dispatchSemanticsActionWithArgs(7, SemanticsAction.LONG_PRESS, "x");
        // List.of rejects null elements, so this comparison works only because every recorded
        // value, including the "x" args, is non-null.
        assertEquals(List.of(7, SemanticsAction.LONG_PRESS, "x"), List.of(flutterJNI.lastVirtualViewId, flutterJNI.lastAction, flutterJNI.lastArgs));
    }

    @Test
    public void deviceAndStreamEventsReachTheirHolders() {
        DeviceContextHolder deviceHolder = new DeviceContextHolder(new Handler(Looper.getMainLooper()));
        ((DeviceIdListener) new AdsManager(deviceHolder, RuntimeEnvironment.getApplication()).secondary).accept(5);
        assertEquals(5, deviceHolder.deviceId);
        AudioFormat format = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_MP3).setSampleRate(44100).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build();
        AudioAttributes attributes = new AudioAttributes.Builder().build();
        // Marks this MP3 stereo 44.1 kHz format as offload-capable in the shadow audio system, so
        // the builder below accepts setOffloadedPlayback(true).
        ShadowAudioSystem.setDirectPlaybackSupport(format, attributes, AudioManager.DIRECT_PLAYBACK_OFFLOAD_SUPPORTED);
        AudioTrack track = new AudioTrack.Builder().setAudioFormat(format).setAudioAttributes(attributes).setOffloadedPlayback(true).build();
        AudioTrackHolder holder = new AudioTrackHolder(track);
        StreamCallback callback = (StreamCallback) new AdsManager(holder).secondary;
        // The callback turns each stream event into a name stored on the holder. The 64-byte
        // request size plays no part in the assertion.
        callback.onDataRequest(track, 64);
        assertEquals("dataRequest", holder.lastStreamEvent);
        callback.onTearDown(track);
        assertEquals("tearDown", holder.lastStreamEvent);
        track.unregisterStreamEventCallback(callback);
    }

    @Test
    public void serialExecutorRunsOneAtATimeInOrder() throws InterruptedException {
        ExecutorService service = Executors.newFixedThreadPool(3);
        AdsManager manager = new AdsManager(service);
        // Vector is synchronized, because the tasks may add to it from different pool threads.
        Vector<Integer> order = new Vector<>();
        for (int i = 0; i < 3; i++) {
            int index = i;
            manager.execute(() -> {
                // Task 0 parks for 50 ms and the others not at all. If the manager let tasks
                // overlap on the three threads, tasks 1 and 2 would finish first and the order
                // would be [1, 2, 0].
                LockSupport.parkNanos(index == 0 ? 50_000_000 : 0);
                order.add(index);
            });
        }
        // Shutdown is queued as the last task, so the pool stops only after the three tasks.
        // awaitTermination returns false if that takes over 5 s.
        manager.execute(service::shutdown);
        assertTrue(service.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of(0, 1, 2), order);
    }

    @Test
    @Config(qualifiers = "night")
    public void nightActivityIsDark() {
        assertTrue(new AdsManager(Robolectric.buildActivity(Activity.class).setup().get()).isDarkMode());
    }

    @Test
    public void loadingViewIsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager manager = new AdsManager(activity);
        assertFalse(manager.isDarkMode());
        // Called before tertiary holds a view, so hideLoading must tolerate a missing loading view
        // without throwing.
        manager.hideLoading();
        View loading = new View(activity);
        manager.tertiary = loading;
        manager.hideLoading();
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void releaseDropsOneReference() {
        ResourceCache cache = new ResourceCache();
        ResourceId id = new ResourceId();
        cache.entries.put(id, new CacheEntry());
        // Starting from a count of 2, one release must leave 1 and not remove the entry.
        cache.entries.get(id).refCount = 2;
        AdsManager manager = new AdsManager(cache, id);
        // Raw HashMap from ResourceKey to ResourceId. After the releases both keys must be gone,
        // even the one whose id has no cache entry.
        HashMap keys = (HashMap) manager.primary;
        ResourceKey key = new ResourceKey();
        ResourceKey gone = new ResourceKey();
        keys.put(key, id);
        keys.put(gone, new ResourceId());
        manager.release(key);
        manager.release(gone);
        assertEquals(1, cache.entries.get(id).refCount);
        assertTrue(keys.isEmpty());
    }

    @Test
    public void textListsTheNodesAfterTheHead() {
        // With nothing linked after the head node, the text is only the name and empty braces.
        AdsManager point = new AdsManager("Point", 23);
        assertEquals("Point{}", point.toString());
        ValueNode one = ((ValueNode) point.secondary).next = new ValueNode(17);
        one.value = 1;
        one.next = new ValueNode(17);
        one.next.value = new int[]{1, 2};
        // Traced: head → 1 → {1, 2}. The array is printed by contents, not by identity, and items
        // are joined with ", ".
        assertEquals("Point{1, [1, 2]}", point.toString());
    }

    @Test
    public void trackerIsBoundToTheHost() {
        SessionHost host = new SessionHost();
        TrackingConfig config = new TrackingConfig();
        TrackerProvider provider = (TrackerProvider) new AdsManager(host, config).secondary;
        assertSame(config, provider.config);
        // The provider must carry the given config and be added to the host's dispatcher exactly
        // once.
        assertEquals(List.of(provider), host.eventDispatcher.trackers);
    }

    /**
     * Index 0 of listDimensionBehaviors holds the horizontal behavior and index 1 the vertical
     * one.
     */
    private static Widget widget(int horizontal, int vertical) {
        Widget widget = new Widget();
        widget.listDimensionBehaviors[0] = horizontal;
        widget.listDimensionBehaviors[1] = vertical;
        return widget;
    }

    @Test
    public void childTakesTheMeasuredSize() {
        Widget widget = widget(3, 1);
        widget.width = 100;
        widget.height = 50;
        widget.dimensionRatio = 2.0f;
        widget.matchConstraintDefaults[0] = 4;
        AdsManager manager = new AdsManager(new WidgetContainer());
        int[] seen = new int[3];
        Measurer measurer = (measured, measure) -> {
            seen[0] = measure.horizontalBehavior;
            seen[1] = measure.measureStrategy;
            measure.measuredWidth = 120;
            measure.measuredHeight = 60;
            // The baseline comes from seen[2], so the test can change it between the two calls.
            measure.measuredBaseline = seen[2];
            measure.measuredHasBaseline = true;
            measure.measuredNeedsSolverPass = true;
        };
        seen[2] = 40;
        assertTrue(manager.measureChild(2, measurer, widget));
        // Horizontal behavior 3 on the widget reaches the measurer as 1, while strategy 2 is
        // passed through unchanged.
        assertArrayEquals(new int[]{1, 2, 40}, seen);
        assertArrayEquals(new int[]{120, 60, 40}, new int[]{widget.getWidth(), widget.getHeight(), widget.baselineDistance});
        assertTrue(widget.hasBaseline);
        // After measuring, the shared Measure object in secondary has its strategy set back to 0.
        assertEquals(0, ((Measure) manager.secondary).measureStrategy);
        seen[2] = 0;
        manager.measureChild(2, measurer, widget);
        // With a measured baseline of 0 the widget reports no baseline, even though
        // measuredHasBaseline was true.
        assertFalse(widget.hasBaseline);
    }

    @Test
    public void solveSetsTheSizeBelowMinimumsAndLaysOut() {
        WidgetContainer root = new WidgetContainer();
        Widget child = widget(3, 1);
        root.children.add(child);
        root.minWidth = 300;
        root.minHeight = -5;
        new AdsManager(root).solveLinearSystem(root, 2, 200, 80);
        // Root takes 200×80. minWidth 300 is kept, minHeight −5 ends up as 0, pass 2 is recorded,
        // and the child with horizontal behavior 3 is laid out 200 wide.
        assertArrayEquals(new int[]{200, 80, 300, 0, 2, 200}, new int[]{root.getWidth(), root.getHeight(), root.minWidth, root.minHeight, root.pass, child.getWidth()});
    }

    @Test
    public void flexItemsAreCollectedAnew() {
        WidgetContainer layout = new WidgetContainer();
        Widget wide = widget(3, 1);
        Widget tall = widget(1, 3);
        layout.children.addAll(List.of(wide, widget(1, 1), tall));
        AdsManager manager = new AdsManager(layout);
        manager.collectFlexItems(layout);
        manager.collectFlexItems(layout);
        // Calling collectFlexItems twice still yields each item once, so the list is rebuilt
        // rather than appended to. The widget with behaviors (1, 1) is left out.
        assertEquals(List.of(wide, tall), manager.primary);
        assertTrue(layout.graph.needsRebuild);
    }

    @Test
    public void layoutChangeReachesTheActivitysListenersOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LayoutTracker tracker = new LayoutTracker();
        List<LayoutInfo> heard = new ArrayList<>();
        // Both listeners write into the same list. Only the one for the updated activity should
        // add to it.
        ActivityListener mine = new ActivityListener(activity, heard::add);
        ActivityListener other = new ActivityListener(Robolectric.buildActivity(Activity.class).get(), heard::add);
        tracker.registry.listeners.addAll(List.of(mine, other));
        AdsManager manager = new AdsManager(tracker);
        LayoutInfo info = new LayoutInfo(List.of("fold"));
        manager.updateLayoutInfo(activity, info);
        // A second, distinct LayoutInfo with the same feature list must not be delivered again, so
        // heard keeps only the first.
        manager.updateLayoutInfo(activity, new LayoutInfo(List.of("fold")));
        assertEquals(List.of(info), heard);
        assertSame(info, mine.lastInfo);
        assertNull(other.lastInfo);
    }
}
