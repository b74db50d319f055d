// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package f7;

import android.database.sqlite.SQLiteDatabase;

public class o_2 {
    public static v6.b_2 f;
    public Clock b;
    public Config d;

    public static Long z(SQLiteDatabase db, y6.s context) {
        return null;
    }

    public SQLiteDatabase y() {
        return null;
    }

    public void b(long count, b7.c_2.a_2 reason, String transportName) {
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public interface Clock {
        long a();
    }

    public interface Config {
        int d();

        long e();
    }
}
