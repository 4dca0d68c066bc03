// Stand-in for Zoomy (com.ablanco.zoomy.Zoomy): its default configuration.
package com.ablanco.zoomy;

public class Zoomy {
    public static ZoomyConfig mDefaultConfig = new ZoomyConfig();
}
