/*
 * Keeps its HomeFragment until run; each run only sets that fragment's backPressedOnce to false,
 * so running it again changes nothing.
 */
package app.feed;

/**
 * Clears homeFragment.backPressedOnce when run. It does nothing else.
 */
public class ResetBackPressRunnable implements Runnable {

    public final HomeFragment homeFragment;

    public ResetBackPressRunnable(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        homeFragment.backPressedOnce = false;
    }
}
