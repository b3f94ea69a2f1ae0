package unnamed;

/** Stand-in for a library's counter of running tasks under the renamed name ActiveCounter (an AtomicInteger whose high bits also hold a type). */
public final class ActiveCounter extends java.util.concurrent.atomic.AtomicInteger {
}
