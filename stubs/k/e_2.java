// Stand-in for the Vimeo extractor's VimeoVideo: stream URLs by quality ("240p", "360p", ...).
package k;

import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 {

    public final String id;
    public Map<String, String> a = new LinkedHashMap<>();

    public e_2(String id) {
        this.id = id;
    }
}
