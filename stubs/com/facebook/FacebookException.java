// Stand-in for Facebook's FacebookException under its real name.
package com.facebook;

public class FacebookException extends c.g.p {
    public FacebookException(String message) {
        super(message);
    }
}
