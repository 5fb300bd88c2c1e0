/*
 * Creates one shared instance of each of the two exchanger item classes when this holder class is
 * initialized.
 */
package com.zalratix.enchxchg.init;

import com.zalratix.enchxchg.item.Exchanger;
import com.zalratix.enchxchg.item.MobileExchanger;

public final class Items {
	public static final Exchanger EXCHANGER = new Exchanger();
	public static final MobileExchanger MOBILE_EXCHANGER = new MobileExchanger();
}
