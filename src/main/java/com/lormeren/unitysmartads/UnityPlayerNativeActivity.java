/*
 * Builds the screen from the layout named unity_player_native, which is found by name at run time
 * rather than through R, and puts a full-size Unity player view into it. Subclasses reach that
 * player through the protected field.
 */
package com.lormeren.unitysmartads;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

/**
 * Activity that hosts the Unity player. Its layout lays the ad container over the player.
 */
public class UnityPlayerNativeActivity extends Activity {

    /**
     * Set in onCreate and null before it.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        // getIdentifier gives 0 when the package has no layout of that name, and inflating id 0
        // then fails. The null parent means the root's XML layout params are not applied.
        ViewGroup layout = (ViewGroup) getLayoutInflater().inflate(getResources().getIdentifier("unity_player_native", "layout", getApplication().getPackageName()), null);
        // Index 0 makes the player the first child, so it is drawn beneath every view the layout
        // already holds.
        layout.addView(mUnityPlayer, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        setContentView(layout);
    }
}
