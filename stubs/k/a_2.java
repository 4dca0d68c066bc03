// Stand-in for the Vimeo extractor's OnVimeoExtractionListener.
package k;

public interface a_2 {
    void a(e_2 video);

    void a(Throwable failure);
}
