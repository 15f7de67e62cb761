/*
 * Reacts to players right-clicking item frames and to players leaving. A player in interact mode
 * flips a frame's visibility instead of using it. Otherwise, when Container Passthrough is enabled
 * in config, a click on an invisible frame opens the container the frame hangs on. Quitting drops
 * the player from interact mode.
 */
package eu.bridenex.invisibleframes.listeners;

import eu.bridenex.invisibleframes.InvisibleFrames;
import eu.bridenex.invisibleframes.events.FakePlayerInteractEntityEvent;
import eu.bridenex.invisibleframes.managers.MemoryDataManager;
import eu.bridenex.invisibleframes.utils.Common;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Container;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerListener implements Listener {

    /**
     * HIGHEST priority with ignoreCancelled lets protection plugins cancel the click first, in
     * which case nothing here runs.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
        // Events fired by the toggle command are only a permission probe for other plugins
        if (event instanceof FakePlayerInteractEntityEvent) {
            return;
        }

        EquipmentSlot slot = event.getHand();
        // The event fires once per hand, so skipping the off hand handles each click only once.
        if (slot.equals(EquipmentSlot.OFF_HAND))
            return;

        Entity clicked = event.getRightClicked();
        if (!(clicked instanceof ItemFrame))
            return;

        Player player = event.getPlayer();
        ItemFrame clickedFrame = (ItemFrame) clicked;

        if (MemoryDataManager.getInstance().isInInteractMode(player)) {
            // Cancelling stops the normal frame interaction, such as placing or rotating the item,
            // so the click only toggles visibility.
            event.setCancelled(true);

            boolean visible = !clickedFrame.isVisible();
            clickedFrame.setVisible(visible);

            Common.tell(player, Common.getLanguage("Toggle", true)
                    .replace("%status%", (visible ? Common.getLanguage("Toggle On", false) : Common.getLanguage("Toggle Off", false))));
        }
        else if ((!clickedFrame.isVisible()) && InvisibleFrames.getInstance().getConfig().getBoolean("Container Passthrough")) {
            // getAttachedFace points from the frame toward the block it hangs on, so this is the
            // block behind the frame.
            Block block = clickedFrame.getLocation().getBlock().getRelative(clickedFrame.getAttachedFace());

            BlockState blockState = block.getState();
            if (blockState instanceof Container) {
                // The frame click is cancelled so the frame's item is not rotated while the
                // container opens.
                event.setCancelled(true);

                // Lets other plugins (e.g. protection) deny access as if the container were clicked
                PlayerInteractEvent interactEvent = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK,
                        player.getInventory().getItemInMainHand(), block, clickedFrame.getFacing(), EquipmentSlot.HAND);
                Bukkit.getPluginManager().callEvent(interactEvent);
                // A DENY from any listener stops here and leaves the container closed.
                if (interactEvent.useInteractedBlock() == Event.Result.DENY)
                    return;

                Container container = (Container) blockState;
                player.openInventory(container.getInventory());
            }
        }
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPlayerQuit(PlayerQuitEvent event) {
        // Keeps the interact-mode data from holding players who have left, so a returning player
        // starts outside the mode.
        MemoryDataManager.getInstance().removePlayerFromInteractMode(event.getPlayer());
    }
}
