// Stand-in for the Paper API: placed blocks (others are air), entities and particles.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;

public class World {

    public final Map<List<Integer>, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Location> particles = new ArrayList<>();

    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        return entities.stream().filter(entity -> {
            Location at = entity.getLocation();
            // Tests entity positions only, not Bukkit's bounding boxes.
            return Math.abs(at.x - location.x) <= x && Math.abs(at.y - location.y) <= y && Math.abs(at.z - location.z) <= z;
        }).collect(Collectors.toList());
    }

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        // Records one location per call; count, offsets and extra are ignored.
        particles.add(location);
        System.out.println(particle + " at " + location.x + " " + location.y + " " + location.z);
    }
}
