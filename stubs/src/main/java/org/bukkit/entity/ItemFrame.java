// Stand-in for the Paper API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.block.BlockFace;

public class ItemFrame extends Entity {

    private final BlockFace facing;
    private boolean visible = true;

    public ItemFrame(Location location, BlockFace facing) {
        super(location);
        this.facing = facing;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public BlockFace getAttachedFace() {
        return BlockFace.values()[facing.ordinal() ^ 1];
    }

    public BlockFace getFacing() {
        return facing;
    }
}
