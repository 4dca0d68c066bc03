package app.feed;

/**
 * Clears homeFragment.isLoading when run. It does nothing else.
 */
public class ResetLoadingFlagRunnable implements Runnable {

    public final HomeFragment homeFragment;

    public ResetLoadingFlagRunnable(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        homeFragment.isLoading = false;
    }
}
