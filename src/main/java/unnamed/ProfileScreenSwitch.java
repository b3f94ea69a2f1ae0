package unnamed;

/**
 * The switch map compiled code uses for a switch over ProfileMode: it gives each constant's case
 * number (1 the login dialog, 2 the upgrade dialog) by its ordinal.
 */
public final class ProfileScreenSwitch {
    public static final int[] $SwitchMap$unnamed$ProfileMode;

    static {
        int[] map = new int[ProfileMode.values().length];
        map[ProfileMode.LOGIN_REQUIRED.ordinal()] = 1;
        map[ProfileMode.PRO_REQUIRED.ordinal()] = 2;
        $SwitchMap$unnamed$ProfileMode = map;
    }

    private ProfileScreenSwitch() {
    }
}
