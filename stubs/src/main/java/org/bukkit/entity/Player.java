// Stand-in for the Paper API: he looks along one face; an operator may do all; he keeps what he gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {

    private final BlockFace facing;
    private final boolean op;
    public final List<String> messages = new ArrayList<>();
    public Inventory opened;

    public Player(Location location, BlockFace facing, boolean op) {
        super(location);
        this.facing = facing;
        this.op = op;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[player] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Follows op alone; Bukkit also grants permissions whose default is true.
        return op;
    }

    public Entity getTargetEntity(int maxDistance) {
        Block block = getLocation().getBlock();
        // Walks whole blocks, not Paper's ray trace.
        for (int i = 0; i < maxDistance && (block = block.getRelative(facing)).isEmpty(); i++) {
            for (Entity entity : getWorld().getNearbyEntities(block.getLocation().add(0.5, 0.5, 0.5), 0.5, 0.5, 0.5)) {
                return entity;
            }
        }
        return null;
    }

    public Block getTargetBlockExact(int maxDistance) {
        Block block = getLocation().getBlock();
        for (int i = 0; i < maxDistance; i++) {
            if (!(block = block.getRelative(facing)).isEmpty()) return block;
        }
        return null;
    }

    public Inventory getInventory() {
        // A new empty inventory per call, unlike Bukkit's lasting one.
        return new Inventory();
    }

    public void openInventory(Inventory inventory) {
        opened = inventory;
        System.out.println("[player] opens an inventory");
    }
}
