// Stand-in for the Paper API: bStats names this type.
package org.bukkit.plugin;

public interface Plugin {
}
