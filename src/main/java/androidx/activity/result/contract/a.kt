/*
 * Bundles many unrelated roles into one class: the integer field a records which role an instance
 * plays and b holds the object that role works on. Most methods cast b to the one type they
 * expect, so calling a method on an instance built for another role throws ClassCastException.
 * Kind 12 builds a kind 9 or kind 10 instance and wraps it, and d, k, q and x then forward to that
 * wrapper. The menu methods pass clicks, opens and closes on to callbacks reached through b, while
 * e and s share one Handler and use the menu as the token for delayed posts. C, D and the
 * companion E read state with the current snapshot and its read observer saved, and restore them
 * in finally blocks.
 */
package androidx.activity.result.contract

import android.os.Handler
import android.os.SystemClock
import android.view.MenuItem

import androidx.appcompat.app.n0
import androidx.appcompat.view.menu.f0
import androidx.appcompat.view.menu.g
import androidx.appcompat.view.menu.l
import androidx.appcompat.view.menu.n
import androidx.appcompat.view.menu.p
import androidx.appcompat.view.menu.y
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.b1
import androidx.appcompat.widget.b3
import androidx.appcompat.widget.h2
import androidx.appcompat.widget.x2
import androidx.collection.s0
import androidx.compose.animation.core.d0
import androidx.compose.animation.core.e0
import androidx.compose.animation.core.k2
import androidx.compose.animation.core.p2
import androidx.compose.animation.core.r2
import androidx.compose.animation.core.t
import androidx.compose.animation.i1
import androidx.compose.animation.j1
import androidx.compose.animation.k1
import androidx.compose.animation.v1
import androidx.compose.foundation.lazy.g0
import androidx.compose.foundation.lazy.layout.x0
import androidx.compose.foundation.lazy.layout.y0
import androidx.compose.foundation.lazy.u
import androidx.compose.material.e
import androidx.compose.material.h
import androidx.compose.material.r
import androidx.compose.material3.d7
import androidx.compose.material3.e7
import androidx.compose.material3.f7
import androidx.compose.material3.q0
import androidx.compose.material3.w2
import androidx.compose.runtime.a1
import androidx.compose.runtime.o1
import androidx.compose.runtime.snapshots.f
import androidx.compose.runtime.snapshots.o
import androidx.compose.ui.graphics.h0
import androidx.compose.ui.text.input.s
import androidx.compose.ui.unit.j
import androidx.compose.ui.unit.m
import androidx.compose.ui.window.c0
import androidx.graphics.shapes.q

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.b0

import kotlinx.coroutines.channels.i

class a : h2, y, l, b1, d0, r2, c0, s, q {
	/**
	 * Role code set once by each constructor; only A and B branch on it, and every other method
	 * trusts the caller to have built the matching role.
	 */
	@JvmField
	val a: Int

	/**
	 * Role-specific delegate; left null by the no-argument constructor, and replaced in C when its
	 * manager is promoted.
	 */
	@JvmField
	var b: Any? = null

	/**
	 * Kind 8: n timestamps give n - 1 segments, and segment i runs from values[i] at timestamps[i]
	 * to values[i + 1] at timestamps[i + 1].
	 */
	constructor(arcModes: IntArray, timestamps: FloatArray, values: Array<FloatArray>) {
		a = 8
		var lastArcMode = 1
		var arcMode = 1
		// Trace for arcModes [3, 3, 0, 3]: lastArcMode starts at 1, so the segments get 2, 1, 3,
		// 2, because code 0 sets mode 3 without touching lastArcMode. A code outside 0..5 keeps
		// the previous segment's mode.
		b = Array(timestamps.size - 1) { index: Int ->
			// Input 3 alternates between modes 1 and 2.
			when (arcModes[index]) {
				0 -> arcMode = 3
				1 -> {
					lastArcMode = 1
					arcMode = lastArcMode
				}
				2 -> {
					lastArcMode = 2
					arcMode = lastArcMode
				}
				3 -> {
					lastArcMode = if (lastArcMode != 1) 1 else 2
					arcMode = lastArcMode
				}
				4 -> arcMode = 4
				5 -> arcMode = 5
			}
			val startValues = values[index]
			val endValues = values[index + 1]
			val startTime = timestamps[index]
			val endTime = timestamps[index + 1]
			// One t per pair of values, the count rounded up, so 4 values give 2 and 5 give 3.
			val size = startValues.size / 2 + startValues.size % 2
			Array(size) { valueIndex ->
				t(arcMode, startTime, endTime, startValues[valueIndex * 2], startValues[valueIndex * 2 + 1], endValues[valueIndex * 2], endValues[valueIndex * 2 + 1])
			}
		}
	}

	/**
	 * Stores any delegate with a caller-chosen kind; nothing checks that the two match.
	 */
	constructor(delegate: Any?, kind: Int) {
		a = kind
		b = delegate
	}

	/**
	 * Kind 7: b is a j1 built from v1.a and the density; h, t, u and v read it.
	 */
	constructor(density: androidx.compose.ui.unit.c) {
		a = 7
		b = j1(v1.a, density)
	}

	/**
	 * Kind 29 keeps b null; only the no-op members i, o, w and p suit it.
	 */
	constructor() {
		a = 29
	}

	/**
	 * Kind 12: a non-null vector gives a kind 9 spec, otherwise a kind 10 spec, and either is
	 * wrapped before storing.
	 */
	constructor(finalValue: Float, initialVelocity: Float, vector: androidx.compose.animation.core.s?) {
		a = 12
		p2.a
		val spec = if (vector != null) androidx.activity.result.contract.a(vector, finalValue, initialVelocity) else androidx.activity.result.contract.a(finalValue, initialVelocity)
		b = com.google.firebase.messaging.t(spec)
	}

	/**
	 * Kind 9: one e0 per vector component, vector.b() of them, each taking that component's value
	 * from vector.a.
	 */
	constructor(vector: androidx.compose.animation.core.s, finalValue: Float, initialVelocity: Float) {
		a = 9
		b = Array(vector.b()) { indexValue ->
			e0(finalValue, initialVelocity, vector.a(indexValue))
		}
	}

	/**
	 * Kind 10: a single e0 shared by every component, with 0.01f as its third argument.
	 */
	constructor(finalValue: Float, initialVelocity: Float) {
		a = 10
		b = e0(finalValue, initialVelocity, 0.01f)
	}

	companion object {
		/**
		 * Reads the layout info from the g0 in b without read observation, then passes index,
		 * layoutInfo.j, state.d and a position object built from both to state.q.a.
		 */
		@JvmStatic
		fun E(adapter: a, index: Int): x0 {
			val state = adapter.b as g0
			val snapshot = androidx.compose.runtime.snapshots.t.e()
			val readObserver = snapshot?.e()
			val previous = androidx.compose.runtime.snapshots.t.h(snapshot)
			// The finally puts the saved snapshot and observer back even when the read throws.
			val layoutInfo = try {
				state.f.value as u
			} finally {
				androidx.compose.runtime.snapshots.t.k(snapshot, previous, readObserver)
			}
			return state.q.a(index, layoutInfo.j, state.d, androidx.compose.foundation.gestures.q(index, layoutInfo))
		}
	}

	/**
	 * Kind 9 returns the e0 for component typeArg, and an index past the array throws. Kind 10
	 * returns its one e0 for every index.
	 */
	@Suppress("UNCHECKED_CAST")
	fun A(typeArg: Int): androidx.compose.animation.core.c0 = when (a) {
		9 -> (b as Array<e0>)[typeArg]
		10 -> b as e0
		else -> b as androidx.compose.animation.core.c0
	}

	/**
	 * Chooses a color by kind: 22 and 25 resolve it through a node's values, 23 and the rest read
	 * field c of the delegate.
	 */
	fun B(): Long {
		return when (a) {
			22 -> {
				val node = b as h
				var color = node.g.B()
				// 16L is the value that triggers the fallback chain; a node color other than 16L
				// is returned at once.
				if (color == 16L) {
					val configured = androidx.compose.ui.node.l.h(node, r.a) as androidx.compose.material.q?
					if (configured != null) {
						color = configured.a
						if (color != 16L) {
							return color
						}
					}
					color = (androidx.compose.ui.node.l.h(node, e.a) as androidx.compose.ui.graphics.y).a
					val isLight = (androidx.compose.ui.node.l.h(node, androidx.compose.material.b.a) as androidx.compose.material.a).a()
					val luminance = h0.x(color)
					// For example, a luminance of 0.3 with isLight false gives y.c, while the same
					// luminance with isLight true keeps the looked-up color.
					if (!isLight && luminance < 0.5f) {
						color = androidx.compose.ui.graphics.y.c
					}
				}
				color
			}
			23 -> (b as androidx.compose.material.s).c
			25 -> {
				val node = b as h
				var color = node.g.B()
				if (color == 16L) {
					val configured = androidx.compose.ui.node.l.h(node, e7.a) as d7?
					if (configured != null) {
						color = configured.a
						if (color != 16L) {
							return color
						}
					}
					color = (androidx.compose.ui.node.l.h(node, q0.a) as androidx.compose.ui.graphics.y).a
				}
				color
			}
			else -> (b as f7).c
		}
	}

	/**
	 * Runs read inside a snapshot built from this manager's entry for channelId. A manager still
	 * bound to another channel is first promoted to an a1 that holds every existing subscription.
	 */
	fun C(channelId: i, read: Function0<*>): Any? {
		// A null b means the manager was disposed; o1.b reports it.
		if ((b as k2?) == null) {
			o1.b("Called runAndWatch on a manager that has been disposed of")
		}
		val currentFiller = b as k2
		if (currentFiller is androidx.compose.runtime.h2) {
			val currentChannel = currentFiller.f
			// Promotion only happens when the h2 already has a channel and it differs from the
			// requested one; a first call or the same channel skips it.
			if (currentChannel != null && currentChannel != channelId) {
				val dependencyChannel = a1()
				val oldestDependent = currentFiller.f
				if (oldestDependent == null) {
					o1.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
				}
				val currentSubscription: s0? = currentFiller.d
				val freshSubAdditions = dependencyChannel.c
				// Without a subscription set, the single subscription in field b is carried over.
				if (currentSubscription == null) {
					val currentSubChannel = currentFiller.b!!
					freshSubAdditions.add(androidx.compose.runtime.x0(currentSubChannel, oldestDependent))
				} else {
					val slots = currentSubscription.b
					val metadata = currentSubscription.a
					// Each metadata Long packs control bytes for 8 slots; the last word is not
					// scanned.
					val lastGroup = metadata.size - 2
					if (lastGroup >= 0) {
						var group = 0
						while (true) {
							var slot = metadata[group]
							// The mask test skips a group whose 8 control bytes all have the high
							// bit set, so no slot in it is filled.
							if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
								// Gives 8 for every group before lastGroup and 7 for lastGroup
								// itself, because only group == lastGroup makes the inverted
								// difference negative; a result other than 8 then ends the scan.
								val base = 8 - ((group - lastGroup).inv() ushr 31)
								for (inx in 0 until base) {
									// Each metadata byte below 0x80 marks a filled slot.
									if ((slot and 0xffL) < 128L) {
										val nextSlot = slots[(group shl 3) + inx]
										freshSubAdditions.add(androidx.compose.runtime.x0(nextSlot, oldestDependent))
									}
									slot = slot shr 8
								}
								if (base != 8) {
									break
								}
							}
							if (group == lastGroup) {
								break
							}
							group++
						}
					}
				}
				// The new manager is started before the old one is cleared, and only then replaces
				// it in b.
				dependencyChannel.n0()
				currentFiller.p0()
				b = dependencyChannel
			}
		}

		val manager = b as k2
		val entry = manager.w0(channelId)
		val snapshot = o.j().u(entry)
		manager.m0(channelId)
		// The inner finally restores the previous snapshot and the outer one disposes this
		// snapshot, so both happen even when read throws.
		val result = try {
			val previous = snapshot.j()
			try {
				read.invoke()
			} finally {
				f.q(previous)
			}
		} finally {
			snapshot.c()
		}
		manager.n0()
		return result
	}

	/**
	 * Gives one prefetch handle per line span for lookahead, in span order, or an empty list when
	 * no layout info exists yet.
	 */
	fun D(lookahead: Int): ArrayList<Any?> {
		val iterationOrder = ArrayList<Any?>()
		val adapter = b as androidx.compose.foundation.lazy.grid.g0
		val snapshot = androidx.compose.runtime.snapshots.t.e()
		val readObserver = if (snapshot != null) {
			snapshot.e()
		} else {
			null
		}
		val previous = androidx.compose.runtime.snapshots.t.h(snapshot)
		try {
			// While adapter.b is set, the value cached in c is used instead of the observable e.
			val layoutInfo = if (adapter.b) adapter.c else adapter.e.value as androidx.compose.foundation.lazy.grid.u?
			if (layoutInfo != null) {
				// counter starts at 1 and is shared with every callback built in the loop.
				val counter = b0()
				counter.a = 1
				val lineSpans = layoutInfo.k.invoke(lookahead) as List<*>
				val size = lineSpans.size
				for (spanIndex in 0 until size) {
					val span = lineSpans[spanIndex] as kotlin.l
					val prefetcher: y0 = adapter.o
					val itemIndex = (span.a as Number).toInt()
					val constraints = (span.b as androidx.compose.ui.unit.a).a
					androidx.compose.foundation.lazy.grid.g0.w
					// Each span pairs an item index with packed constraints, which go to
					// prefetcher.a with false.
					iterationOrder.add(prefetcher.a(itemIndex, constraints, false,
						androidx.compose.animation.core.a(null, counter, lineSpans, lookahead, layoutInfo)))
				}
			}
		} finally {
			androidx.compose.runtime.snapshots.t.k(snapshot, previous, readObserver)
		}
		return iterationOrder
	}

	/**
	 * Only checks that b is a t; the result is always false.
	 */
	override fun a(): Boolean {
		b as com.google.firebase.messaging.t
		return false
	}

	/**
	 * Sizes and the offset pack x into the high 32 bits and y into the low 32. Only x depends on
	 * layout direction; y always passes true.
	 */
	override fun b(anchorBounds: androidx.compose.ui.unit.k, windowSize: Long, layoutDirection: m, contentSize: Long): Long {
		val offset = ((b as Function0<*>).invoke() as j).a
		val x = androidx.compose.foundation.contextmenu.c.a(anchorBounds.a + (offset shr 32).toInt(), (contentSize shr 32).toInt(),
			(windowSize shr 32).toInt(), layoutDirection == m.Ltr)
		return (androidx.compose.foundation.contextmenu.c.a(anchorBounds.b + (offset and 0xffffffffL).toInt(), (contentSize and 0xffffffffL).toInt(),
			(windowSize and 0xffffffffL).toInt(), true).toLong() and 0xffffffffL) or (x.toLong() shl 32)
	}

	/**
	 * Closing a submenu first calls c(false) on menu.z.k(); the presenter callback, when set, then
	 * hears of every close.
	 */
	override fun c(menu: n, allMenusAreClosing: Boolean) {
		if (menu is f0) {
			menu.z.k().c(false)
		}
		val callback = (b as androidx.appcompat.widget.l).e
		if (callback != null) {
			callback.c(menu, allMenusAreClosing)
		}
	}

	/**
	 * Kind 12 forwarding, as are k, q and x.
	 */
	override fun d(start: androidx.compose.animation.core.s, end: androidx.compose.animation.core.s,
		velocity: androidx.compose.animation.core.s): Long {
		return (b as com.google.firebase.messaging.t).d(start, end, velocity)
	}

	/**
	 * Cancels all pending posts, then finds the showing entry whose menu is this one; a menu that
	 * is not showing posts nothing.
	 */
	override fun e(menu: n, item: p) {
		val popup = b as androidx.appcompat.view.menu.h
		val handler: Handler = popup.f
		handler.removeCallbacksAndMessages(null)
		val showing = popup.h
		val size = showing.size
		var index = 0
		while (true) {
			if (index >= size) {
				index = -1
				break
			}
			if (menu === (showing[index] as g).b) {
				break
			}
			index++
		}
		if (index == -1) {
			return
		}
		index++
		val next = if (index < showing.size) showing[index] as g else null
		// The runnable gets the entry after the matched one, or null when the matched one is last,
		// and runs 200 ms later with the menu as its token so s can cancel it.
		handler.postAtTime(androidx.appcompat.view.menu.f(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L)
	}

	/**
	 * Returns true only when the toolbar's own handler or its listener consumes the item; with no
	 * listener on the view it returns false.
	 */
	override fun f(menu: n, item: MenuItem): Boolean {
		val listener = (b as ActionMenuView).A
		if (listener != null) {
			val toolbar: Toolbar = (listener as x2).a
			val handled: Boolean
			// The toolbar's G gets the item first, and the listener is asked only when G declines.
			if (toolbar.G.a(item)) {
				handled = true
			} else {
				val toolbarListener: b3? = toolbar.I
				handled = if (toolbarListener != null) (toolbarListener as n0).a.b.onMenuItemSelected(0, item) else false
			}
			if (handled) {
				return true
			}
		}
		return false
	}

	/**
	 * Packs x high and y low for n0.b with the matrix in b, then unpacks the mapped pair and packs
	 * it again through k.a.
	 */
	override fun g(x: Float, y: Float): Long {
		val matrix = b as FloatArray
		val xBits = x.toRawBits().toLong()
		val mapped = androidx.compose.ui.graphics.n0.b((y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32), matrix)
		return androidx.collection.k.a(Float.fromBits((mapped shr 32).toInt()),
			Float.fromBits((mapped and 0xffffffffL).toInt()))
	}

	/**
	 * Play time is truncated to whole milliseconds. With duration 400 and 200 ms elapsed, fraction
	 * is 0.5; a duration of zero or less uses 1.
	 */
	override fun h(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
		val playTimeMillis = playTimeNanos / 1000000L
		val flingInfo: i1 = (b as j1).a(initialVelocity)
		val duration = flingInfo.c
		val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
		val distance = flingInfo.b
		return Math.signum(flingInfo.a) * distance * androidx.compose.animation.b.a(fraction).a + initialValue
	}

	/**
	 * No-op, as are o and w.
	 */
	override fun i(value: Int) {}

	override fun k(start: androidx.compose.animation.core.s,
		end: androidx.compose.animation.core.s, velocity: androidx.compose.animation.core.s): androidx.compose.animation.core.s {
		return (b as com.google.firebase.messaging.t).k(start, end, velocity)
	}

	/**
	 * Only a menu other than presenter.c reaches the callback; the presenter's own menu, or a
	 * missing callback, gives false.
	 */
	override fun m(menu: n): Boolean {
		val presenter = b as androidx.appcompat.widget.l
		if (menu !== presenter.c) {
			(menu as f0).A!!
			val callback = presenter.e
			if (callback != null) {
				return callback.m(menu)
			}
		}
		return false
	}

	/**
	 * Forwards to the view's callback in v when one is set.
	 */
	override fun n(menu: n) {
		val callback: l? = (b as ActionMenuView).v
		if (callback != null) {
			callback.n(menu)
		}
	}

	override fun o(index: Int, value: Float) {}

	/**
	 * Always 0.
	 */
	override fun p(): Float {
		return 0.0f
	}

	override fun q(playTimeNanos: Long, start: androidx.compose.animation.core.s,
		end: androidx.compose.animation.core.s, velocity: androidx.compose.animation.core.s): androidx.compose.animation.core.s {
		return (b as com.google.firebase.messaging.t).q(playTimeNanos, start, end, velocity)
	}

	/**
	 * Example with b = 2, c = 5, d = 8: 1 stays 1, 3 gives 2, 7 gives 5, and 12 is clamped to 8.
	 */
	override fun r(offset: Int): Int {
		val mapping = b as w2
		if (offset <= mapping.b - 1) {
			return offset
		}
		if (offset <= mapping.c - 1) {
			return offset - 1
		}
		val last = mapping.d
		if (offset <= last + 1) {
			return offset - 2
		}
		return last
	}

	/**
	 * Cancels only the delayed post that e queued with this menu as its token.
	 */
	override fun s(menu: n, item: MenuItem) {
		(b as androidx.appcompat.view.menu.h).f.removeCallbacksAndMessages(menu)
	}

	/**
	 * Milliseconds are truncated before converting to nanoseconds: an exponent of 0 gives exp 1,
	 * 1000 ms, 1,000,000,000 ns.
	 */
	override fun t(initialVelocity: Float): Long {
		return (Math.exp((b as j1).b(initialVelocity) / (k1.a - 1.0)) * 1000.0).toLong() * 1000000L
	}

	/**
	 * The distance has the sign of initialVelocity and is added to initialValue.
	 */
	override fun u(initialValue: Float, initialVelocity: Float): Float {
		val flingCalculator = b as j1
		val deceleration = flingCalculator.b(initialVelocity)
		val exponent = k1.a
		val scale = (flingCalculator.a * flingCalculator.b).toDouble()
		val distance = (Math.exp(exponent / (exponent - 1.0) * deceleration) * scale).toFloat()
		return Math.signum(initialVelocity) * distance + initialValue
	}

	/**
	 * The velocity fraction scales distance over a duration in milliseconds, and the factor 1000
	 * turns that into units per second.
	 */
	override fun v(playTimeNanos: Long, initialVelocity: Float): Float {
		val playTimeMillis = playTimeNanos / 1000000L
		val flingInfo: i1 = (b as j1).a(initialVelocity)
		val duration = flingInfo.c
		val velocityFraction = androidx.compose.animation.b.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).b
		return Math.signum(flingInfo.a) * velocityFraction * flingInfo.b / duration * 1000.0f
	}

	override fun w(value: Int) {}

	override fun x(playTimeNanos: Long, start: androidx.compose.animation.core.s,
		end: androidx.compose.animation.core.s, velocity: androidx.compose.animation.core.s): androidx.compose.animation.core.s {
		return (b as com.google.firebase.messaging.t).x(playTimeNanos, start, end, velocity)
	}

	/**
	 * With the same b = 2, c = 5, d = 8 as r: 1 stays 1, 3 gives 4, 7 gives 9, and 12 is clamped
	 * to 10.
	 */
	override fun y(offset: Int): Int {
		val mapping = b as w2
		if (offset < mapping.b) {
			return offset
		}
		if (offset < mapping.c) {
			return offset + 1
		}
		var last = mapping.d
		if (offset <= last) {
			return offset + 2
		}
		last += 2
		return last
	}

	/**
	 * Only checks that b is a p; an instance built for another role throws.
	 */
	fun z() {
		b as androidx.compose.runtime.p
	}
}
