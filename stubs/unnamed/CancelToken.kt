/* Stand-in for a cancellation holder under the renamed name CancelToken. */
package unnamed

interface CancelToken
