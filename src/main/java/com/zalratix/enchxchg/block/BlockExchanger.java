/*
 * Defines a block that always drops one exchanger item and renders in the cutout layer. Each
 * placed block carries a fresh TileEntityExchanger, and using the block opens that tile entity's
 * GUI for a server-side player.
 */
package com.zalratix.enchxchg.block;

import com.zalratix.enchxchg.init.Items;
import com.zalratix.enchxchg.tileentity.TileEntityExchanger;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.network.NetworkHooks;

public final class BlockExchanger extends Block {
	public BlockExchanger(String name) {
		super(Block.Properties.func_200945_a(Material.field_151567_E));
		setRegistryName("enchxchg", name);
	}

	/**
	 * The loot context is ignored: the drop is always a single Items.EXCHANGER, whatever tool or
	 * loot table applies.
	 */
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> list = new ArrayList<ItemStack>();
		list.add(new ItemStack(Items.EXCHANGER));
		return list;
	}

	@Override
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean func_220051_a(BlockState state, World world, BlockPos pos,
		  PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		// NetworkHooks.openGui needs a ServerPlayerEntity and uses the tile entity as the
		// container provider. If either instanceof check fails, nothing opens.
		if (!world.field_72995_K) {
			TileEntity te = world.func_175625_s(pos);
			if (te instanceof TileEntityExchanger &&
				player instanceof ServerPlayerEntity)
				NetworkHooks.openGui((ServerPlayerEntity)player, (TileEntityExchanger)te);

		}
		// Returns true on every branch, so the click counts as handled even when no GUI opens.
		return true;
	}

	/**
	 * Works together with createTileEntity, which gives every placed block its own new
	 * TileEntityExchanger.
	 */
	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new TileEntityExchanger();
	}

}
