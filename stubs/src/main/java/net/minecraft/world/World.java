// Stand-in for Minecraft's World: blocks, tile entities and dropped stacks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.loot.LootContext;

public class World implements IBlockReader {
	public final boolean field_72995_K;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public final List<ItemStack> dropped = new ArrayList<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public boolean setBlockState(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		tileEntities.remove(pos);
		if (state.getBlock().hasTileEntity(state))
			tileEntities.put(pos, state.getBlock().createTileEntity(state, this));
		// Always true here, unlike Minecraft, which can return false.
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Breaks the block, and with dropBlock drops what it drops. */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = blocks.remove(pos);
		tileEntities.remove(pos);
		if (state != null && dropBlock)
			dropped.addAll(state.getBlock().func_220076_a(state, new LootContext.Builder(this)));
		return state != null;
	}
}
