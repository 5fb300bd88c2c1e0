/*
 * Static runtime flags; the toggle commands write three of them.
 */
package com.zalratix.enchxchg.config;

public final class Config {
	public static boolean consumeExperienceLevel;
	public static boolean disableUnnaturalStacking;
	public static boolean increaseRepairCost;
	public static boolean validateCompatibility;
}
