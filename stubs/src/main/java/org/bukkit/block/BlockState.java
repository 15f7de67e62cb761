// Stand-in for the Paper API.
package org.bukkit.block;

public class BlockState {
}
