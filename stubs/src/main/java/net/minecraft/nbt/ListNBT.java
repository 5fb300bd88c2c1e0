// Stand-in for Minecraft's ListNBT: a list of compounds.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<CompoundNBT> {
	public ListNBT copy() {
		ListNBT copy = new ListNBT();
		forEach(tag -> copy.add(tag.copy()));
		return copy;
	}
}
