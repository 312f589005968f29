package com.alrovik.partner1

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

private fun name(v: View) = v.javaClass.simpleName + (if (v.id != View.NO_ID) runCatching { " " + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else "")

/** The views that took the touch going down, from the window's root to the deepest (ViewGroup keeps them as its touch target). */
private fun touchPath(root: View): List<View> {
    val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    val out = arrayListOf(root)
    var v: View = root
    while (v is ViewGroup) {
        val target = first.get(v) ?: break
        v = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        out.add(v)
    }
    return out
}

private fun event(action: Int, at: Rect, t: Long) = MotionEvent.obtain(t, t, action, at.exactCenterX(), at.exactCenterY(), 0)

/**
 * Puts a finger on the view as on the screen: scrolls it into sight as a user would, then presses at the middle of what
 * shows and lifts (or, with lift false, slides away so that nothing is clicked). Fails when the view is 0 px, lies off
 * its window or the screen, or another view takes the touch.
 */
fun touch(view: View, lift: Boolean = true) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofMillis(100))
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    looper.idleFor(Duration.ofMillis(100))
    val root = view.rootView
    val screen = view.resources.displayMetrics
    assertTrue("${name(view)} is ${view.width} x ${view.height} px", view.isShown && view.width > 0 && view.height > 0)
    assertTrue("${name(view)}'s window is ${root.width} x ${root.height} px, larger than the screen",
        root.width <= screen.widthPixels && root.height <= screen.heightPixels)
    val shown = Rect()
    assertTrue("${name(view)} is off the screen", view.getGlobalVisibleRect(shown) && shown.intersect(0, 0, root.width, root.height))
    val t = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, shown, t))
    val path = touchPath(root)
    root.dispatchTouchEvent(event(if (lift) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL, shown, t + 50))
    assertTrue("the touch on ${name(view)} went to ${name(path.last())}", view in path)
    looper.idle()
}

/** Each control that code listens to on the view, scrolled into sight and reached by a finger that slides off without a click. */
fun reachEachControl(root: View) {
    if (!root.isShown) return
    if (root.hasOnClickListeners() && root.id != View.NO_ID) touch(root, lift = false)
    // of a pager only the page in sight: the others lie beside it until swiped to
    if (root is ViewGroup) for (i in 0 until root.childCount) root.getChildAt(i).takeIf { root !is ViewPager || it.left == root.scrollX }?.let { reachEachControl(it) }
}
