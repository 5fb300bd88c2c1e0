// Stand-in for Minecraft's TileEntityType: makes the tile entity of its blocks.
package net.minecraft.tileentity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	private final Supplier<? extends T> factory;
	private final Set<Block> validBlocks;

	/**
	 * The data fixer type is ignored here, while Minecraft keeps it.
	 */
	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Object dataFixerType) {
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	public T create() {
		return factory.get();
	}

	public boolean isValidBlock(Block block) {
		return validBlocks.contains(block);
	}

	public static final class Builder<T extends TileEntity> {
		private final Supplier<? extends T> factory;
		private final Set<Block> blocks;

		private Builder(Supplier<? extends T> factory, Set<Block> blocks) {
			this.factory = factory;
			this.blocks = blocks;
		}

		public static <T extends TileEntity> TileEntityType.Builder<T> create(Supplier<? extends T> factory, Block... blocks) {
			// Set.of throws on a repeated or null block, unlike Minecraft's builder, which accepts
			// repeats.
			return new TileEntityType.Builder<>(factory, Set.of(blocks));
		}

		public TileEntityType<T> build(Object dataFixerType) {
			return new TileEntityType<>(factory, blocks, dataFixerType);
		}
	}
}
