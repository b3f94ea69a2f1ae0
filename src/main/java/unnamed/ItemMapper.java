/*
 * Contract for mapping a group of items against an input.
 */
package unnamed;

public interface ItemMapper
{
    Object mapItems(final Object input, final Object items);
}
