package app.gallery;

/**
 * The gallery page that waits for an image query or a sub-category answer (GalleryFragment).
 */
public interface GalleryHost {
}
