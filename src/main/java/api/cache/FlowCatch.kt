@file:JvmName("FlowCatch")

package api.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// Flow.catch for the Java callers, to whom catch is a keyword: the handler is a suspend lambda
// of (collector, cause), compiled as a Function3 that takes the continuation last.
@Suppress("UNCHECKED_CAST")
fun <T> catchWith(flow: Flow<T>, handler: Any): Flow<T> =
    flow.catch(handler as suspend FlowCollector<T>.(Throwable) -> Unit)
