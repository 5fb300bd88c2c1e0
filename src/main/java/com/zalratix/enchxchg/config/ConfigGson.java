/*
 * Plain holder for four boolean settings, each false until assigned.
 */
package com.zalratix.enchxchg.config;

final class ConfigGson {

    public boolean consumeExperienceLevel;
    public boolean increaseRepairCost;
    public boolean validateCompatibility;
    public boolean disableUnnaturalStacking;

}
