/*
 * Answers both lookups with the plain Bukkit API, which offers neither a targeted-entity call nor
 * a nearby search by type.
 */
package eu.bridenex.invisibleframes.implementations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;

public class SpigotImplementation implements IServerImplementation {

    @Override
    public Entity getLookingAtEntity(Player player) {
        Block targetBlock = player.getTargetBlockExact(32);
        if (targetBlock == null) return null;

        // The box reaches 0.05 past each face of the block. The first item frame the world lists
        // there is returned.
        for (Entity entity : targetBlock.getWorld().getNearbyEntities(targetBlock.getLocation().add(0.5, 0.5, 0.5), 0.55, 0.55, 0.55)) {
            if (entity instanceof ItemFrame) {
                return entity;
            }
        }

        return null;
    }

    @Override
    public Collection<ItemFrame> getNearbyItemFrames(Location location, double radius) {
        // Searches a box reaching radius along each axis, keeps only item frames and collects them
        // into a new ArrayList.
        return location.getWorld().getNearbyEntities(location, radius, radius, radius).stream().
                filter(entity -> entity instanceof ItemFrame).
                map(ItemFrame.class::cast).
                collect(Collectors.toCollection(ArrayList::new));
    }
}
