// Stand-in for the Vimeo extractor (VimeoExtractor): builds the progressive stream URLs of each quality from the
// video id in the URL, without network, and answers on a background thread as the real one does.
package k;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class d_2 {

    public static d_2 a;
    private static final Pattern ID = Pattern.compile("(?:^|[/=])(\\d+)(?=$|[/?#&])");
    private static final String[] QUALITIES = {"240p", "360p", "540p", "720p"};

    public d_2() {
    }

    // fetchVideoWithURL
    public void a(String videoUrl, String password, a_2 listener) {
        new Thread(() -> {
            String id = null;
            Matcher m = ID.matcher(videoUrl == null ? "" : videoUrl);
            while (m.find()) id = m.group(1);
            if (id == null) {
                listener.a(new IllegalArgumentException("No Vimeo video id in " + videoUrl));
                return;
            }
            e_2 video = new e_2(id);
            for (String q : QUALITIES) video.a.put(q, "https://player.vimeo.com/play/" + id + "/" + q + ".mp4");
            listener.a(video);
        }, "vimeo-extractor").start();
    }
}
