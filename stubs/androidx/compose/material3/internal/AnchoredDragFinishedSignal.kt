/* Stand-in for androidx.compose.material3.internal.AnchoredDragFinishedSignal (Compose is not served): the signal that ends a drag early. */
package androidx.compose.material3.internal

class AnchoredDragFinishedSignal : java.util.concurrent.CancellationException("Anchored drag finished")
