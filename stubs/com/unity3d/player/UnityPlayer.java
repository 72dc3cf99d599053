/*
 * Stand-in for the Unity engine's player view, which is not rebuilt here: it shows one solid
 * colour where the game would draw.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class UnityPlayer extends View {

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0, 100, 60));
    }
}
