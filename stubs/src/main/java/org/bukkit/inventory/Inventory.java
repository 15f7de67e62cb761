// Stand-in for the Paper API.
package org.bukkit.inventory;

public class Inventory {

    public ItemStack getItemInMainHand() {
        return new ItemStack();
    }
}
