// Stand-in for MultiDexApplication: one dex here, so a plain Application.
package android.support.multidex;

/**
 * Empty body, unlike the support class, whose attachBaseContext calls MultiDex.install.
 */
public class MultiDexApplication extends android.app.Application {
}
