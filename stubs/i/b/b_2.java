// Stand-in for the repackaged org.json JSONException (unchecked, as in json.org's library).
package i.b;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
