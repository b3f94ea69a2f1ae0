/* Stand-in for the renamed value NoOpConsumer's no-op lambdas take; the first commit has no member of it. */
package unnamed;

public class EventPayload {
}
