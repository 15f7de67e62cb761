/*
 * Declares the two server-dependent lookups, the targeted entity and nearby item frames, that each
 * server flavour implements.
 */
package eu.bridenex.invisibleframes.implementations;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;

public interface IServerImplementation {

    Entity getLookingAtEntity(Player player);

    Collection<ItemFrame> getNearbyItemFrames(Location location, double radius);
}
