// Stand-in for ExoPlayer's PlayerView (com.google.android.exoplayer2.ui.PlayerView): a frame holding the player and
// its control settings; its controls are the child views the layout puts inside it. Renders no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    public Player player;
    public ControlDispatcher controlDispatcher;
    public int controllerShowTimeoutMs = 5000;
    public int resizeMode;
    public boolean controllerVisible = true;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the player; the library also wires it to the controller and surface.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setControlDispatcher(ControlDispatcher dispatcher) {
        controlDispatcher = dispatcher;
    }

    public void setControllerShowTimeoutMs(int ms) {
        controllerShowTimeoutMs = ms;
    }

    public void setResizeMode(int mode) {
        resizeMode = mode;
    }

    public void hideController() {
        controllerVisible = false;
    }

    // shows the controller again
    public void onResume() {
        // The library's onResume resumes only a spherical surface view.
        controllerVisible = true;
    }
}
