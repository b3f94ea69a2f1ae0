package unnamed;

public final class DatabaseOpener implements rb3 {

    public final n24 database;
    public final int mode;
    public final String fileName;

    public DatabaseOpener(n24 n, String str, int i) {
        this.mode = i;
        this.database = n;
        this.fileName = str;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        String str = this.fileName;
        n24 driver = this.database;
        // Mode 0 sets SQLite query_only, so writes through that connection are rejected. Other
        // modes open read-write.
        switch (i) {
            case 0:
                w17 connection = driver.open(str);
                xl8.k0(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return driver.open(str);
        }
    }
}
