/*
 * Stand-in for the ad library's ad object; the host only passes it along.
 */
package com.lormeren.smartads;

public class SmartAd {
}
