/*
 * Steps Robolectric's main looper forward in fixed 16 ms frames while the Choreographer is paused.
 */
package com.valdato.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Moves the main looper's clock on frame by frame, so view animations run as on a device. */
object Clock {

    /** Call before an activity starts: frames then wait for the clock instead of running at once. */
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    fun advance(millis: Long) {
        val frame = Duration.ofMillis(16)
        // Runs one step more than the whole frames in millis: advance(16) runs two frames,
        // advance(100) runs seven, and advance(0) still runs one.
        repeat((millis / 16 + 1).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(frame) }
    }
}
