/*
 * Creates one instance of each of the seven command classes when this holder class is first
 * initialized. Each instance is exposed as a public static final constant, so every caller that
 * reads a field gets the same object. The class declares no methods and never reassigns its fields
 * after static initialization.
 */
package com.zalratix.enchxchg.init;

import com.zalratix.enchxchg.command.DisableConsumptionCommand;
import com.zalratix.enchxchg.command.DisableRepairCostCommand;
import com.zalratix.enchxchg.command.DisableValidationCommand;
import com.zalratix.enchxchg.command.EnableConsumptionCommand;
import com.zalratix.enchxchg.command.EnableRepairCostCommand;
import com.zalratix.enchxchg.command.EnableValidationCommand;
import com.zalratix.enchxchg.command.StackingNaturalityCommand;

public final class Commands {
	public static final DisableConsumptionCommand DISABLE_CONSUMPTION = new DisableConsumptionCommand();
	public static final DisableRepairCostCommand DISABLE_REPAIRCOST = new DisableRepairCostCommand();
	public static final DisableValidationCommand DISABLE_VALIDATION = new DisableValidationCommand();
	public static final EnableConsumptionCommand ENABLE_CONSUMPTION = new EnableConsumptionCommand();
	public static final EnableRepairCostCommand ENABLE_REPAIRCOST = new EnableRepairCostCommand();
	public static final EnableValidationCommand ENABLE_VALIDATION = new EnableValidationCommand();
	public static final StackingNaturalityCommand STACKING_NATURALITY = new StackingNaturalityCommand();
}
