/*
 * Abstract base activity on UnitySmartAdsActivity that leaves feature switches and leaderboard
 * hooks to subclasses. It supplies shared helpers for the internal and external data directories,
 * a shared-storage mount check, the application name from manifest meta-data, and the build's id
 * and version from BuildConfig.
 */
package com.galrelio.mahjongv2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.lormeren.mobile.ads.GLog;
import com.lormeren.unitysmartads.UnitySmartAdsActivity;

import java.io.File;

abstract class MahjongActivity extends UnitySmartAdsActivity {

	public static String TAG = "MahjongActivity";

	/**
	 * Feature switches that each concrete activity must answer; MahjongPlaystoreActivity returns
	 * true for all four.
	 */
	abstract boolean useGooglePlayGames();

	abstract boolean canShowRateBox();

	abstract boolean canShowMoreGamesButton();

	abstract boolean useVersionControl();

	abstract void showLeaderboards();

	abstract void reportGameScore(String leaderboardId, long score);

    public String getInternalStorageDataPath() {
        return getFilesDir().getAbsolutePath();
    }

    public String getExternalStorageDataPath() {
        // getExternalFilesDir returns null when shared storage is unavailable, and so does this.
        File externalFilesDir = getExternalFilesDir(null);
        return externalFilesDir == null ? null : externalFilesDir.getAbsolutePath();
    }

    /**
     * Both mounted states return true, so read-only storage still counts as readable; any other
     * state returns false.
     */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

	/**
	 * Keeps MAHJONGV2 when the lookup throws, for example when the meta-data bundle is null; if
	 * the bundle exists but lacks the key, Bundle.getString yields null and that is returned.
	 */
	public String getApplicationName() {
		String appName = "MAHJONGV2";

		try {
			// Read manifest
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			appName = appInfo.metaData.getString("com.galrelio.mahjongv2.application_name");
		} catch (Exception e) {
			GLog.e(TAG, "Error reading application name from manifest", e);
		}

		return appName;
	}

    public String getBundleIdentifier() {
        return BuildConfig.APPLICATION_ID;
    }

    public String getBundleVersion(){
        return BuildConfig.VERSION_NAME;
    }
}
