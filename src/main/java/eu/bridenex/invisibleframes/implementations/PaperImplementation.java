/*
 * Answers both lookups with Paper API: the entity the player targets within 32 blocks, and the
 * item frames within the given radius of a location.
 */
package eu.bridenex.invisibleframes.implementations;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;

public class PaperImplementation implements IServerImplementation {

    @Override
    public Entity getLookingAtEntity(Player player) {
        // Returns null when no entity is targeted.
        return player.getTargetEntity(32);
    }

    @Override
    public Collection<ItemFrame> getNearbyItemFrames(Location location, double radius) {
        return location.getNearbyEntitiesByType(ItemFrame.class, radius);
    }

}
