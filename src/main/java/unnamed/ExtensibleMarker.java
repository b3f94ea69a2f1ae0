/*
 * Marker interface that adds no members to ExtensibleContainer.
 */
package unnamed;

public interface ExtensibleMarker extends ExtensibleContainer {

}
