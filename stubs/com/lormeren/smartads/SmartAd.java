package com.lormeren.smartads;

/**
 * Stand-in for the ad library's ad object; the host only passes it along.
 */
public class SmartAd {
}
