/*
 * Abstract base that adds no members of its own to AbstractResources.
 */
package unnamed;

public abstract class BaseController extends AbstractResources
{
}
