// Stand-in for the Paper API.
package org.bukkit.block;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public class Block {

    private final World world;
    private final int x, y, z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Block getRelative(BlockFace face) {
        return new Block(world, x + face.x, y, z + face.z);
    }

    public BlockState getState() {
        // Returns the stored state itself, where Bukkit gives a new snapshot each call.
        return world.blocks.getOrDefault(key(), new BlockState());
    }

    public boolean isEmpty() {
        return !world.blocks.containsKey(key());
    }

    private List<Integer> key() {
        return Arrays.asList(x, y, z);
    }
}
