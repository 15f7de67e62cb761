// Stand-in for the Paper API: opposite faces in pairs.
package org.bukkit.block;

public enum BlockFace {
    NORTH(0, -1), SOUTH(0, 1);

    final int x, z;

    BlockFace(int x, int z) {
        this.x = x;
        this.z = z;
    }
}
