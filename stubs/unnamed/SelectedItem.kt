/* Stand-in for a selectable option handed to an onSelect callback, under the renamed name SelectedItem. */
package unnamed

interface SelectedItem
