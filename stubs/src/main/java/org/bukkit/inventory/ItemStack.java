// Stand-in for the Paper API.
package org.bukkit.inventory;

public class ItemStack {
}
