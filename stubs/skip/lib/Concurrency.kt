// Stand-in for the Skip framework's skip.lib Swift concurrency (Task, MainActor, actors, task groups) over kotlinx.coroutines; no registry serves Skip.
package skip.lib

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

enum class TaskPriority {
    high, medium, low, userInitiated, utility, background;
}

/** A unit of asynchronous work started at construction, like Swift's Task. */
class Task<Success> private constructor(context: CoroutineContext, operation: suspend () -> Success) {
    private val ref = JobRef()
    private val deferred: Deferred<Success>

    init {
        deferred = scope.async(context + current.asContextElement(ref)) { operation() }
        ref.job = deferred
    }

    /**
     * The priority is ignored and the work always goes to Dispatchers.Default, whereas a Swift
     * Task runs at the given priority and inherits the caller's actor, such as the main actor.
     */
    constructor(priority: TaskPriority? = null, operation: suspend () -> Success) : this(Dispatchers.Default, operation)
    constructor(isMainActor: Boolean, priority: TaskPriority? = null, operation: suspend () -> Success) : this(if (isMainActor) Dispatchers.Main else Dispatchers.Default, operation)

    /** The task's result; rethrows what the task threw. */
    suspend fun value(): Success = deferred.await()

    fun cancel() = deferred.cancel()

    val isCancelled: Boolean get() = deferred.isCancelled

    companion object {
        private val current = ThreadLocal<JobRef?>()
        private val scope = CoroutineScope(SupervisorJob())

        fun <T> detached(priority: TaskPriority? = null, operation: suspend () -> T): Task<T> = Task(Dispatchers.Default, operation)

        /** Whether the task running on this thread was cancelled. */
        val isCancelled: Boolean get() = current.get()?.job?.isCancelled == true

        /**
         * Nanoseconds are cut to whole milliseconds, so 1_500_000 ns sleeps 1 ms and anything
         * under 1_000_000 ns does not wait, unlike Swift's nanosecond sleep.
         */
        suspend fun sleep(nanoseconds: Long) = delay(nanoseconds / 1_000_000)
        suspend fun sleep(nanoseconds: ULong) = sleep(nanoseconds.toLong())
        suspend fun sleep(duration: Duration) = sleep(duration.nanoseconds)
    }

    private class JobRef(var job: Job? = null)
}

/** A span of time, as Swift's Duration. */
class Duration(val nanoseconds: Long) {
    companion object {
        fun seconds(seconds: Int): Duration = Duration(seconds * 1_000_000_000L)
        fun seconds(seconds: Double): Duration = Duration((seconds * 1e9).toLong())
        fun milliseconds(milliseconds: Int): Duration = Duration(milliseconds * 1_000_000L)
    }
}

/** The main actor: work on the Android main looper. */
object MainActor {
    val dispatcher: CoroutineContext get() = Dispatchers.Main.immediate

    suspend fun <T> run(body: suspend () -> T): T = withContext(dispatcher) { body() }
}

/** Work off the main thread. */
object Async {
    suspend fun <T> run(body: suspend () -> T): T = withContext(Dispatchers.IO) { body() }
}

/** A Swift actor: its work runs one piece at a time in its isolated context. */
interface Actor {
    val isolatedContext: CoroutineContext

    companion object {
        @OptIn(ExperimentalCoroutinesApi::class)
        fun isolatedContext(): CoroutineContext = Dispatchers.IO.limitedParallelism(1)

        suspend fun <T> run(actor: Actor, body: suspend () -> T): T = withContext(actor.isolatedContext) { body() }
    }
}

class CheckedContinuation<T, E>(private val continuation: kotlin.coroutines.Continuation<T>) {
    fun resume(returning: T) = continuation.resume(returning)
    fun resume(throwing: Throwable) = continuation.resumeWith(kotlin.Result.failure(throwing))
}

suspend fun <T> withCheckedContinuation(body: (CheckedContinuation<T, Nothing>) -> Unit): T = suspendCoroutine { body(CheckedContinuation(it)) }

/** A Swift task group: child tasks whose results are read in completion order. */
open class TaskGroup<T>(private val scope: CoroutineScope) {
    private val results = Channel<kotlin.Result<T>>(Channel.UNLIMITED)
    private var pending = 0

    fun addTask(priority: TaskPriority? = null, operation: suspend () -> T) {
        pending += 1
        scope.launch { results.send(runCatching { operation() }) }
    }

    suspend fun next(): T? {
        if (pending == 0) return null
        pending -= 1
        return results.receive().getOrThrow()
    }

    suspend fun waitForAll() {
        while (pending > 0) next()
    }

    operator fun iterator() = GroupIterator()

    inner class GroupIterator {
        private var nextValue: T? = null
        suspend operator fun hasNext(): Boolean {
            if (pending == 0) return false
            nextValue = next()
            return true
        }
        @Suppress("UNCHECKED_CAST")
        operator fun next(): T = nextValue as T
    }
}

class ThrowingTaskGroup<T>(scope: CoroutineScope) : TaskGroup<T>(scope)

suspend fun <T : Any, R> withTaskGroup(of: KClass<T>, body: suspend (TaskGroup<T>) -> R): R = coroutineScope { body(TaskGroup(this)) }

suspend fun <T : Any, R> withThrowingTaskGroup(of: KClass<T>, body: suspend (ThrowingTaskGroup<T>) -> R): R = coroutineScope { body(ThrowingTaskGroup(this)) }
