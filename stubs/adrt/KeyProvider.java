// Stand-in for the adrt runtime's key provider: hands on to the key table.
package adrt;

public class KeyProvider {
    public static int keyFor(Object name) {
        return KeyTable.lookup(name);
    }
}
