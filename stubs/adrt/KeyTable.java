// Stand-in for the adrt runtime's key table: the key is the name's own hash, stable for it.
package adrt;

public class KeyTable {
    public static int lookup(Object name) {
        return name.hashCode();
    }
}
