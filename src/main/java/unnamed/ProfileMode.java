package unnamed;

/**
 * Why the profile screen stops the incognito switch: the user must log in first, or needs Pro
 * (incognito is a Pro feature). The screen shows the matching dialog while its prompt state holds
 * one of these.
 */
public enum ProfileMode {
    LOGIN_REQUIRED,
    PRO_REQUIRED
}
