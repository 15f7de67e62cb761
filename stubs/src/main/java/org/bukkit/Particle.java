// Stand-in for the Paper API.
package org.bukkit;

public enum Particle {
    VILLAGER_HAPPY
}
