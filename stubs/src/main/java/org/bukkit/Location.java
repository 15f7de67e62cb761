// Stand-in for the Paper API.
package org.bukkit;

import java.util.Collection;
import java.util.stream.Collectors;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class Location {

    private final World world;
    double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Block getBlock() {
        return new Block(world, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public <T extends Entity> Collection<T> getNearbyEntitiesByType(Class<? extends T> type, double radius) {
        return world.getNearbyEntities(this, radius, radius, radius).stream().filter(type::isInstance)
                .<T>map(type::cast).collect(Collectors.toList());
    }
}
