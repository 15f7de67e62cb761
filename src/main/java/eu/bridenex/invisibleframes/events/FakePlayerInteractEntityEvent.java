/*
 * Marks an entity-interact event as fired by the toggle command rather than by a real click, so
 * PlayerListener can tell the two apart by type.
 */
package eu.bridenex.invisibleframes.events;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;

public class FakePlayerInteractEntityEvent extends PlayerInteractEntityEvent {

    public FakePlayerInteractEntityEvent(Player who, Entity clickedEntity, EquipmentSlot hand) {
        super(who, clickedEntity, hand);
    }
}
