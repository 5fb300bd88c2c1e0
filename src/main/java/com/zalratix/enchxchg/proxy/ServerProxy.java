/*
 * Empty proxy for the dedicated server that inherits everything from CommonProxy and subscribes to
 * events only on that side.
 */
package com.zalratix.enchxchg.proxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.SERVER)
public final class ServerProxy extends CommonProxy {

}
