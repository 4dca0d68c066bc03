// Stand-in for Zoomy's ZoomyConfig (com.ablanco.zoomy.ZoomyConfig).
package com.ablanco.zoomy;

public class ZoomyConfig {
}
