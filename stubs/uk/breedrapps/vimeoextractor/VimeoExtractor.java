// Stand-in for the Vimeo extractor (uk.breedrapps.vimeoextractor.VimeoExtractor): builds the progressive stream URLs of each quality from the
// video id in the URL, without network, and answers on a background thread as the real one does.
package uk.breedrapps.vimeoextractor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VimeoExtractor {

    public static VimeoExtractor instance;
    private static final Pattern ID = Pattern.compile("(?:^|[/=])(\\d+)(?=$|[/?#&])");
    private static final String[] QUALITIES = {"240p", "360p", "540p", "720p"};

    public VimeoExtractor() {
    }

    public void fetchVideoWithURL(String videoUrl, String password, OnVimeoExtractionListener listener) {
        new Thread(() -> {
            String id = null;
            Matcher m = ID.matcher(videoUrl == null ? "" : videoUrl);
            while (m.find()) id = m.group(1);
            if (id == null) {
                listener.onFailure(new IllegalArgumentException("No Vimeo video id in " + videoUrl));
                return;
            }
            VimeoVideo video = new VimeoVideo(id);
            // These URLs come from a fixed pattern and are never checked, so any numeric id
            // succeeds here, even for a video that does not exist.
            for (String q : QUALITIES) video.streams.put(q, "https://player.vimeo.com/play/" + id + "/" + q + ".mp4");
            listener.onSuccess(video);
        }, "vimeo-extractor").start();
    }
}
