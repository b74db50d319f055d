// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package nb;

public class m_2 {
    public long a() {
        return 0;
    }

    public String b() {
        return null;
    }

    public long c() {
        return 0;
    }
}
