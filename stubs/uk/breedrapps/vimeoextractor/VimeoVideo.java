// Stand-in for the Vimeo extractor's VimeoVideo (uk.breedrapps.vimeoextractor.VimeoVideo): stream URLs by quality ("240p", "360p", ...).
package uk.breedrapps.vimeoextractor;

import java.util.LinkedHashMap;
import java.util.Map;

public class VimeoVideo {

    public final String id;
    public Map<String, String> streams = new LinkedHashMap<>();

    public VimeoVideo(String id) {
        this.id = id;
    }
}
