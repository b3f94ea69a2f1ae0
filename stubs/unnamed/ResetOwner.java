/* Stand-in for the renamed holder whose flag ResetFlagAction clears; the first commit has no other member of it. */
package unnamed;

public class ResetOwner {
    public boolean flag;
}
