// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final World field_70170_p;
	public int field_71068_ca;
	public Container openContainer;
	private final UUID uniqueID = UUID.randomUUID();

	public PlayerEntity(World world) {
		field_70170_p = world;
	}

	public UUID func_110124_au() {
		return uniqueID;
	}

	public ItemStack func_184586_b(Hand hand) {
		return field_71071_by.func_70301_a(hand == Hand.MAIN_HAND ? field_71071_by.field_70461_c : PlayerInventory.OFF_HAND_SLOT);
	}

	public void func_82242_a(int levels) {
		// Only the level changes; the game also zeroes experience when clamping and may play a
		// sound.
		field_71068_ca = Math.max(0, field_71068_ca + levels);
	}

	/** Throws the stack into the world. */
	public void func_71019_a(ItemStack stack, boolean traceItem) {
		field_70170_p.dropped.add(stack);
	}
}
