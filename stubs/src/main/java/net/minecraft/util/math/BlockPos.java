// Stand-in for Minecraft's BlockPos: a block's place in the world.
package net.minecraft.util.math;

public record BlockPos(int x, int y, int z) {
}
