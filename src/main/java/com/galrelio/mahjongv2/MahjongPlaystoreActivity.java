/*
 * Concrete activity whose feature switches all return true and whose leaderboard hooks do nothing.
 * On creation it creates and sets up the DBMTracker singleton and then logs storage diagnostics.
 * Each resume reports an app launch to that tracker, so the setup in onCreate has to come before
 * the first onResume.
 */
package com.galrelio.mahjongv2;

import android.os.Bundle;
import android.util.Log;

import com.lormeren.dbmtracker.DBMTracker;

import java.io.File;

public class MahjongPlaystoreActivity extends MahjongActivity {

    @Override
    boolean useGooglePlayGames() {
        return true;
    }

    @Override
    boolean canShowRateBox() {
        return true;
    }

    @Override
    boolean canShowMoreGamesButton() {
        return true;
    }

    @Override
    boolean useVersionControl() {
        return true;
    }

    @Override
    void showLeaderboards() {
    }

    @Override
    void reportGameScore(String leaderboardId, long score) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("PlayStoreActivity", "onCreate");

        // Inicializa a Instancia singleton do DBM
        DBMTracker.createInstance(this);
        // The tracker is configured with an app id and two keys right after createInstance, before
        // any onResume calls trackAppLaunch.
        DBMTracker.instance().setup("YOUR_DBM_APP_ID", "YOUR_DBM_KEY_1", "YOUR_DBM_KEY_2");
        Log.d("PlayStoreActivity", "External path is available: " + isExternalStorageReadable());
        Log.d("PlayStoreActivity", "External path: " + getExternalStorageDataPath());

        // Each getExternalFilesDir(null) result is used directly; if one is null or
        // getCanonicalPath throws an IOException, the catch logs only EXCEPTION and onCreate
        // carries on.
        try {
            Log.d("PlayStoreActivity", "External path 2: " + getExternalFilesDir(null).getPath());
            Log.d("PlayStoreActivity", "External path 3: " + getExternalFilesDir(null).getAbsolutePath());
            Log.d("PlayStoreActivity", "External path 4: " + getExternalFilesDir(null).getCanonicalPath());
            Log.d("PlayStoreActivity", "External path 5: " + getExternalFilesDir(null));
            Log.d("PlayStoreActivity", "External path exists: " + getExternalFilesDir(null).exists());
            // Builds the save file path under the external files directory and logs whether the
            // file exists; nothing is read or written.
            File f = new File(getExternalFilesDir(null).getPath() + "/savegamev2.bin");
            Log.d("PlayStoreActivity", "File path: " + f.getCanonicalPath());

            Log.d("PlayStoreActivity", "File exists: " + f.exists());
            Log.d("PlayStoreActivity", "Internal path: " + getInternalStorageDataPath());

        } catch (Exception e) {
            Log.d("PlayStoreActivity", "EXCEPTION");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
// Alerta ao DBM que o app foi aberto/carregado
        DBMTracker.instance().trackAppLaunch();
        Log.d("PlayStoreActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PlayStoreActivity", "onPause");
    }
}
