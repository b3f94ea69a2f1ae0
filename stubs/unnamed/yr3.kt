/* Stand-in for a Koin definition's options builder under the renamed name yr3. */
package unnamed

interface yr3
