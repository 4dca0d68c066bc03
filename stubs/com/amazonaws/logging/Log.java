// Stand-in for AWS's logging Log interface.
package com.amazonaws.logging;

public interface Log {
    void debug(Object message);
}
