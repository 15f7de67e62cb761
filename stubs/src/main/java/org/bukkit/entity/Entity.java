// Stand-in for the Paper API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

    private final Location location;

    public Entity(Location location) {
        this.location = location;
        location.getWorld().entities.add(this);
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }
}
