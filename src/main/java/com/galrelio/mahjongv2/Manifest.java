package com.galrelio.mahjongv2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * The permission name is prefixed with the application id from BuildConfig.
     */
    public static final String C2D_MESSAGE="com.galrelio.mahjongv2.permission.C2D_MESSAGE";
  }
}
