// Stand-in for Firebase Dynamic Links' ShortDynamicLink.
package com.google.firebase.dynamiclinks;

public interface ShortDynamicLink {
}
