// Stand-in for ButterKnife (butterknife.ButterKnife): the holders bound here declare no bound fields, so there is
// nothing to bind.
package butterknife;

import android.view.View;

public class ButterKnife {

    /**
     * Binds nothing and returns nothing, unlike ButterKnife, which injects annotated views and
     * returns an Unbinder.
     */
    public static void bind(Object target, View source) {
    }
}
