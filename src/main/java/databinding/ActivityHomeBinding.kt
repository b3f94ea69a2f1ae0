package databinding

/**
 * The view binding of HomeActivity's layout. Only HomeActivity's native bodies, which are not in the
 * project, inflated and read it (its layout isn't in the first commit either), so it has no members
 * here.
 */
class ActivityHomeBinding
