// Stand-in for the Vimeo extractor's OnVimeoExtractionListener (uk.breedrapps.vimeoextractor.OnVimeoExtractionListener).
package uk.breedrapps.vimeoextractor;

public interface OnVimeoExtractionListener {
    void onSuccess(VimeoVideo video);

    void onFailure(Throwable failure);
}
