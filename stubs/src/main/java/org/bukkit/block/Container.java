// Stand-in for the Paper API.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Container extends BlockState {

    private final Inventory inventory = new Inventory();

    public Inventory getInventory() {
        return inventory;
    }
}
